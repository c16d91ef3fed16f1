/*
 * Each run advances a shared index through messages with a fade-out, text swap and fade-in,
 * animates the bar toward that message's share of 100 over 500 ms, and reposts itself on the
 * TextView every two seconds.
 */
package tq.tech.Fps

import android.view.animation.AccelerateDecelerateInterpolator
import android.animation.ObjectAnimator
import android.widget.ProgressBar
import android.widget.TextView

import kotlin.jvm.internal.Ref

class UnlockTextUpdater(
    private val index: Ref.IntRef,
    private val messages: List<String>,
    private val unlockText: TextView,
    private val progressBar: ProgressBar
) : Runnable {
    override fun run() {
        index.element = (index.element + 1) % messages.size
        unlockText.animate().alpha(0f).setDuration(250).withEndAction {
            unlockText.text = messages[index.element]
            unlockText.animate().alpha(1f).setDuration(250).start()
        }.start()
        // With four messages, index 0 gives 25 and index 3 gives 100; after wrapping, the bar
        // animates back down.
        val progress = ((index.element + 1).toFloat() / messages.size * 100).toInt()
        ObjectAnimator.ofInt(progressBar, "progress", progress).apply {
            duration = 500
            interpolator = AccelerateDecelerateInterpolator()
            start()
        }
        unlockText.postDelayed(this, 2000)
    }
}
