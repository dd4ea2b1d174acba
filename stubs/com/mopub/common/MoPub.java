/* Stand-in for the MoPub SDK's MoPub class: no network; initialised at once. */
package com.mopub.common;

import android.app.Activity;
import android.content.Context;

public class MoPub {

    public static void initializeSdk(Context context, SdkConfiguration configuration,
                                     SdkInitializationListener listener) {
        if (listener != null) {
            listener.onInitializationFinished();
        }
    }

    // Nothing to track per activity here.
    public static void onCreate(Activity activity) {
    }
}
