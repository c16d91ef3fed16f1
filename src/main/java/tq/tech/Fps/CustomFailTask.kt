/*
 * Fires on a Timer thread and, on the activity's UI thread, closes the dialog, cancels the timer
 * and acts on copyResult: "success" may show a ready interstitial and relabels the custom button,
 * while "failed" shows a toast.
 */
package tq.tech.Fps

import android.widget.Button
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import java.util.Timer
import java.util.TimerTask

// Dialog, timer and result are read when the task runs, not when it is created.
class CustomFailTask(private val activity: MainActivity2, private val dialog: () -> AlertDialog, private val timer: () -> Timer, private val copyResult: () -> String, private val host: MainActivity2) :
    TimerTask() {
    override fun run() {
        // Timer runs tasks off the main thread, so the dialog, toast and view changes are posted
        // here.
        activity.runOnUiThread {
            dialog().dismiss()
            timer().cancel()
            if (copyResult() == "success") {
                if (host.interstitialAd.isReady) {
                    host.interstitialAd.showAd()
                }
                Toast.makeText(host, "CUSTOM MODE Unlocked", Toast.LENGTH_LONG).show()
                val customButton = host.findViewById<Button>(R.id.customipad)
                customButton.text = "LAUNCH GAME"

            } else if (copyResult() == "failed") {
               Toast.makeText(host, "Failed", Toast.LENGTH_LONG).show()
            }
        }
    }
}
