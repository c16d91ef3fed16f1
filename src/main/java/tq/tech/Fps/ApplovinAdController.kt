/*
 * Routes the app's requests to show interstitial or rewarded ads through one pair of managers that
 * init creates. Show calls made before init are queued and replayed in order once init runs, so
 * callers may ask for an ad early. An interstitial that cannot be shown hands over to the rewarded
 * path. A missing manager runs the caller's callback directly, so the app flow always continues.
 */
package tq.tech.Fps

import android.app.Activity
import android.content.Context

object ApplovinAdController {

    private var interstitialManager: ApplovinInterstitialManager? = null
    private var rewardedManager: ApplovinRewardedManager? = null

    private var initialized = false
    /**
     * Holds show requests made before init. It is emptied after the replay, and later calls run at
     * once because initialized is then true.
     */
    private val pendingActions = mutableListOf<() -> Unit>()

    fun init(context: Context) {
        // Repeated init calls return here, so each manager and its first load request are created
        // only once.
        if (initialized) return
        initialized = true
        interstitialManager = ApplovinInterstitialManager(
            context.applicationContext,
            "YOUR_INTERSTITIAL_AD_UNIT_ID"
        )
        rewardedManager = ApplovinRewardedManager(
            context.applicationContext,
            "YOUR_REWARDED_AD_UNIT_ID"
        )
        pendingActions.forEach { it() }
        pendingActions.clear()
    }

    fun showAd(activity: Activity, onClosed: () -> Unit) {
        runOrQueue { showAdOrFallback(activity, onClosed) }
    }

    fun showRewarded(activity: Activity, onReward: () -> Unit) {
        runOrQueue { showRewardedOrFallback(activity, onReward) }
    }

    private fun runOrQueue(action: () -> Unit) {
        if (initialized) {
            action()
        } else {
            pendingActions.add(action)
        }
    }

    private fun showAdOrFallback(activity: Activity, onClosed: () -> Unit) {
        // An interstitial that cannot be shown falls back to a rewarded ad
        interstitialManager?.showAd(activity, onClosed) { showRewarded(activity, onClosed) } ?: onClosed()
    }

    private fun showRewardedOrFallback(activity: Activity, onReward: () -> Unit) {
        // The elvis branch runs only when rewardedManager is null, in which case onReward runs at
        // once without any ad.
        rewardedManager?.showReward(activity) { onReward() } ?: onReward()
    }
}
