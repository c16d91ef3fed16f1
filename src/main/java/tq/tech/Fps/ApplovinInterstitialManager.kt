/*
 * Loads one MAX interstitial on construction and reloads it after each close or display failure.
 * Failed loads are retried with exponential backoff. showAd stores the caller's close and failure
 * callbacks, shows a non-cancelable loading dialog, and after one second either shows the ad or
 * dismisses the dialog and calls the failure callback. If the ad is shown, the listener methods
 * receive the SDK events and invoke the stored callbacks. Each request therefore ends through
 * onAdHidden, onAdDisplayFailed or the delayed check.
 */
package tq.tech.Fps

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.pow

class ApplovinInterstitialManager(
    private val context: Context,
    private val adUnitId: String,
) : MaxAdListener {
    private val TAG = "ADS_DEBUG"

    private var interstitialAd: MaxInterstitialAd? = null
    /**
     * Counts consecutive load failures, is reset to zero by a successful load, and serves as the
     * backoff exponent.
     */
    private var retryAttempt = 0
    /**
     * Set on every showAd call and read by onAdHidden and onAdDisplayFailed, so a newer showAd
     * replaces the callbacks of an earlier one.
     */
    private var onAdClosedCallback: (() -> Unit)? = null
    private var onAdFailedCallback: (() -> Unit)? = null

    init {
        Log.d(TAG, "🚀 Interstitial Manager INIT")
        setupInterstitial()
    }

    private fun setupInterstitial() {
        Log.d(TAG, "⏳ Interstitial LOADING...")

        interstitialAd = MaxInterstitialAd(adUnitId, context).apply {

            setListener(this@ApplovinInterstitialManager)

            loadAd()
        }
    }

    override fun onAdLoaded(ad: MaxAd) {
        Log.d(TAG, "✅ Interstitial LOADED")
        retryAttempt = 0
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        // The delay is 2^min(6, retryAttempt) seconds. Attempt 1 waits 2000 ms, attempt 3 waits
        // 8000 ms, and from attempt 6 on every wait is 64000 ms.
        retryAttempt++

        val delay = TimeUnit.SECONDS.toMillis(
            2.0.pow(min(6, retryAttempt)).toLong()
        )

        Log.d(TAG, "❌ Interstitial FAILED: ${error.code} | ${error.message} | retry in ${delay}ms")

        Handler(Looper.getMainLooper()).postDelayed({
            reloadAfterFailure()
        }, delay)
    }

    private fun reloadAfterFailure() {
        Log.d(TAG, "🔄 Retrying Interstitial load...")
        interstitialAd?.loadAd()
    }

    override fun onAdDisplayed(ad: MaxAd) {
        Log.d(TAG, "🎬 Interstitial DISPLAYED")
    }

    override fun onAdClicked(ad: MaxAd) {
        Log.d(TAG, "👆 Interstitial CLICKED")
    }

    override fun onAdHidden(ad: MaxAd) {
        Log.d(TAG, "🔚 Interstitial CLOSED")

        // The caller's callback runs before the next load is requested.
        onAdClosedCallback?.invoke()

        Log.d(TAG, "🔄 Loading next Interstitial...")
        interstitialAd?.loadAd()
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        Log.d(TAG, "❌ DISPLAY FAILED: ${error.code} | ${error.message}")

        onAdFailedCallback?.invoke()

        Log.d(TAG, "🔄 Reload after display fail...")
        interstitialAd?.loadAd()
    }

    fun showAd(
        activity: Activity,
        onAdClosed: () -> Unit,
        onAdFailed: () -> Unit,
    ) {
        onAdClosedCallback = onAdClosed
        onAdFailedCallback = onAdFailed

        val loadingDialog = Dialog(activity)
        loadingDialog.setContentView(R.layout.dialog_loading)
        loadingDialog.setCancelable(false)
        loadingDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        loadingDialog.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
        loadingDialog.show()

        // Waits one second with the dialog up before checking readiness. If the activity has
        // finished or been destroyed by then, no ad is shown and onAdFailed runs.
        Handler(Looper.getMainLooper()).postDelayed({

            if (activity.isFinishing || activity.isDestroyed) {
                loadingDialog.dismiss()
                onAdFailed.invoke()
                return@postDelayed
            }

            if (interstitialAd != null) {
                // An ad that is still loading or waiting on a retry counts as not ready, and the
                // caller falls back at once instead of waiting for the load.
                if (interstitialAd!!.isReady) {

                    Log.d(TAG, "🚀 SHOWING Interstitial")
                    interstitialAd?.showAd(activity)
                    loadingDialog.dismiss()

                } else {

                    Log.d(TAG, "❌ Interstitial NOT READY → fallback")
                    loadingDialog.dismiss()
                    onAdFailed.invoke()
                }

            } else {

                Log.d(TAG, "❌ Interstitial NULL → fallback")
                loadingDialog.dismiss()
                onAdFailed.invoke()
            }

        }, 1000)
    }
}
