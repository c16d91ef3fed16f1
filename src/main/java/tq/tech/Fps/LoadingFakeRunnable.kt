/*
 * Adds one to a shared percentage per run and reposts itself with growing delays, stopping once
 * realDownloadStarted is set or 100 is reached.
 */
package tq.tech.Fps

import android.os.Handler
import android.widget.ProgressBar
import android.widget.TextView

import kotlin.jvm.internal.Ref

class LoadingFakeRunnable(
    private val realDownloadStarted: Ref.BooleanRef,
    private val fakeProgress: Ref.IntRef,
    private val progressBar: ProgressBar,
    private val progressText: TextView,
    private val fakeHandler: Handler
) : Runnable {
    override fun run() {
        if (!realDownloadStarted.element && fakeProgress.element < 100) {
            fakeProgress.element++
            progressBar.progress = fakeProgress.element
            progressText.text = "${fakeProgress.element}%"
            // Simulated progress slows down the further it gets
            val delay = when {
                fakeProgress.element < 20 -> 300L
                // The delay is picked from the value after incrementing, so 19 waits 300 ms but 20
                // waits 600 ms.
                fakeProgress.element < 50 -> 600L
                fakeProgress.element < 80 -> 1000L
                else -> 1500L
            }
            fakeHandler.postDelayed(this, delay)
        }
    }
}
