/*
 * Drives a time-based progress bar: each run turns the time elapsed since startTime into a
 * percentage of duration, shows it and reposts itself every 16 ms until 100. At completion it
 * stops the text updater and itself, dismisses the dialog if the fragment can still host it,
 * requests an ad whose completion shows the unlocked dialog and relabels the slider, then calls
 * onFinished.
 */
package tq.tech.Fps

import android.os.Handler
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.ncorti.slidetoact.SlideToActView

class FakeProgressRunnable(
    private val startTime: Long,
    private val duration: Long,
    private val progressBar: ProgressBar,
    private val progressText: TextView,
    private val progressHandler: Handler,
    private val handler: Handler,
    private val textUpdater: FakeLoadingTextUpdater,
    private val progressDialog: AlertDialog,
    private val fragment: FragmentGfx,
    private val onFinished: () -> Unit,
    private val unlockfps: SlideToActView
) : Runnable {
    override fun run() {
        // Progress follows elapsed time and is refreshed about once per frame
        val elapsed = System.currentTimeMillis() - startTime
        // For example, 1500 ms elapsed of a 3000 ms duration gives 50; later values are capped at
        // 100, so the else branch ends the chain.
        val percent = ((elapsed / duration.toFloat()) * 100).toInt().coerceAtMost(100)
        progressBar.progress = percent
        progressText.text = "$percent%"
        if (percent < 100) {
            progressHandler.postDelayed(this, 16)
        } else {
            handler.removeCallbacks(textUpdater)
            progressHandler.removeCallbacks(this)
            if (progressDialog.isShowing && fragment.isAdded && !fragment.requireActivity().isFinishing) {
                progressDialog.dismiss()
            }
            if (fragment.activity != null) {
                ApplovinAdController.showAdWithSlideAction(
                    fragment.requireActivity(),
                    onAdComplete = {
                        fragment.showFpsUnlockedDialog("\uD83C\uDF89 120 FPS Unlocked!")
                        unlockfps.text = "LAUNCH GAME"
                    }
                )
            }
            onFinished()
        }
    }
}
