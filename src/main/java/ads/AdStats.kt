package ads

import android.util.Log

/** The counters of the screens' rewarded gates: requests, ads shown and failures, logged as AdTracker logs its own. */
object AdStats {
    var requestCount = 0
    var shownCount = 0
    var failCount = 0

    fun logRequest() {
        Log.d("ADS_FLOW", "Request [REWARDED_INTERSTITIAL] → total: ${++requestCount}")
    }

    // A gate that went on without an ad, and why.
    fun log(reason: String) {
        Log.d("ADS_FLOW", "Fallback [$reason] → requests: $requestCount, shown: $shownCount, failed: $failCount")
    }
}
