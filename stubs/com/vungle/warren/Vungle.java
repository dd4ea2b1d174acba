/* Stand-in for the Vungle SDK's Vungle class: no network; init, loads and plays answer at once. */
package com.vungle.warren;

import android.content.Context;
import android.util.Log;
import android.widget.TextView;

public class Vungle {

    private static boolean initialized;
    private static Context context;

    public static void init(String appId, Context appContext, InitCallback callback) {
        context = appContext;
        initialized = true;
        if (callback != null) {
            callback.a();
        }
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void loadAd(String placementId, LoadAdCallback callback) {
        if (callback != null) {
            callback.a(placementId);
        }
    }

    public static void playAd(String placementId, AdConfig config, PlayAdCallback callback) {
        Log.i("Vungle", "show " + placementId);
        if (callback != null) {
            callback.a(placementId, false, false);
        }
    }

    // Without the context given to init there is no view, so there is no ad.
    public static VungleNativeAd getNativeAd(String placementId, AdConfig config, PlayAdCallback callback) {
        if (context == null) {
            return null;
        }
        TextView view = new TextView(context);
        view.setText("Vungle native " + placementId);
        return new VungleNativeAd(view);
    }
}
