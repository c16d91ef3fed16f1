/* Stand-in for the AppLovin MAX SDK: an interstitial ad. It never becomes ready: no ad ever loads. */
package com.applovin.mediation.ads;

import android.app.Activity;

public class MaxInterstitialAd {
    public MaxInterstitialAd(String adUnitId, Activity activity) {
    }

    public void loadAd() {
    }

    public boolean isReady() {
        return false;
    }

    public void showAd() {
    }
}
