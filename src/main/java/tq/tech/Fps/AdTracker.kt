/*
 * Counts ad requests, shows and failures in process-wide counters and logs each event with its
 * running total under the ADS_FLOW tag; printSummary logs all three totals together.
 */
package tq.tech.Fps

import android.util.Log

object AdTracker {

    /**
     * Each counter starts at zero and only grows, since nothing here resets it.
     */
    private var adRequests = 0
    private var adShown = 0
    private var adFailed = 0

    fun logRequest(tag: String) {
        adRequests++
        Log.d("ADS_FLOW", "Request [$tag] → total: $adRequests")
    }

    fun logShown(tag: String) {
        adShown++
        Log.d("ADS_FLOW", "Shown [$tag] → total: $adShown")
    }

    fun logFailed(tag: String, reason: String = "") {
        adFailed++
        Log.e("ADS_FLOW", "Failed [$tag] → total: $adFailed | $reason")
    }

    fun printSummary() {
        Log.d("ADS_FLOW", """
            📊 Ad Summary:
            Requests = $adRequests
            Shown = $adShown
            Failed = $adFailed
        """.trimIndent())
    }
}
