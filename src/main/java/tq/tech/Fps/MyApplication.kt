package tq.tech.Fps

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * Registers itself for activity callbacks so currentActivity follows the most recently started
 * activity. onActivityStarted sets it and onActivityDestroyed clears it when that activity goes.
 */
class MyApplication : Application(), Application.ActivityLifecycleCallbacks {
    private lateinit var appOpenAdManager: AppOpenAdManager
    var currentActivity: Activity?= null
    // The screens' rewarded gates and native ads
    var adManager: AdManager? = null

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(this)
        MobileAds.initialize(this)

        appOpenAdManager = AppOpenAdManager()
        adManager = AdManager(this).apply { preloadAllFormats() }
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        if (currentActivity === activity) currentActivity = null
    }

    fun showAdIfAvailable(activity: Activity) {
        appOpenAdManager.showAdIfAvailable(activity)
    }

    private inner class AppOpenAdManager {
        var appOpenAd: AppOpenAd? = null
        var isLoadingAd = false

        fun loadAd(context: Context) {
            // One request at a time, and none while an unshown ad is held.
            if (isLoadingAd || isAdAvailable()) return

            isLoadingAd = true
            val request = AdRequest.Builder().build()
            AppOpenAd.load(
                context,
                "YOUR_APP_OPEN_AD_UNIT_ID",
                request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                object : AppOpenAd.AppOpenAdLoadCallback() {
                    // A load started from showAdIfAvailable shows the ad as soon as it arrives. It
                    // shows on currentActivity, not on the activity passed to loadAd.
                    override fun onAdLoaded(ad: AppOpenAd) {
                        appOpenAd = ad
                        isLoadingAd = false

                        // Show the ad on the most recently started activity, if any; a shown ad
                        // is spent, so it is not kept
                        currentActivity?.let {
                            ad.show(it)
                            appOpenAd = null
                        }
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        // Clearing the flag lets the next showAdIfAvailable call retry the load.
                        isLoadingAd = false
                    }
                }
            )
        }

        private fun isAdAvailable(): Boolean = appOpenAd != null

        /**
         * When no ad is held yet, this call only starts a load and shows nothing itself.
         */
        fun showAdIfAvailable(activity: Activity) {
            if (!isAdAvailable()) {
                loadAd(activity)
                return
            }

            appOpenAd?.show(activity)
            appOpenAd = null
        }
    }

}
