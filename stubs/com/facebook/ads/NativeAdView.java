/* Stand-in for the Facebook Audience Network SDK's NativeAdView: renders a placeholder text view. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class NativeAdView {

    public static View render(Context context, NativeAd nativeAd) {
        TextView view = new TextView(context);
        view.setText("Facebook native " + nativeAd.placementId);
        return view;
    }
}
