/*
 * Keeps the shared Shizukuactivity.mAdManagerInterstitialAd in step with the latest interstitial
 * load: a loaded ad is stored there, and a failed load clears it to null.
 */
package tq.tech.Fps

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback

class ShizukuAdLoadCallback: AdManagerInterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        Shizukuactivity.mAdManagerInterstitialAd = null
    }

    override fun onAdLoaded(interstitialAd: AdManagerInterstitialAd) {
        Shizukuactivity.mAdManagerInterstitialAd = interstitialAd
    }

}
