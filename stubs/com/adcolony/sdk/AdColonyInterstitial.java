/* Stand-in for the AdColony SDK's AdColonyInterstitial: show logs and opens at once; each ad shows once. */
package com.adcolony.sdk;

import android.util.Log;

public class AdColonyInterstitial {

    private final String zoneId;
    private final AdColonyInterstitialListener listener;
    private boolean used;

    AdColonyInterstitial(String zoneId, AdColonyInterstitialListener listener) {
        this.zoneId = zoneId;
        this.listener = listener;
    }

    // show
    public boolean k() {
        if (used) {
            return false;
        }
        Log.i("AdColony", "show " + zoneId);
        used = true;
        listener.g(this);
        return true;
    }

    // expired: true once shown
    public boolean j() {
        return used;
    }
}
