/*
 * Runs from a Timer to close a loading dialog, stop that timer and request an ad; when the ad
 * completes, a toast appears and the customipad button in the given view is relabelled. UI work is
 * posted to the fragment's activity thread, and without an attached activity the timer is just
 * cancelled.
 */
package tq.tech.Fps

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import java.util.Timer
import java.util.TimerTask

class CustomModeTimerTask(
    private val fragment: FragmentGfx,
    private val loadingDialog: AlertDialog,
    private val timer: Timer,
    private val context: Context,
    private val view: View?
) : TimerTask() {
    override fun run() {
        // Only cancels the timer if the fragment is no longer attached to an activity.
        fragment.activity?.runOnUiThread {
            if (loadingDialog.isShowing) {
                loadingDialog.dismiss()
            }
            // Cancelling here stops later runs of a repeating schedule once this posted block
            // executes.
            timer.cancel()
            fragment.activity?.let { activity ->
                ApplovinAdController.showAdWithSlideAction(
                    activity,
                    onAdComplete = {
                        Toast.makeText(context, "CUSTOM MODE Unlocked", Toast.LENGTH_LONG).show()
                        val customipad = view?.findViewById<Button>(R.id.customipad)
                        customipad?.text = "LAUNCH GAME"
                    }
                )
            }
        } ?: timer.cancel()
    }
}
