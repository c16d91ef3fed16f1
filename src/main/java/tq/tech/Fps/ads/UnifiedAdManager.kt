/*
 * Loads and shows full-screen AdMob interstitial and rewarded ads, keeping at most one ready ad of
 * each kind in singleton fields that every caller shares. The load methods fill interstitialAd and
 * rewardedAd; the show methods take the cached ad, clear it when it closes or fails to show, and
 * request the next one. showInterstitial waits 2 s behind a loading dialog and hands over to
 * showRewarded when no interstitial is ready or one fails to show. showRewarded checks
 * connectivity first, waits another 2 s, and falls back to ApplovinAdController when no AdMob
 * rewarded ad is available.
 */
package tq.tech.Fps.ads

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import tq.tech.Fps.ApplovinAdController
import tq.tech.Fps.NetworkUtils
import tq.tech.Fps.R
import java.net.HttpURLConnection
import java.net.URL

object UnifiedAdManager {

    private const val TAG = "UnifiedAdManager"
    private const val INTERSTITIAL_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_UNIT_ID"
    private const val REWARDED_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/REWARDED_UNIT_ID"

    /**
     * Holds the single ready interstitial. While it is non-null, loadInterstitial issues no
     * request, and the show path nulls it so each loaded ad is used once.
     */
    private var interstitialAd: InterstitialAd? = null
    private var rewardedAd: RewardedAd? = null

    /**
     * Guards against overlapping load requests. Both load callbacks reset it, so after a failed
     * load the next load call can try again; nothing here retries on its own.
     */
    private var isLoadingInterstitial = false
    private var isLoadingRewarded = false



    // ---------------------------------------------------------------------
    // LOAD INTERSTITIAL
    // ---------------------------------------------------------------------
    fun loadInterstitial(activity: Activity) {
        // A pending request or an already cached ad makes this return at once, so repeated calls
        // issue at most one request at a time.
        if (isLoadingInterstitial || interstitialAd != null) return

        // Set before the asynchronous load starts, so a second call made while the request is in
        // flight returns at the guard above.
        isLoadingInterstitial = true
        val request = AdRequest.Builder().build()

        InterstitialAd.load(
            activity,
            INTERSTITIAL_ID,
            request,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    Log.d(TAG, "✅ Interstitial loaded")
                    interstitialAd = ad
                    isLoadingInterstitial = false
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    Log.e(TAG, "❌ Interstitial failed to load: ${error.message}")
                    interstitialAd = null
                    isLoadingInterstitial = false
                }
            }
        )
    }


    /**
     * Dismisses only a dialog that is showing and whose activity is still alive. Exceptions are
     * swallowed so that a dismissal racing with window teardown does not throw out of the delayed
     * callback.
     */
    private fun safeDismissDialog(activity: Activity, dialog: Dialog?) {
        try {
            if (dialog != null && dialog.isShowing && !activity.isFinishing && !activity.isDestroyed) {
                dialog.dismiss()
            }
        } catch (_: Exception) {
        }
    }

    fun loadRewarded(activity: Activity) {
        // Same guard as loadInterstitial: one rewarded request in flight at a time, and none while
        // an ad is cached.
        if (isLoadingRewarded || rewardedAd != null) return

        isLoadingRewarded = true
        val request = AdRequest.Builder().build()

        RewardedAd.load(
            activity,
            REWARDED_ID,
            request,
            object : RewardedAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedAd) {
                    Log.d(TAG, "✅ Rewarded ad loaded")
                    rewardedAd = ad
                    isLoadingRewarded = false
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    Log.e(TAG, "❌ Rewarded ad failed to load: ${error.message}")
                    rewardedAd = null
                    isLoadingRewarded = false
                }
            }
        )
    }

    // ---------------------------------------------------------------------
    // SHOW INTERSTITIAL (2s loader → interstitial → fallback rewarded)
    // ---------------------------------------------------------------------
    fun showInterstitial(
        activity: Activity,
        onDismiss: (() -> Unit)? = null
    ) {
        // With a dead activity nothing is shown, and the caller is released straight away through
        // onDismiss.
        if (activity.isFinishing || activity.isDestroyed) {
            onDismiss?.invoke()
            return
        }

        // Show loading dialog
        var loadingDialog: Dialog? = Dialog(activity).apply {
            // A non-cancellable, transparent, full-screen dialog covers the screen for the fixed
            // wait, so the user cannot interact until the ad step begins.
            setContentView(R.layout.ads_loading_dialog)
            setCancelable(false)
            window?.setBackgroundDrawable(
                ColorDrawable(android.graphics.Color.TRANSPARENT)
            )
            window?.setLayout(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.MATCH_PARENT
            )
            show()
        }

        // After a fixed 2000 ms on the main looper, the loader is removed and the cached
        // interstitial is used if one exists. The wait happens even when an ad is already loaded.
        Handler(Looper.getMainLooper()).postDelayed({

            safeDismissDialog(activity, loadingDialog)
            loadingDialog = null

            val ad = interstitialAd
            if (ad != null) {

                // The callback is attached before show(), so both outcomes clear the cache and
                // start preloading a replacement.
                ad.fullScreenContentCallback = object : FullScreenContentCallback() {

                    // ✅ Interstitial successfully closed
                    override fun onAdDismissedFullScreenContent() {
                        // The field must be nulled before loadInterstitial, because that method
                        // returns early while interstitialAd is non-null.
                        interstitialAd = null
                        loadInterstitial(activity)
                        onDismiss?.invoke()
                    }

                    // ❌ Interstitial failed to show → go to rewarded
                    override fun onAdFailedToShowFullScreenContent(error: AdError) {
                        // onDismiss is not invoked here. It is passed on to showRewarded, which
                        // invokes it when its own flow ends, and onReward is a no-op so the
                        // fallback grants nothing.
                        interstitialAd = null
                        loadInterstitial(activity) // preload next

                        // fallback → rewarded ad
                        showRewarded(activity,
                            onReward = {},     // no reward on close
                            onDismiss = onDismiss
                        )
                    }
                }

                ad.show(activity)

            } else {
                // Interstitial not ready → go to rewarded logic directly
                loadInterstitial(activity)
                // showRewarded runs its own connectivity check and its own 2000 ms loader. On this
                // path the user therefore waits about 2000 + 2000 = 4000 ms, plus the check,
                // before any ad appears.
                showRewarded(activity,
                    onReward = {},
                    onDismiss = onDismiss
                )
            }

        }, 2000)
    }


    // ---------------------------------------------------------------------
    // NETWORK CHECK
    // ---------------------------------------------------------------------

    fun Context.isNetworkAvailable(): Boolean {
        // Requires an active network that reports Wi-Fi or cellular transport, then confirms real
        // reachability by requesting an endpoint that answers HTTP 204.
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = cm.activeNetwork ?: return false
        val caps = cm.getNetworkCapabilities(network) ?: return false
        if (!caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) &&
            !caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return false
        }
        return try {
            val url = URL("https://clients3.google.com/generate_204")
            val conn = url.openConnection() as HttpURLConnection
            // This bounds only the connect step, to 1500 ms.
            conn.connectTimeout = 1500
            conn.connect()
            // also() disconnects after the response code is read and before the comparison. Any
            // code other than 204, such as 200 or 302, yields false.
            conn.responseCode.also { conn.disconnect() } == 204
        } catch (_: Exception) {
            // Any exception, including a connect timeout or a DNS failure, is reported as no
            // network.
            false
        }
    }


    // ---------------------------------------------------------------------
    // APPLOVIN FALLBACK
    // ---------------------------------------------------------------------
    private fun fallbackToApplovin(activity: Activity, onDismiss: (() -> Unit)?) {
        // The trailing lambda given to ApplovinAdController.showFallback forwards to onDismiss;
        // when it runs is decided by that controller.
        ApplovinAdController.showFallback(activity) {
            onDismiss?.invoke()
        }
    }

    // ---------------------------------------------------------------------
    // MAIN REWARDED FLOW
    // Internet → AdMob, or Applovin if AdMob is not ready
    // No internet → toast and dismiss
    // ---------------------------------------------------------------------
    fun showRewarded(
        activity: Activity,
        onReward: () -> Unit,
        onDismiss: (() -> Unit)? = null
    ) {
        // 🔴 0) Make sure activity is OK before we do anything
        if (activity.isFinishing || activity.isDestroyed) {
            onDismiss?.invoke()
            return
        }

        // 1) Check internet in background, but COME BACK to main thread
        NetworkUtils.isInternetAvailable { hasNet ->

            // ❌ NO INTERNET → just toast then dismiss (no dialog at all)
            if (!hasNet) {
                // onReward is never called on the no-internet path; the caller only receives
                // onDismiss, after the toast.
                activity.runOnUiThread {
                    Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show()
                    onDismiss?.invoke()
                }
                return@isInternetAvailable
            }

            // ✅ INTERNET AVAILABLE → show loading dialog
            activity.runOnUiThread {
                // If the activity ended while the connectivity check ran, the caller is released
                // through onDismiss.
                if (activity.isFinishing || activity.isDestroyed) {
                    onDismiss?.invoke()
                    return@runOnUiThread
                }

                // Makes dismissOnce act only the first time, whichever of the safety runnable, the
                // 2 s runnable or an ad callback reaches it first.
                var dismissed = false
                val dialog = Dialog(activity).apply {
                    setContentView(R.layout.ads_loading_dialog)
                    setCancelable(false)
                    window?.setBackgroundDrawable(
                        ColorDrawable(android.graphics.Color.TRANSPARENT)
                    )
                    window?.setLayout(
                        android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                        android.view.ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    show()
                }

                // A handler dedicated to this call, so removeCallbacksAndMessages(null) in
                // dismissOnce clears only the runnables posted by this flow.
                val handler = Handler(activity.mainLooper)

                // Closes over dialog, dismissed and handler. It does not invoke onDismiss, so
                // every caller does that itself afterwards.
                fun dismissOnce() {
                    if (dismissed) return
                    dismissed = true
                    handler.removeCallbacksAndMessages(null)   // 🔴 stop ALL pending callbacks
                    try {
                        if (dialog.isShowing && !activity.isFinishing && !activity.isDestroyed) {
                            dialog.dismiss()
                        }
                    } catch (_: Exception) {
                    }
                }

                // 4️⃣ Safety timeout (5s) → if nothing happens, just close dialog
                val safetyRunnable = Runnable {
                    dismissOnce()
                    onDismiss?.invoke()
                }
                // The 5000 ms is counted from when the dialog appears, which puts it 3000 ms after
                // the 2000 ms runnable below.
                handler.postDelayed(safetyRunnable, 5000)

                // 2) Fake loading for 2 seconds
                handler.postDelayed({

                    // If the activity went away during the 2 s wait, the dialog is closed and
                    // onDismiss is invoked here, as dismissOnce has cancelled the 5 s safety
                    // runnable.
                    if (activity.isFinishing || activity.isDestroyed) {
                        dismissOnce()
                        onDismiss?.invoke()
                        return@postDelayed
                    }

                    // The field is read when the delay ends, so an ad whose load finished during
                    // the 2 s wait is used.
                    val ad = rewardedAd
                    if (ad != null) {
                        // ----------------- ADMOB AD PATH -----------------
                        ad.fullScreenContentCallback = object : FullScreenContentCallback() {

                            // User closed the ad
                            override fun onAdDismissedFullScreenContent() {
                                // The loader dialog stays up behind the ad and is closed only here
                                // or on a show failure. The field is nulled before loadRewarded
                                // for the same early-return reason as the interstitial path.
                                rewardedAd = null
                                loadRewarded(activity)
                                dismissOnce()
                                onDismiss?.invoke()
                            }

                            // AdMob failed while we tried to show it
                            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                                // Unlike the interstitial fallback, this path grants onReward once
                                // the AppLovin fallback completes, and only then invokes
                                // onDismiss.
                                rewardedAd = null
                                loadRewarded(activity)
                                dismissOnce()

                                // 🔁 Fallback → AppLovin
                                fallbackToApplovin(activity) {
                                    onReward()
                                    onDismiss?.invoke()
                                }
                            }
                        }

                        // The ad callbacks take over; the timeout must not fire while the ad is on screen
                        handler.removeCallbacks(safetyRunnable)
                        // The reward comes from the earned-reward listener, separately from
                        // dismissal. A user who watches to the end triggers both onReward here and
                        // onDismiss in onAdDismissedFullScreenContent.
                        ad.show(activity) { _ ->
                            // User fully watched the ad → give reward
                            onReward()
                        }

                    } else {
                        // AdMob not ready → 🔁 try Applovin directly, and load one for next time
                        loadRewarded(activity)
                        // The loader is closed before control passes to AppLovin. The loadRewarded
                        // call just above lets a later showRewarded call use an AdMob ad instead.
                        dismissOnce()
                        fallbackToApplovin(activity) {
                            onReward()
                            onDismiss?.invoke()
                        }
                    }

                }, 2000)
            }
        }
    }




}
