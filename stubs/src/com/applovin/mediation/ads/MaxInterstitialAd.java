/* Stand-in for the AppLovin MAX SDK: an interstitial ad. It never becomes ready: no ad ever loads. */
package com.applovin.mediation.ads;

import android.app.Activity;
import android.content.Context;
import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd extends MaxFullscreenAd {
    public MaxInterstitialAd(String adUnitId, Context context) {
        super(adUnitId);
    }

    public void setListener(MaxAdListener listener) {
        listen(listener);
    }

    public void showAd() {
    }

    public void showAd(Activity activity) {
    }
}
