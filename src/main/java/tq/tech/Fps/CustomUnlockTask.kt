/*
 * On a Timer tick, closes the dialog and stops the timer on the UI thread, then branches on
 * copyResult: "success" may show a ready interstitial and relabels the custom button, while
 * "failed" asks the host for permission for the package that gamePackage returns at that moment.
 */
package tq.tech.Fps

import android.widget.Button
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import java.util.Timer
import java.util.TimerTask

// Dialog, timer, result and package are read when the task runs, not when it is created.
class CustomUnlockTask(private val activity: MainActivity2, private val dialog: () -> AlertDialog, private val timer: () -> Timer, private val copyResult: () -> String, private val host: MainActivity2, private val gamePackage: () -> String) :
    TimerTask() {
    override fun run() {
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
                // A failed copy leads to a permission request rather than a toast.
                host.requestPermission(gamePackage())
            }
        }
    }
}
