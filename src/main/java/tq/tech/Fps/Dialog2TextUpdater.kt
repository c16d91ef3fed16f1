/*
 * Cycles a label through a message list every 4 seconds, fading it out, swapping the text and
 * fading it back in. The index ref is shared with the caller, and the loop only ends when its
 * callbacks are removed.
 */
package tq.tech.Fps

import android.os.Handler
import android.widget.TextView
import kotlin.jvm.internal.Ref

class Dialog2TextUpdater(
    private val index: Ref.IntRef,
    private val messages: List<String>,
    private val unlockText: TextView,
    private val handler: Handler
) : Runnable {

    override fun run() {

        // Wraps back to 0 after the last entry, so with three messages index 2 becomes 0.
        index.element =
            (index.element + 1) % messages.size

        // Fade out, swap to the next message, fade back in
        unlockText.animate()
            .alpha(0f)
            .setDuration(250)
            .withEndAction {
                // Runs after the 250 ms fade-out, so the text swaps while it is hidden.
                unlockText.text = messages[index.element]
                unlockText.animate()
                    .alpha(1f)
                    .setDuration(250)
                    .start()
            }
            .start()

        handler.postDelayed(this, 4000)
    }
}
