/*
 * On a Timer tick, closes the dialog and stops the timer on the UI thread, then branches on
 * copyResult: "success" may show a ready interstitial and relabels the realfps slider, while
 * "failed" calls host.requestPermissionnew with the package read at that moment; nothing is saved
 * to preferences.
 */
package tq.tech.Fps

import android.widget.Button
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import com.ncorti.slidetoact.SlideToActView

import java.util.Timer
import java.util.TimerTask

// Dialog, timer, result and package are read when the task runs, not when it is created.
class Fps60UnlockTask(private val activity: MainActivity2, private val dialog: () -> AlertDialog, private val timer: () -> Timer, private val copyResult: () -> String, private val host: MainActivity2, private val gamePackage: () -> String) :
    TimerTask() {
    override fun run() {
        activity.runOnUiThread {
            dialog().dismiss()
            // Cancelling the timer inside its own task stops further scheduled runs.
            timer().cancel()
            if (copyResult() == "success") {
                if (host.interstitialAd.isReady) {
                    host.interstitialAd.showAd()
                }
                Toast.makeText(host, "60 FPS Unlocked", Toast.LENGTH_LONG).show()
                val realfps = host.findViewById<SlideToActView>(R.id.realfps)
                realfps.text = "LAUNCH GAME"

            } else if (copyResult() == "failed") {
                host.requestPermissionnew(gamePackage())
            }
        }
    }
}
