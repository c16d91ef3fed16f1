/*
 * Counts a shared percentage up to 100, showing it in the dialog and reposting itself every
 * interval ms. It stops silently once the fragment is detached or the dialog is no longer showing.
 * At 100 it closes the dialog, plays the exit animation on the image and requests an ad whose
 * completion relabels the unlock slider, shows the unlocked dialog and resets the slider.
 */
package tq.tech.Fps

import android.os.Handler
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.ncorti.slidetoact.SlideToActView

import kotlin.jvm.internal.Ref

class UnlockProgressRunnable(
    private val fragment: FragmentGfx,
    private val progressDialog: AlertDialog,
    private val progressText: TextView,
    private val progress: Ref.IntRef,
    private val handler: Handler,
    private val interval: Long,
    private val gifImage: ImageView,
    private val exitAnim: Animation
) : Runnable {
    override fun run() {
        if (!fragment.isAdded || !progressDialog.isShowing) return
        progressText.text = "${progress.element}%"
        // The text shows the value before incrementing, so starting from 0 the display reaches 100
        // on the 101st run, after about 100 × interval ms.
        if (progress.element < 100) {
            progress.element++
            handler.postDelayed(this, interval)
        } else {
            progressDialog.dismiss()
            gifImage.startAnimation(exitAnim)
            if (fragment.activity != null) {
                // The button is looked up inside the callback, after the ad; if the fragment's
                // view is gone by then, nothing is updated.
                ApplovinAdController.showAdWithSlideAction(
                    fragment.requireActivity(),
                    onAdComplete = {
                        val btn = fragment.view?.findViewById<SlideToActView>(R.id.unlockfps) ?: return@showAdWithSlideAction
                        btn.text = "LAUNCH GAME"
                        fragment.showFpsUnlockedDialog("\uD83C\uDF89 120 FPS Unlocked!")
                        btn.setCompleted(false, true)
                    }
                )
            }
        }
    }
}
