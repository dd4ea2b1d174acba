/* Stand-in for the AdMob SDK's AdListener: loads never fail here, so it is never called. */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdFailedToLoad(int errorCode) {
    }
}
