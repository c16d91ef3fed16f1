/*
 * Shows an AppLovin MAX app-open ad whenever the app process comes back to the foreground. The
 * constructor registers this object as the ad listener and process lifecycle observer, then starts
 * the first load. isLoading and isShowing are set here and cleared by the listener callbacks,
 * which keeps loads and shows from overlapping. Hiding or failing to display an ad queues the next
 * load.
 */
package tq.tech.Fps

import android.content.Context

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import com.applovin.sdk.AppLovinSdk

class ApplovinAppopenManager(private val context: Context) : DefaultLifecycleObserver, MaxAdListener {

    private val adUnitId: String = "YOUR_AD_UNIT_ID"
    private val appOpenAd: MaxAppOpenAd = MaxAppOpenAd(adUnitId, context)
    private var isLoading = false
    private var isShowing = false
    /**
     * Zero lets the first show pass the 30-second gap check, since the current epoch time is far
     * above 30000 ms.
     */
    private var lastShowTime = 0L

    init {
        appOpenAd.setListener(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        loadIfNeeded()
    }

    private fun loadIfNeeded() {
        // A ready ad is kept until it is shown, and the flag blocks a second request while one is
        // in flight.
        if (isLoading || appOpenAd.isReady) return
        isLoading = true
        appOpenAd.loadAd()
    }

    override fun onStart(owner: LifecycleOwner) {
        showAdIfAvailable()
    }

    fun showAdIfAvailable() {
        // Until the SDK reports that it is initialized, this call neither shows an ad nor starts a
        // load.
        if (!AppLovinSdk.getInstance(context).isInitialized) return
        // Skip while an ad is on screen or within 30 seconds of the last one shown
        if (isShowing || System.currentTimeMillis() - lastShowTime < 30000) return
        if (appOpenAd.isReady) {
            isShowing = true
            appOpenAd.showAd()
        } else {
            // This call only requests an ad, so the foreground event that triggered it passes
            // without one.
            loadIfNeeded()
        }
    }

    override fun onAdLoaded(ad: MaxAd) {
        isLoading = false
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        isLoading = false
    }

    override fun onAdDisplayed(ad: MaxAd) {
        // The time is taken on display rather than on showAd, so a failed display does not start
        // the 30-second gap.
        lastShowTime = System.currentTimeMillis()
    }

    override fun onAdHidden(ad: MaxAd) {
        isShowing = false
        loadIfNeeded()
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        isShowing = false
        loadIfNeeded()
    }

    override fun onAdClicked(ad: MaxAd) {}
}
