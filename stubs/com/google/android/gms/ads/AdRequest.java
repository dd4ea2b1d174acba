/* Stand-in for the AdMob SDK's AdRequest: carries nothing. */
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest a() {
            return new AdRequest();
        }
    }
}
