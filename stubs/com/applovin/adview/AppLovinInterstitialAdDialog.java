/* Stand-in for the AppLovin SDK's AppLovinInterstitialAdDialog: no network; show only logs. */
package com.applovin.adview;

import android.util.Log;

public class AppLovinInterstitialAdDialog {

    AppLovinInterstitialAdDialog() {
    }

    public void show() {
        Log.i("AppLovin", "show interstitial");
    }
}
