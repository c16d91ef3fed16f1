/*
 * Loads, caches and shows Google Mobile Ads interstitial, rewarded, rewarded-interstitial and
 * native ads. Each full-screen format keeps one cached ad and a loading flag, so a load call
 * returns early while an ad is cached or a request is in flight, and the cache is cleared when
 * that ad is dismissed or fails to show. showInterstitial and showRewarded first take a shared
 * fullscreen slot from AdDisplayCoordinator, cover the activity with a loading dialog for one
 * second, then present the ad and release the slot when it ends, fails or cannot be shown. Native
 * ads are either preloaded into a private field or bound into a caller's container, and
 * destroyNativeAdForLifecycle destroys both on teardown. Progress goes out through the optional
 * per-format status callbacks and the shared onAdEvent callback.
 */
package tq.tech.Fps

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback

/**
 * appContext is used for every load request and for the native AdLoader, while the show methods
 * take an Activity separately because ad.show and the loading dialog are given that Activity.
 */
class AdManager(private val appContext: Context) {

    /**
     * The FORMAT_* strings are the first argument passed to onAdEvent, so a listener can tell the
     * flows apart.
     */
    companion object {
        private const val TAG = "ADS_FLOW"
        private const val FORMAT_INTERSTITIAL = "Interstitial"
        private const val FORMAT_REWARDED = "Rewarded"
        private const val FORMAT_NATIVE = "Native"
    }

    /** Status text for interstitial (loading / show / fail / dismiss). */
    var onInterstitialStatus: ((String) -> Unit)? = null

    /** Status text for rewarded flow (loading / show / fail / dismiss). */
    var onRewardedStatus: ((String) -> Unit)? = null

    /** Status text for native ad preload / fail. */
    var onNativeStatus: ((String) -> Unit)? = null

    /**
     * Gets a FORMAT_* label and a short message at the load, show and failure steps of the
     * interstitial, rewarded and native flows; the rewarded-interstitial methods do not call it.
     */
    var onAdEvent: ((format: String, message: String) -> Unit)? = null

    // Interstitial ad
    internal var interstitialAd: InterstitialAd? = null
    /**
     * Together with interstitialAd this forms the load guard: set just before the request and
     * cleared in both load callbacks.
     */
    internal var isInterstitialLoading = false

    /**
     * Readable from outside but only changed here, in loadRewarded and its two callbacks.
     */
    var isRewardedLoading = false
        private set
    internal var rewardedAd: RewardedAd? = null

    /**
     * This format has no status callback; its progress appears only in the ADS_DEBUG log.
     */
    private var rewardedInterstitialAd: RewardedInterstitialAd? = null
    var isRewardedInterstitialLoading = false
        private set
    // ══════════════════════════════════════════════════════════════
    //  INTERSTITIAL
    // ══════════════════════════════════════════════════════════════

    fun isInterstitialReady(): Boolean {
        // True only means an ad object is cached; showInterstitial can still return false if the
        // fullscreen slot is taken.
        val ready = interstitialAd != null
        Log.d(TAG, "INTERSTITIAL_READY = $ready")
        return ready
    }

    fun loadInterstitial() {
        // Logged before the guard, so skipped calls are recorded as requests too.
        AdTracker.logRequest("INTERSTITIAL_LOAD")

        if (interstitialAd != null || isInterstitialLoading) {
            Log.d(TAG, "⛔ Skip load → already loading/ready")
            return
        }

        // Set before the asynchronous request so a second call made while it is in flight returns
        // at the guard above.
        isInterstitialLoading = true
        onInterstitialStatus?.invoke("Loading")
        onAdEvent?.invoke(FORMAT_INTERSTITIAL, "Load requested")

        InterstitialAd.load(
            appContext,
            "YOUR_INTERSTITIAL_AD_UNIT_ID",
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {

                override fun onAdLoaded(ad: InterstitialAd) {
                    // The flag is cleared and the ad stored together, which leaves the guard
                    // blocking further loads until the ad is consumed by a show.
                    isInterstitialLoading = false
                    interstitialAd = ad

                    AdTracker.logShown("INTERSTITIAL_LOADED")
                    onInterstitialStatus?.invoke("Ready")
                    onAdEvent?.invoke(FORMAT_INTERSTITIAL, "Loaded")
                }

                // A failed load leaves both guard fields cleared, so the delayed call below passes
                // the guard and requests again.
                override fun onAdFailedToLoad(error: LoadAdError) {
                    isInterstitialLoading = false
                    interstitialAd = null

                    Log.w(TAG, "interstitial onAdFailedToLoad: ${error.message} code=${error.code}")

                    onInterstitialStatus?.invoke("Failed: ${error.message}")
                    onAdEvent?.invoke(FORMAT_INTERSTITIAL, "Failed to load: ${error.message}")

                    // retry chậm lại
                    Handler(Looper.getMainLooper()).postDelayed({
                        // Runs 10000 ms after the failure; each further failure schedules another
                        // attempt, so retries continue until a load succeeds.
                        loadInterstitial()
                    }, 10000)
                }
            }
        )
    }

    // ══════════════════════════════════════════════════════════════
    //  REWARDED
    // ══════════════════════════════════════════════════════════════

    fun isRewardedReady(): Boolean = rewardedAd != null

    fun loadRewarded() {

        // Same guard as the interstitial: no new request while one is loading or an ad is cached.
        if (isRewardedLoading || rewardedAd != null) return

        isRewardedLoading = true
        onRewardedStatus?.invoke("Loading")
        onAdEvent?.invoke(FORMAT_REWARDED, "Load requested")

        RewardedAd.load(
            appContext,
            "YOUR_REWARDED_AD_UNIT_ID",
            AdRequest.Builder().build(),
            object : RewardedAdLoadCallback() {

                override fun onAdLoaded(ad: RewardedAd) {

                    isRewardedLoading = false
                    rewardedAd = ad

                    onRewardedStatus?.invoke("Ready")
                    onAdEvent?.invoke(FORMAT_REWARDED, "Loaded")
                }

                override fun onAdFailedToLoad(error: LoadAdError) {

                    isRewardedLoading = false
                    rewardedAd = null

                    Log.w(TAG, "rewarded onAdFailedToLoad: ${error.message} code=${error.code}")

                    onRewardedStatus?.invoke("Failed: ${error.message}")
                    onAdEvent?.invoke(FORMAT_REWARDED, "Failed to load: ${error.message}")

                    // Retries after 5000 ms, half the interstitial delay; as before, the cleared
                    // fields let the call pass the guard.
                    Handler(Looper.getMainLooper()).postDelayed({
                        loadRewarded()
                    }, 5000)
                }
            }
        )
    }

    fun isRewardedInterstitialReady(): Boolean {
        return rewardedInterstitialAd != null
    }

    fun loadRewardedInterstitial() {
        // Unlike the other two full-screen loaders, a failure here schedules no retry, so only the
        // next call to this method requests again.
        if (isRewardedInterstitialLoading || rewardedInterstitialAd != null) return

        isRewardedInterstitialLoading = true

        RewardedInterstitialAd.load(
            appContext,
            "YOUR_REWARDED_INTERSTITIAL_AD_UNIT_ID",
            AdRequest.Builder().build(),
            object : RewardedInterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedInterstitialAd) {
                    rewardedInterstitialAd = ad
                    isRewardedInterstitialLoading = false
                    Log.d("ADS_DEBUG", "✅ Rewarded Interstitial Loaded")
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    rewardedInterstitialAd = null
                    isRewardedInterstitialLoading = false

                    Log.e("ADS_DEBUG", "❌ RI Load Failed: ${error.message}")
                }
            }
        )
    }

    /**
     * Returns false without calling any callback when nothing is cached; otherwise it shows at
     * once, with no loading dialog and no fullscreen-slot check, and returns true.
     */
    fun showRewardedInterstitial(
        activity: Activity,
        onUserRewarded: () -> Unit,
        onDismiss: () -> Unit,
        onFailed: () -> Unit
    ): Boolean {

        val ad = rewardedInterstitialAd ?: return false

        // Assigned before show so the close and failure events reach this object; both paths clear
        // the cache and start a reload before notifying the caller.
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                rewardedInterstitialAd = null
                loadRewardedInterstitial()
                onFailed()
            }
            override fun onAdDismissedFullScreenContent() {
                rewardedInterstitialAd = null
                loadRewardedInterstitial()
                onDismiss()
            }
        }

        // The reward lambda runs separately from dismissal, so a user who earns the reward gets
        // onUserRewarded and later onDismiss.
        ad.show(activity) { rewardItem ->
            Log.d("ADS_DEBUG", "🎁 Reward earned (RI)")
            onUserRewarded()
        }

        return true
    }
    // ══════════════════════════════════════════════════════════════
    //  NATIVE AD — cache + lifecycle.
    // ══════════════════════════════════════════════════════════════

    private var preloadedNativeAd: NativeAd? = null
    /**
     * The ad currently bound to a view, kept apart from preloadedNativeAd so each can be destroyed
     * on its own.
     */
    private var nativeAdAttachedToView: NativeAd? = null

    /**
     * The loader hands each loaded ad straight to onLoaded and overrides only the failure event of
     * the listener.
     */
    private fun buildNativeAdLoader(
        onLoaded: (NativeAd) -> Unit,
        onFailed: (LoadAdError) -> Unit
    ): AdLoader =
        AdLoader.Builder(appContext, "YOUR_NATIVE_AD_UNIT_ID")
            .forNativeAd { ad -> onLoaded(ad) }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    onFailed(error)
                }
            })
            .withNativeAdOptions(NativeAdOptions.Builder().build())
            .build()

    /**
     * Non-cancelable and sized to match the window with a transparent background, so it covers the
     * activity until the ad shows or fails.
     */
    private fun createLoadingDialog(activity: Activity): Dialog =
        Dialog(activity).apply {
            setContentView(R.layout.ads_loading_dialog)
            setCancelable(false)
            window?.run {
                setBackgroundDrawableResource(android.R.color.transparent)
                setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
        }

    /**
     * Destroying and nulling in one step means a second call does nothing.
     */
    private fun destroyAttachedNativeOnly() {
        nativeAdAttachedToView?.destroy()
        nativeAdAttachedToView = null
    }

    private fun destroyPreloadedNativeOnly() {
        preloadedNativeAd?.destroy()
        preloadedNativeAd = null
    }

    /** Clears the container and destroys both the attached and the preloaded native ad. */
    fun destroyNativeAdForLifecycle(adContainer: FrameLayout?) {
        // A null container only skips the view step; both ads are still destroyed.
        adContainer?.removeAllViews()
        destroyAttachedNativeOnly()
        destroyPreloadedNativeOnly()
    }

    /**
     * Each full-screen loader has its own guard, so repeating this call only requests formats that
     * are neither cached nor loading, while the native preload is always replaced.
     */
    fun preloadAllFormats() {
        loadInterstitial()
        loadRewarded()
        loadRewardedInterstitial()
        preloadNativeAd()
    }

    fun preloadNativeAd() {

        // There is no loading flag for native ads: every call drops the cached preload and sends a
        // new request.
        destroyPreloadedNativeOnly()

        onNativeStatus?.invoke("Loading")
        onAdEvent?.invoke(FORMAT_NATIVE, "Preload requested")

        buildNativeAdLoader(
            onLoaded = { ad ->

                preloadedNativeAd = ad

                onNativeStatus?.invoke("Ready")
                onAdEvent?.invoke(FORMAT_NATIVE, "Preloaded")

            },
            onFailed = { err ->

                val errorMessage = formatNativeLoadError(err)

                onNativeStatus?.invoke("Failed: $errorMessage")
                onAdEvent?.invoke(FORMAT_NATIVE, "Preload failed: $errorMessage")
            }
        ).loadAd(AdRequest.Builder().build())
    }


    /**
     * For example a message "No fill" with code 3 and domain d gives "No fill (code=3, domain=d)".
     */
    private fun formatNativeLoadError(e: LoadAdError): String {
        return "${e.message} (code=${e.code}, domain=${e.domain})"

    }
    /**
     * Replaces whatever the container held with a freshly inflated NativeAdView bound to nativeAd,
     * and takes ownership of that ad: it is destroyed when a different ad is populated or when
     * destroyNativeAdForLifecycle runs.
     */
    fun populateNativeAdView(nativeAd: NativeAd, adContainer: FrameLayout) {

        adContainer.removeAllViews()

        val inflater = LayoutInflater.from(adContainer.context)

        // attachToRoot is false so the container's layout params are used but the view is added
        // only at the end, after binding.
        val adView = inflater.inflate(
            R.layout.native_ad_view,
            adContainer,
            false
        ) as NativeAdView

        val mediaView = adView.findViewById<MediaView>(R.id.ad_media)
        val headline = adView.findViewById<TextView>(R.id.ad_headline)
        val body = adView.findViewById<TextView>(R.id.ad_body)
        val cta = adView.findViewById<Button>(R.id.ad_call_to_action)
        val icon = adView.findViewById<ImageView>(R.id.ad_icon)
        val advertiser = adView.findViewById<TextView>(R.id.ad_advertiser)

        // Registering the asset views tells the NativeAdView which child shows which asset.
        adView.mediaView = mediaView
        adView.headlineView = headline
        adView.bodyView = body
        adView.callToActionView = cta
        adView.iconView = icon
        adView.advertiserView = advertiser

        // Each text asset that is null or empty hides its view; e.g. an ad with a null body leaves
        // the body TextView GONE instead of blank.
        headline.text = nativeAd.headline
        headline.visibility =
            if (nativeAd.headline.isNullOrEmpty()) View.GONE else View.VISIBLE

        body.text = nativeAd.body
        body.visibility =
            if (nativeAd.body.isNullOrEmpty()) View.GONE else View.VISIBLE

        cta.text = nativeAd.callToAction
        cta.visibility =
            if (nativeAd.callToAction.isNullOrEmpty()) View.GONE else View.VISIBLE

        // The icon is shown only when the ad supplies one; its drawable is copied into the
        // ImageView.
        if (nativeAd.icon == null) {
            icon.visibility = View.GONE
        } else {
            icon.setImageDrawable(nativeAd.icon?.drawable)
            icon.visibility = View.VISIBLE
        }

        advertiser.text = nativeAd.advertiser
        advertiser.visibility =
            if (nativeAd.advertiser.isNullOrEmpty()) View.GONE else View.VISIBLE

        // Called after the asset views are registered and filled in.
        adView.setNativeAd(nativeAd)

        // The previous attached ad is destroyed when a new one takes its place;
        // destroyNativeAdForLifecycle destroys the last one when the screen is torn down.
        if (nativeAdAttachedToView !== nativeAd) destroyAttachedNativeOnly()
        nativeAdAttachedToView = nativeAd

        // Added last, after the previous attached ad has been handled and the view is fully bound.
        adContainer.addView(adView)
    }


    //Interstitial (generic wrapper)
    /**
     * Show interstitial if ready + slot free. Returns whether LoadingDialog was shown.
     * [onDismiss] is called when the ad is dismissed.
     */
    fun showInterstitial(
        activity: Activity,
        onDismiss: (() -> Unit)? = null,
        onFailed: (() -> Unit)? = null
    ): Boolean {

        // Returns false with no callback when no ad is cached or the slot is busy; onFailed is
        // used only when the SDK fails to show the ad.
        val ad = interstitialAd ?: return false

        // Once the slot is acquired it must be released on every path that follows: activity gone,
        // failed to show, or dismissed.
        if (!AdDisplayCoordinator.tryAcquireFullscreenAdSlot()) {
            onAdEvent?.invoke(FORMAT_INTERSTITIAL, "Skipped: fullscreen slot busy (isShowingAd)")
            return false
        }

        // The dialog stays up through the 1000 ms delay below and is dismissed by whichever path
        // ends the flow.
        val loadingDialog = createLoadingDialog(activity)
        loadingDialog.show()

        AdTracker.logRequest("INTERSTITIAL_SHOW")

        // ad was captured before the delay, so the ad presented is the one cached when this method
        // was called.
        Handler(Looper.getMainLooper()).postDelayed({

            // If the activity went away during the delay the ad is not shown, the dialog is
            // dismissed and the fullscreen slot acquired above is released; the ad stays cached.
            if (activity.isFinishing || activity.isDestroyed) {
                loadingDialog.dismiss()
                AdDisplayCoordinator.releaseFullscreenAdSlot()
                return@postDelayed
            }

            onInterstitialStatus?.invoke("Showing")
            onAdEvent?.invoke(FORMAT_INTERSTITIAL, "Presenting")

            // Set before show so every outcome of this presentation comes back here.
            ad.fullScreenContentCallback = object : FullScreenContentCallback() {

                // Only the dialog is dismissed here; the slot stays held while the ad is on
                // screen.
                override fun onAdShowedFullScreenContent() {
                    loadingDialog.dismiss()
                    AdTracker.logShown("INTERSTITIAL_SHOW")
                    onAdEvent?.invoke(FORMAT_INTERSTITIAL, "Showed full screen")
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    loadingDialog.dismiss()

                    // The cache is cleared but no reload starts here; the next loadInterstitial
                    // call passes its guard.
                    interstitialAd = null

                    AdDisplayCoordinator.releaseFullscreenAdSlot()

                    onInterstitialStatus?.invoke("Show failed: ${adError.message}")
                    onAdEvent?.invoke(FORMAT_INTERSTITIAL, "Failed to show: ${adError.message}")

                    AdTracker.logFailed("INTERSTITIAL_SHOW", adError.message)

                    onFailed?.invoke()
                }

                override fun onAdDismissedFullScreenContent() {
                    loadingDialog.dismiss()

                    AdTracker.logShown("INTERSTITIAL_DISMISS")

                    // The shown ad cannot be reused, so the cache is cleared; as on failure, no
                    // reload is requested here.
                    interstitialAd = null

                    AdDisplayCoordinator.releaseFullscreenAdSlot()

                    onInterstitialStatus?.invoke("Dismissed — reloading")
                    onAdEvent?.invoke(FORMAT_INTERSTITIAL, "Dismissed")

                    // Called after the cache is cleared and the slot released, so the caller can
                    // start a new load or show from it.
                    onDismiss?.invoke()
                }
            }

            ad.show(activity)

        }, 1000)

        return true
    }

    //Rewarded (generic wrapper)
    fun showRewarded(
        activity: Activity,
        onUserRewarded: (RewardItem) -> Unit,
        onDismiss: () -> Unit
    ): Boolean {

        // Same early returns as showInterstitial; in both cases neither callback is called.
        val ad = rewardedAd ?: return false

        if (!AdDisplayCoordinator.tryAcquireFullscreenAdSlot()) {

            onAdEvent?.invoke(
                FORMAT_REWARDED,
                "Skipped: fullscreen slot busy (isShowingAd)"
            )

            return false
        }

        val loadingDialog = createLoadingDialog(activity)
        loadingDialog.show()

        Handler(Looper.getMainLooper()).postDelayed({

            if (activity.isFinishing || activity.isDestroyed) {

                loadingDialog.dismiss()
                AdDisplayCoordinator.releaseFullscreenAdSlot()
                return@postDelayed
            }

            onRewardedStatus?.invoke("Showing")
            onAdEvent?.invoke(FORMAT_REWARDED, "Presenting")

            // A fresh flag for each show, shared by the reward listener and the dismiss callback
            // below.
            var rewardEarned = false

            val rewardListener = OnUserEarnedRewardListener { item ->

                rewardEarned = true

                // Can run before the ad is closed, so the caller is rewarded while the ad is still
                // on screen.
                onUserRewarded(item)
            }

            ad.fullScreenContentCallback = object : FullScreenContentCallback() {

                override fun onAdShowedFullScreenContent() {

                    loadingDialog.dismiss()

                    onAdEvent?.invoke(FORMAT_REWARDED, "Showed full screen")
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {

                    loadingDialog.dismiss()

                    rewardedAd = null

                    AdDisplayCoordinator.releaseFullscreenAdSlot()

                    onRewardedStatus?.invoke("Show failed: ${adError.message}")

                    onAdEvent?.invoke(
                        FORMAT_REWARDED,
                        "Failed to show: ${adError.message}"
                    )

                    // A reload starts before the caller is told; this method has no failure
                    // callback, so a show failure is reported through onDismiss.
                    loadRewarded()

                    onDismiss()
                }

                override fun onAdDismissedFullScreenContent() {

                    loadingDialog.dismiss()

                    rewardedAd = null

                    AdDisplayCoordinator.releaseFullscreenAdSlot()

                    onRewardedStatus?.invoke("Dismissed — reloading")

                    onAdEvent?.invoke(FORMAT_REWARDED, "Dismissed")

                    loadRewarded()

                    // The caller gets onDismiss only when no reward was earned: watching to the
                    // end gives onUserRewarded(item) and then no onDismiss, closing early gives
                    // onDismiss alone.
                    if (!rewardEarned) {

                        onDismiss()
                    }
                }
            }

            // The listener is passed with the show call, which is what links the reward event to
            // rewardEarned.
            ad.show(activity, rewardListener)

        }, 1000)

        return true
    }

}
