/* Stand-in for the MoPub SDK's MoPubStaticNativeAdRenderer: renders into the ViewBinder's layout. */
package com.mopub.nativeads;

public class MoPubStaticNativeAdRenderer extends LayoutAdRenderer {

    public MoPubStaticNativeAdRenderer(ViewBinder binder) {
        super(binder.layoutId, binder.titleId, binder.textId);
    }
}
