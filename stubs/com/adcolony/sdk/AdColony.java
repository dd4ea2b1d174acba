/* Stand-in for the AdColony SDK's AdColony class: no network; requests are filled at once. */
package com.adcolony.sdk;

public class AdColony {

    // request an interstitial for a zone
    public static boolean a(String zoneId, AdColonyInterstitialListener listener, AdColonyAdOptions options) {
        if (listener != null) {
            listener.h(new AdColonyInterstitial(zoneId, listener));
        }
        return true;
    }

    // set the reward listener; no rewards are given here
    public static void a(AdColonyRewardListener listener) {
    }
}
