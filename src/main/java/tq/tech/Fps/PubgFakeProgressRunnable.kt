/*
 * Simulates progress on a bar and label, rising by one per tick and slowing as it climbs. It runs
 * only while the fragment is added and the shared download flag is unset, and the caller posts the
 * first run.
 */
package tq.tech.Fps

import android.os.Handler
import android.widget.ProgressBar
import android.widget.TextView
import kotlin.jvm.internal.Ref

class PubgFakeProgressRunnable(
        private val fragment: FragmentGfx,
        private val realDownloadStarted: Ref.BooleanRef,
        private val fakeProgress: Ref.IntRef,
        private val progressBar: ProgressBar,
        private val progressText: TextView,
        private val fakeHandler: Handler
) : Runnable {

    override fun run() {

        // Returning without a repost ends the loop once the fragment detaches or the real download
        // starts.
        if (!fragment.isAdded || realDownloadStarted.element) return

        // The count is capped at 99, so the simulated value never shows completion.
        if (fakeProgress.element < 99) {

            fakeProgress.element++

            progressBar.progress = fakeProgress.element
            progressText.text = "${fakeProgress.element}%"

            // Progress slows down as it climbs
            val delayMs = when {
                fakeProgress.element < 20 -> 300L
                fakeProgress.element < 50 -> 600L
                fakeProgress.element < 80 -> 1000L
                else -> 1500L
            }

            fakeHandler.postDelayed(this, delayMs)
        }
    }
}
