/* Stand-in for the AdMob SDK's UnifiedNativeAd: headline, body and call to action only; other assets are absent. */
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.MediaContent;

public class UnifiedNativeAd {

    private final String headline;
    private final String body;
    private final String callToAction;
    private final MediaContent mediaContent = new MediaContent();

    public UnifiedNativeAd(String headline, String body, String callToAction) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
    }

    // destroy: nothing to release
    public void b() {
    }

    // advertiser
    public String c() {
        return null;
    }

    // body
    public String d() {
        return body;
    }

    // call to action
    public String e() {
        return callToAction;
    }

    // headline
    public String f() {
        return headline;
    }

    // icon
    public NativeAd.Image g() {
        return null;
    }

    // media content
    public MediaContent i() {
        return mediaContent;
    }

    // price
    public String j() {
        return null;
    }

    // star rating
    public Double k() {
        return null;
    }

    // store
    public String l() {
        return null;
    }

    public void m() {
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
