/*
 * Stand-in for the Google Mobile Ads SDK: an interstitial ad. No ad service is reached, so every
 * load ends in onAdFailedToLoad on the main thread, after the SDK's asynchronous hop.
 */
package com.google.android.gms.ads.admanager;

import android.app.Activity;
import android.content.Context;

public abstract class AdManagerInterstitialAd {
    public static void load(Context context, String adUnitId, AdManagerAdRequest request,
            AdManagerInterstitialAdLoadCallback callback) {
        com.google.android.gms.ads.AdLoadCallback.noFill(callback);
    }

    public abstract void show(Activity activity);
}
