/*
 * Cycles a TextView through the messages with a 250 ms fade-out, text swap and fade-in, reposting
 * itself on the handler every second until removed.
 */
package tq.tech.Fps

import android.os.Handler
import android.widget.TextView

import kotlin.jvm.internal.Ref

class FakeLoadingTextUpdater(
    private val index: Ref.IntRef,
    private val messages: List<String>,
    private val unlockText: TextView,
    private val handler: Handler
) : Runnable {
    override fun run() {
        // With three messages, index 2 wraps to 0; an empty list makes the modulo throw
        // ArithmeticException.
        index.element = (index.element + 1) % messages.size
        unlockText.animate().alpha(0f).setDuration(250).withEndAction {
            unlockText.text = messages[index.element]
            unlockText.animate().alpha(1f).setDuration(250).start()
        }.start()
        handler.postDelayed(this, 1000)
    }
}
