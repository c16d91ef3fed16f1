/*
 * Dismisses the given dialog when the animation it is attached to ends; start and repeat events
 * are ignored.
 */
package tq.tech.Fps

import android.view.animation.Animation

import androidx.appcompat.app.AlertDialog

class UnlockAnimationListener(private val progressDialog: AlertDialog) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}
    override fun onAnimationEnd(animation: Animation) { progressDialog.dismiss() }
    override fun onAnimationRepeat(animation: Animation) {}
}
