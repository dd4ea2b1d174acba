/* Stand-in for the MoPub SDK's MoPubVideoNativeAdRenderer: renders into the MediaViewBinder's layout (no video). */
package com.mopub.nativeads;

public class MoPubVideoNativeAdRenderer extends LayoutAdRenderer {

    public MoPubVideoNativeAdRenderer(MediaViewBinder binder) {
        super(binder.layoutId, binder.titleId, binder.textId);
    }
}
