/* Stand-in support for the MoPub SDK's renderers: inflates a binder's layout and fills its title and text. */
package com.mopub.nativeads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

abstract class LayoutAdRenderer implements MoPubAdRenderer {

    private final int layoutId;
    private final int titleId;
    private final int textId;

    LayoutAdRenderer(int layoutId, int titleId, int textId) {
        this.layoutId = layoutId;
        this.titleId = titleId;
        this.textId = textId;
    }

    @Override
    public View createAdView(Context context, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(layoutId, parent, false);
    }

    @Override
    public void renderAdView(View view, NativeAd nativeAd) {
        // This stub always writes fixed text here, where the real MoPub renderers fill the title
        // and text from the loaded ad's data.
        setText(view, titleId, "MoPub native " + nativeAd.adUnitId);
        setText(view, textId, "Native ad text");
    }

    private static void setText(View root, int id, String text) {
        if (id == 0) {
            return;
        }
        View view = root.findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }
}
