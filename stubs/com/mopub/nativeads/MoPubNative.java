/* Stand-in for the MoPub SDK's MoPubNative: no network; a request answers at once with the first registered renderer. */
package com.mopub.nativeads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class MoPubNative {

    private final Context context;
    private final String adUnitId;
    private final MoPubNativeNetworkListener listener;
    private final List<MoPubAdRenderer> renderers = new ArrayList<>();

    public MoPubNative(Context context, String adUnitId, MoPubNativeNetworkListener listener) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    public void registerAdRenderer(MoPubAdRenderer renderer) {
        renderers.add(renderer);
    }

    public void makeRequest(RequestParameters parameters) {
        if (listener == null) {
            return;
        }
        if (renderers.isEmpty()) {
            listener.onNativeFail(NativeErrorCode.NO_RENDERER_REGISTERED);
        } else {
            // This stub answers at once with the first registered renderer; the real SDK loads
            // over the network and picks a renderer that supports the returned ad.
            listener.onNativeLoad(new NativeAd(context, adUnitId, renderers.get(0)));
        }
    }

    public interface MoPubNativeNetworkListener {

        void onNativeLoad(NativeAd nativeAd);

        void onNativeFail(NativeErrorCode errorCode);
    }
}
