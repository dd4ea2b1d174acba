/* Stand-in for the AppLovin SDK's AppLovinAdView: no network; loading shows a placeholder text view. */
package com.applovin.adview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AppLovinAdView extends FrameLayout {

    private TextView placeholder;

    public AppLovinAdView(Context context) {
        super(context);
    }

    public AppLovinAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadNextAd() {
        if (placeholder == null) {
            placeholder = new TextView(getContext());
            placeholder.setText("AppLovin ad");
            addView(placeholder);
        }
    }
}
