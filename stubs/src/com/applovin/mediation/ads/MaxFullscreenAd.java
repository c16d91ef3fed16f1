/*
 * Stand-in for the AppLovin MAX SDK: what its interstitial, rewarded and app-open ads share here.
 * It never becomes ready: every load ends in onAdLoadFailed, posted to the main thread.
 */
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public abstract class MaxFullscreenAd {
    private final String adUnitId;
    private MaxAdListener listener;

    MaxFullscreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    void listen(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoadFailed(adUnitId, MaxError.NO_FILL));
        }
    }

    public boolean isReady() {
        return false;
    }
}
