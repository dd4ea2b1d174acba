/* Stand-in for the Vungle SDK's AdConfig: ad size and sound flag. */
package com.vungle.warren;

public class AdConfig {

    private AdSize adSize = AdSize.VUNGLE_DEFAULT;
    private boolean soundEnabled;

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    // sound on or off
    public void a(boolean soundEnabled) {
        this.soundEnabled = soundEnabled;
    }

    public enum AdSize {
        VUNGLE_DEFAULT, VUNGLE_MREC
    }
}
