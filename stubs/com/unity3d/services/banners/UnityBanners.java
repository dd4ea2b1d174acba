/* Stand-in for the Unity Ads SDK's UnityBanners: no network; keeps one placeholder banner view and hands it over at once. */
package com.unity3d.services.banners;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class UnityBanners {

    private static IUnityBannerListener listener;
    private static View bannerView;
    private static String bannerPlacementId;

    public static void setBannerListener(IUnityBannerListener bannerListener) {
        listener = bannerListener;
    }

    public static void loadBanner(Activity activity, String placementId) {
        // A banner made for another activity is dropped and a new one is made.
        if (bannerView != null && bannerView.getContext() != activity) {
            detach(bannerView);
            bannerView = null;
        }
        if (bannerView == null) {
            TextView view = new TextView(activity);
            view.setText("Unity banner " + placementId);
            bannerView = view;
            bannerPlacementId = placementId;
        }
        if (listener != null) {
            listener.onUnityBannerLoaded(placementId, bannerView);
        }
    }

    public static void destroy() {
        if (bannerView == null) {
            return;
        }
        detach(bannerView);
        bannerView = null;
        if (listener != null) {
            listener.onUnityBannerUnloaded(bannerPlacementId);
        }
    }

    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
