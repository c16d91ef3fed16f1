/*
 * Advances a simulated percentage on a progress bar and label by one per tick, reposting itself on
 * the shared Handler. The caller shares the flag and counter refs and must post the first run.
 */
package tq.tech.Fps

import android.os.Handler
import android.widget.ProgressBar
import android.widget.TextView
import kotlin.jvm.internal.Ref

class Dialog3FakeProgressRunnable(
    private val realDownloadStarted: Ref.BooleanRef,
    private val fakeProgress: Ref.IntRef,
    private val progressBar: ProgressBar,
    private val progressText: TextView,
    private val fakeHandler: Handler
) : Runnable {

    override fun run() {

        // The loop ends when the shared flag is set or the count reaches 100, because no repost
        // happens then.
        if (!realDownloadStarted.element && fakeProgress.element < 100) {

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
