/*
 * Fires on a Timer thread, then on the UI thread closes the dialog, cancels the timer and branches
 * on host.result as read at that moment: "Success" may show a ready interstitial and relabels the
 * custom button, while "Failed" shows a not-found toast.
 */
package tq.tech.Fps

import android.widget.Button
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import java.util.Timer
import java.util.TimerTask

// Dialog and timer are read when the task runs, not when it is created.
class CustomResultTask(private val activity: MainActivity2, private val dialog: () -> AlertDialog, private val timer: () -> Timer, private val host: MainActivity2, private val context: MainActivity2) :
    TimerTask() {
    override fun run() {
        activity.runOnUiThread {
            dialog().dismiss()
            // Cancelling the timer from within its own task stops any later scheduled runs of it.
            timer().cancel()
            if (host.result == "Success") {
                if (host.interstitialAd.isReady) {
                    host.interstitialAd.showAd()
                }
                Toast.makeText(context, "CUSTOM MODE Unlocked", Toast.LENGTH_LONG).show()
                val customButton = host.findViewById<Button>(R.id.customipad)
                customButton.text = "LAUNCH GAME"

            } else if (host.result == "Failed") {
                Toast.makeText(context, "PUBG Version not Found", Toast.LENGTH_LONG).show()
            }
        }
    }
}
