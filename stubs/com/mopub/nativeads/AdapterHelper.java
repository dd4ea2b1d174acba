/* Stand-in for the MoPub SDK's AdapterHelper: builds a native ad's view with the ad's own renderer. */
package com.mopub.nativeads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class AdapterHelper {

    // List positions do not matter here: every call makes one ad view.
    public AdapterHelper(Context context, int start, int interval) {
    }

    public View getAdView(View convertView, ViewGroup parent, NativeAd nativeAd, ViewBinder viewBinder) {
        View view = nativeAd.renderer.createAdView(nativeAd.context, parent);
        nativeAd.renderer.renderAdView(view, nativeAd);
        return view;
    }
}
