/*
 * Loads and shows AdMob app-open ads, and registers itself for activity lifecycle callbacks so
 * that each activity resume tries to show one. One loaded ad is held in appOpenAd; loadAd fills
 * it, and the isLoading flag keeps a second request from starting while one is pending.
 * showAdIfAvailable either shows the held ad, with a full-screen callback that drops it and loads
 * the next, or starts a load and calls onComplete at once. isShowing blocks a second show while an
 * ad is on screen.
 */
package tq.tech.Fps

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

import java.util.Date

class AdmobAppOpenManager(
    private val application: Application,
) : Application.ActivityLifecycleCallbacks {

    private var appOpenAd: AppOpenAd? = null
    private var isShowing = false
    private var isLoading = false
    private var loadTime = 0L
    private val TAG = "ADS_DEBUG"

    private val adUnitId = "ca-app-pub-xxx/xxx"

    /**
     * Each instance registers its own callbacks here, so building this object is enough to hook
     * every later activity resume.
     */
    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    private fun loadAd() {

        // A call made while a request is pending returns without loading; both load callbacks
        // clear isLoading so a later call can retry.
        if (isLoading) return
        isLoading = true

        val request = AdRequest.Builder().build()

        AppOpenAd.load(
            application,
            adUnitId,
            request,
            object : AppOpenAd.AppOpenAdLoadCallback() {

                override fun onAdLoaded(ad: AppOpenAd) {
                    Log.d(TAG, "✅ AppOpen LOADED")
                    appOpenAd = ad
                    isLoading = false
                    loadTime = Date().time
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    Log.d(TAG, "❌ AppOpen FAILED: ${error.message}")
                    isLoading = false
                }
            }
        )
    }

    /**
     * Passes an empty onComplete, since a resume has no follow-up flow to continue.
     */
    override fun onActivityResumed(activity: Activity) {
        showAdIfAvailable(activity) { }
    }

    fun showAdIfAvailable(activity: Activity, onComplete: () -> Unit) {

        // onComplete still runs when no ad shows, so the caller's flow always continues; with no
        // ad held a load starts for the next resume.
        if (isShowing || appOpenAd == null) {
            Log.d(TAG, "❌ AppOpen not ready")
            if (appOpenAd == null) loadAd()
            onComplete()
            return
        }

        isShowing = true

        // The callback is attached before show() so a dismissal or a show failure clears isShowing
        // and the spent ad, starts the next load and reaches onComplete.
        appOpenAd?.fullScreenContentCallback = object : FullScreenContentCallback() {

            override fun onAdDismissedFullScreenContent() {
                Log.d(TAG, "🔚 AppOpen CLOSED")
                isShowing = false
                appOpenAd = null
                loadAd()
                onComplete()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                isShowing = false
                appOpenAd = null
                loadAd()
                onComplete()
            }
        }

        appOpenAd?.show(activity)
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
