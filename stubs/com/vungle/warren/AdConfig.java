/* Stand-in for the Vungle SDK's AdConfig: the placeholder ads have no size or sound to set. */
package com.vungle.warren;

public class AdConfig {

    public void setAdSize(AdSize adSize) {
    }

    // sound on or off
    public void a(boolean soundEnabled) {
    }

    public enum AdSize {
        VUNGLE_DEFAULT, VUNGLE_MREC
    }
}
