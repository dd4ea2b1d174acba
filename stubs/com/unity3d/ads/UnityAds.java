/* Stand-in for the Unity Ads SDK's UnityAds: no network; initialised at once, show only logs. */
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class UnityAds {

    private static boolean initialized;

    public static void initialize(Context context, String gameId, boolean testMode) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void show(Activity activity, String placementId) {
        Log.i("UnityAds", "show " + placementId);
    }
}
