/*
 * Caches one app-open ad and enforces a per-day show limit stored in shared preferences. Ads are
 * shown through a shared fullscreen slot. The day and count are written only when an ad actually
 * appears on screen, and both load and showAdIfAvailable refuse once the count reaches two. A
 * dismissal or a failed show clears the cached ad, so load must run again before the next show.
 * Once both daily shows are used, canShowInterstitial allows one interstitial until
 * markInterstitialShown records it.
 */
package tq.tech.Fps

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object AppOpenAdManager {

    private const val AD_LOG_FORMAT = "AppOpen"
    private const val TAG = "ADS_FLOW"

    private const val PREFS = "app_open_prefs"
    private const val KEY_DATE = "date"
    private const val KEY_COUNT = "count"
    private const val KEY_INTERSTITIAL_SHOWN = "interstitial_shown"

    /**
     * The single cached ad. It is set only in onAdLoaded and cleared on load failure, dismissal or
     * show failure.
     */
    private var appOpenAd: AppOpenAd? = null
    /**
     * True between a load request and its callback, so repeated load calls in that window do
     * nothing.
     */
    private var isLoading = false
    private var loadTimeMs: Long = 0L
    private var appContext: Context? = null
    private var hasIncrementedForSkip = false

    private const val EXPIRY_HOURS = 4L
    /**
     * Four hours, or 14,400,000 ms. An ad older than this counts as unavailable, and load may
     * replace it.
     */
    private val maxAdAgeMillis: Long
        get() = EXPIRY_HOURS * 60 * 60 * 1000

    var onAppOpenStatusChanged: ((String) -> Unit)? = null
    var onAdEvent: ((String, String) -> Unit)? = null

    // =========================
    // 📅 DAILY LIMIT LOGIC
    // =========================

    private fun getPrefs(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /**
     * Day key in the device's local time zone. A stored key that differs from it makes the stored
     * count read as zero.
     */
    private fun getToday(): String {
        return SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date())
    }

    /**
     * True only when the stored day is today, both daily app-open shows are used and no
     * interstitial has been marked since the last increment. For example, a count of 2 with the
     * flag still false gives true.
     */
    fun canShowInterstitial(context: Context): Boolean {
        val prefs = getPrefs(context)
        val today = getToday()

        val savedDate = prefs.getString(KEY_DATE, "")
        val interstitialShownToday = prefs.getBoolean(KEY_INTERSTITIAL_SHOWN, false)

        return savedDate == today &&
                getTodayCount(context) >= 2 &&
                !interstitialShownToday
    }

    /**
     * A missing or stale day reads as 0, so each new day reopens both shows.
     */
    fun canShowToday(context: Context): Boolean {
        return getTodayCount(context) < 2
    }

    fun getTodayCount(context: Context): Int {
        val prefs = getPrefs(context)
        val today = getToday()
        val savedDate = prefs.getString(KEY_DATE, "")

        return if (savedDate == today) {
            prefs.getInt(KEY_COUNT, 0)
        } else {
            0
        }
    }

    fun incrementCount(context: Context) {
        val prefs = getPrefs(context)
        val today = getToday()

        val savedDate = prefs.getString(KEY_DATE, "")
        val currentCount = getTodayCount(context)

        // A stale day restarts at 1. Otherwise 0 becomes 1, 1 becomes 2, and anything higher
        // becomes 3, so the stored count never exceeds 3.
        val newCount = when {
            savedDate != today -> 1
            currentCount == 0 -> 1
            currentCount == 1 -> 2
            else -> 3
        }

        // Every increment clears the interstitial flag, so the show that raises the count to 2
        // opens the interstitial window anew.
        prefs.edit()
            .putString(KEY_DATE, today)
            .putInt(KEY_COUNT, newCount)
            .putBoolean(KEY_INTERSTITIAL_SHOWN, false)
            .apply()
    }

    // =========================
    // ✅ AVAILABILITY
    // =========================

    fun isAdAvailable(): Boolean {
        if (appOpenAd == null) return false
        val now = System.currentTimeMillis()
        return (now - loadTimeMs) < maxAdAgeMillis
    }

    // =========================
    // 🚀 LOAD
    // =========================

    fun load(context: Context, onLoaded: (() -> Unit)? = null) {
        appContext = context.applicationContext

        // These three guards each return without calling onLoaded, so a caller waiting on onLoaded
        // hears nothing when a load is skipped.
        if (isLoading) {
            Log.d("APP_OPEN_AD", "⛔ Already loading → skip")
            return
        }
        if (isAdAvailable()) {
            Log.d("APP_OPEN_AD", "⛔ Ad already available → skip")
            return
        }
        if (!canShowToday(context)) {
            Log.d("APP_OPEN_AD", "⛔ Skip loading (limit reached)")
            return
        }

        isLoading = true

        Log.d(TAG, "🚀 Loading App Open Ad...")

        AdTracker.logRequest("APP_OPEN_LOAD")

        // First ad of the day uses its own unit
        val adUnitId = if (getTodayCount(context) == 0) {
            "ca-app-pub-XXXXXXXXXXXXXXXX/AAAAAAAAAA"
        } else {
            "ca-app-pub-XXXXXXXXXXXXXXXX/BBBBBBBBBB"
        }

        val safeContext = appContext ?: return

        AppOpenAd.load(
            safeContext,
            adUnitId,
            AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {

                // Resets the timestamp so isAdAvailable stays false. onLoaded is not invoked on
                // failure.
                override fun onAdFailedToLoad(error: LoadAdError) {
                    isLoading = false
                    appOpenAd = null
                    loadTimeMs = 0L

                    AdTracker.logFailed("APP_OPEN_LOAD", error.message)

                    Log.e(TAG, "❌ Load Failed: ${error.message}")
                    onAppOpenStatusChanged?.invoke("Failed: ${error.message}")
                    onAdEvent?.invoke(AD_LOG_FORMAT, "Failed")
                }

                override fun onAdLoaded(ad: AppOpenAd) {
                    isLoading = false
                    appOpenAd = ad
                    loadTimeMs = System.currentTimeMillis()

                    AdTracker.logShown("APP_OPEN_LOADED")

                    Log.d(TAG, "✅ Ad Loaded ($adUnitId)")
                    onAppOpenStatusChanged?.invoke("Ready")
                    onAdEvent?.invoke(AD_LOG_FORMAT, "Loaded")

                    onLoaded?.invoke()
                }
            }
        )
    }

    fun markInterstitialShown(context: Context) {
        getPrefs(context).edit()
            .putBoolean(KEY_INTERSTITIAL_SHOWN, true)
            .apply()
    }

    // =========================
    // 🎬 SHOW
    // =========================

    fun showAdIfAvailable(
        activity: Activity,
        onDismiss: (() -> Unit)? = null
    ): Boolean {

        Log.d(TAG, "Attempting to show App Open Ad...")

        AdTracker.logRequest("APP_OPEN_SHOW")

        // These checks run before the slot is taken, so an early false never holds the slot.
        if (!canShowToday(activity)) {
            Log.d(TAG, "❌ Daily limit reached")
            return false
        }

        if (!isAdAvailable()) {
            Log.d(TAG, "❌ Ad not available")
            return false
        }

        if (!AdDisplayCoordinator.tryAcquireFullscreenAdSlot()) {
            Log.d(TAG, "❌ Another fullscreen ad active")
            return false
        }

        // The slot is already held here, so this path must release it before returning.
        val ad = appOpenAd ?: run {
            AdDisplayCoordinator.releaseFullscreenAdSlot()
            return false
        }

        // Dismissal and show failure both drop the ad and release the slot, so the slot stays held
        // only while the ad is pending or on screen.
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {

            override fun onAdDismissedFullScreenContent() {
                Log.d(TAG, "🟢 Ad DISMISSED")

                AdTracker.logShown("APP_OPEN_DISMISS")

                appOpenAd = null
                AdDisplayCoordinator.releaseFullscreenAdSlot()  // ✅ release lock

                onDismiss?.invoke()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.e(TAG, "❌ Show FAILED")

                AdTracker.logFailed("APP_OPEN_SHOW", adError.message)

                appOpenAd = null
                AdDisplayCoordinator.releaseFullscreenAdSlot()  // ✅ release lock

                onDismiss?.invoke()
            }

            override fun onAdShowedFullScreenContent() {
                Log.d(TAG, "🎬 Ad SHOWED")

                AdTracker.logShown("APP_OPEN_SHOW")

                // The daily count rises only when the ad actually appears, not when it loads or is
                // requested.
                incrementCount(activity)

                onAdEvent?.invoke(AD_LOG_FORMAT, "Showed")

            }
        }

        ad.show(activity)
        // True means the show was started. The outcome arrives later through the callbacks above.
        return true
    }
}
