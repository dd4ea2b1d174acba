/* Stand-in for the Vungle SDK's VungleNativeAd: wraps a placeholder view. */
package com.vungle.warren;

import android.view.View;
import android.view.ViewGroup;

public class VungleNativeAd {

    private final View view;

    VungleNativeAd(View view) {
        this.view = view;
    }

    // the ad's view
    public View e() {
        return view;
    }

    // finish: take the view off the screen
    public void f() {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
