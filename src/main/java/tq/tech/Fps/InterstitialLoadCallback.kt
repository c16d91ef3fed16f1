/*
 * Stores each loaded interstitial ad in the shared static MainActivity2.mAdManagerInterstitialAd
 * field, and sets that field to null when a load fails.
 */
package tq.tech.Fps

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback

class InterstitialLoadCallback : AdManagerInterstitialAdLoadCallback() {

    override fun onAdLoaded(interstitialAd: AdManagerInterstitialAd) {
        MainActivity2.mAdManagerInterstitialAd = interstitialAd
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        // Setting null also drops any earlier ad, so after a failed reload that field holds no ad.
        MainActivity2.mAdManagerInterstitialAd = null
    }
}
