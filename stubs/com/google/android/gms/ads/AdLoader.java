/* Stand-in for the AdMob SDK's AdLoader: no network; a load hands a placeholder native ad to the listener at once. */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {

    private final String unitId;
    private final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener;

    private AdLoader(String unitId, UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
        this.unitId = unitId;
        this.listener = listener;
    }

    public void a(AdRequest request) {
        if (listener != null) {
            listener.onUnifiedNativeAdLoaded(
                    new UnifiedNativeAd("AdMob native " + unitId, "Native ad body", "Open"));
        }
    }

    public static class Builder {

        private final String unitId;
        private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener;

        public Builder(Context context, String unitId) {
            this.unitId = unitId;
        }

        public Builder a(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            this.listener = listener;
            return this;
        }

        // Loads never fail here, so the failure listener is not kept.
        public Builder a(AdListener adListener) {
            return this;
        }

        public AdLoader a() {
            return new AdLoader(unitId, listener);
        }
    }
}
