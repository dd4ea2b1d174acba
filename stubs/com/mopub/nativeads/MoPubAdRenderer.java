/* Stand-in for the MoPub SDK's native ad renderers: what every renderer does. */
package com.mopub.nativeads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public interface MoPubAdRenderer {

    View createAdView(Context context, ViewGroup parent);

    void renderAdView(View view, NativeAd nativeAd);
}
