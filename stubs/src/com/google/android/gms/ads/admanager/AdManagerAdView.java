/* Stand-in for the Google Mobile Ads SDK: a banner view. It stays empty: no ad ever loads. */
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdManagerAdView extends FrameLayout {
    public AdManagerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Nothing loads and no listener is told here.
     */
    public void loadAd(AdManagerAdRequest request) {
    }
}
