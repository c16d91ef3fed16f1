/*
 * Rotates the TextView through messages with a 250 ms fade-out, text swap and 250 ms fade-in,
 * rescheduling itself on the handler every four seconds until its callbacks are removed.
 */
package tq.tech.Fps

import android.os.Handler
import android.widget.TextView

import kotlin.jvm.internal.Ref

class LoadingTextUpdater(
    private val index: Ref.IntRef,
    private val messages: List<String>,
    private val unlockText: TextView,
    private val handler: Handler
) : Runnable {
    override fun run() {
        index.element = (index.element + 1) % messages.size
        unlockText.animate().alpha(0f).setDuration(250).withEndAction {
            unlockText.text = messages[index.element]
            unlockText.animate().alpha(1f).setDuration(250).start()
        }.start()
        handler.postDelayed(this, 4000)
    }
}
