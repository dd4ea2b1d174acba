/* Stand-in for the AdMob SDK's NativeAd: only holds the Image type of native ad assets. */
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

public class NativeAd {

    public abstract static class Image {
        public abstract Drawable a();
    }
}
