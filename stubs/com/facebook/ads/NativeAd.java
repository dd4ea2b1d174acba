/* Stand-in for the Facebook Audience Network SDK's NativeAd: no network; loadAd reports loaded at once. */
package com.facebook.ads;

import android.content.Context;

public class NativeAd implements Ad {

    final String placementId;
    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            listener.onAdLoaded(this);
        }
    }

    // No views are registered for clicks here, so there is nothing to undo.
    public void unregisterView() {
    }
}
