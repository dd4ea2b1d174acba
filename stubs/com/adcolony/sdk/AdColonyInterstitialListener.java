/* Stand-in for the AdColony SDK's AdColonyInterstitialListener. */
package com.adcolony.sdk;

public abstract class AdColonyInterstitialListener {

    // request filled
    public abstract void h(AdColonyInterstitial ad);

    // request not filled
    public void a(AdColonyZone zone) {
    }

    // expiring
    public void e(AdColonyInterstitial ad) {
    }

    // opened
    public void g(AdColonyInterstitial ad) {
    }
}
