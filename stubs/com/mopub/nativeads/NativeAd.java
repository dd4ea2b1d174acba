/* Stand-in for the MoPub SDK's native NativeAd: the ad unit, its context and the renderer that draws it. */
package com.mopub.nativeads;

import android.content.Context;
import android.view.View;

public class NativeAd {

    final Context context;
    final String adUnitId;
    final MoPubAdRenderer renderer;

    NativeAd(Context context, String adUnitId, MoPubAdRenderer renderer) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.renderer = renderer;
    }

    // Impressions and clicks are never reported here.
    public void setMoPubNativeEventListener(MoPubNativeEventListener listener) {
    }

    public interface MoPubNativeEventListener {

        void onImpression(View view);

        void onClick(View view);
    }
}
