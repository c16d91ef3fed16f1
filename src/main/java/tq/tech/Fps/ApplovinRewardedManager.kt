/*
 * Keeps one MAX rewarded ad loaded and shows it on request behind a one-second loading dialog.
 * loadIfNeeded checks isLoading and readiness, so this class never asks for a second load while
 * one is pending. The ad is reloaded after each close or display failure. The stored onClosed runs
 * on close, on display failure, or when the ad is not ready or the activity is gone, so callers
 * continue in each case. onUserRewarded is empty, so the callback does not depend on a reward
 * being granted.
 */
package tq.tech.Fps

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd

class ApplovinRewardedManager(
    private val context: Context,
    private val adUnitId: String,
) : MaxRewardedAdListener {
    private val rewardedAd: MaxRewardedAd = MaxRewardedAd.getInstance(adUnitId, context)
    /**
     * Cleared by both load success and load failure. No retry is scheduled after a failure, so the
     * next load starts only on the next close, display failure or unready show.
     */
    private var isLoading = false
    private var onClosed: (() -> Unit)? = null

    init {
        rewardedAd.setListener(this)
        loadIfNeeded()
    }

    private fun loadIfNeeded() {
        if (!isLoading && !rewardedAd.isReady) {
            isLoading = true
            rewardedAd.loadAd()
        }
    }

    override fun onAdLoaded(ad: MaxAd) {
        isLoading = false
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        isLoading = false
    }

    override fun onAdDisplayed(ad: MaxAd) {
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        onClosed?.invoke()
        loadIfNeeded()
    }

    override fun onAdClicked(ad: MaxAd) {
    }

    override fun onAdHidden(ad: MaxAd) {
        onClosed?.invoke()
        loadIfNeeded()
    }

    override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
    }

    fun showReward(activity: Activity, onClosed: () -> Unit) {
        this.onClosed = onClosed

        val loadingDialog = Dialog(activity)
        loadingDialog.setContentView(R.layout.dialog_loading)
        loadingDialog.setCancelable(false)
        loadingDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        loadingDialog.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
        loadingDialog.show()

        Handler(Looper.getMainLooper()).postDelayed({

            if (activity.isFinishing || activity.isDestroyed) {
                loadingDialog.dismiss()
                onClosed.invoke()
                return@postDelayed
            }

            if (rewardedAd.isReady) {

                rewardedAd.showAd(activity)
                loadingDialog.dismiss()

            } else {

                // Starts a load for a later request while this caller continues at once without
                // the ad.
                loadIfNeeded()
                loadingDialog.dismiss()
                onClosed.invoke()
            }

        }, 1000)
    }
}
