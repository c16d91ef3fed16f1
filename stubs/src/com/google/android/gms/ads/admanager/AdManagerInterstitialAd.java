/*
 * Stand-in for the Google Mobile Ads SDK: an interstitial ad. No ad service is reached, so every
 * load ends in onAdFailedToLoad on the main thread, after the SDK's asynchronous hop.
 */
package com.google.android.gms.ads.admanager;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class AdManagerInterstitialAd {
    public static void load(Context context, String adUnitId, AdManagerAdRequest request,
            AdManagerInterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(com.google.android.gms.ads.LoadAdError.noFill()));
    }

    public abstract void show(Activity activity);
}
