/*
 * On a Timer tick, switches to the activity's UI thread to close the dialog, stop the timer and
 * report copyResult: "success" may show a ready interstitial and sets the custom button to launch,
 * while "failed" shows a toast.
 */
package tq.tech.Fps

import android.widget.Button
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import java.util.Timer
import java.util.TimerTask

// Dialog, timer and result are read when the task runs, not when it is created.
class CustomRetryTask(private val activity: MainActivity2, private val dialog: () -> AlertDialog, private val timer: () -> Timer, private val copyResult: () -> String, private val host: MainActivity2) :
    TimerTask() {
    override fun run() {
        activity.runOnUiThread {
            dialog().dismiss()
            timer().cancel()
            // copyResult is called again in the else branch, and strings other than these two
            // exact values do nothing.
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
