/*
 * On a Timer tick, closes the dialog and stops the timer on the UI thread, then branches on
 * copyResult: on "success" it may show a ready interstitial, stores "60fps" as "1" in the shared
 * preferences and relabels the realfps slider, and on "failed" it calls host.requestPermissionnew
 * with the current package.
 */
package tq.tech.Fps

import android.widget.Button
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import com.ncorti.slidetoact.SlideToActView

import java.util.Timer
import java.util.TimerTask

// Dialog, timer, result and package are read when the task runs, not when it is created.
class Fps60UnlockPrefsTask(private val activity: MainActivity2, private val dialog: () -> AlertDialog, private val timer: () -> Timer, private val copyResult: () -> String, private val host: MainActivity2, private val gamePackage: () -> String) :
    TimerTask() {
    override fun run() {
        activity.runOnUiThread {
            dialog().dismiss()
            timer().cancel()
            if (copyResult() == "success") {
                if (host.interstitialAd.isReady) {
                    host.interstitialAd.showAd()
                }
                Toast.makeText(host, "60 FPS Unlocked", Toast.LENGTH_LONG).show()
                // apply() saves the value in the background, so the UI thread is not blocked.
                MainActivity2.preferences.edit().putString("60fps", "1").apply()
                val realfps = host.findViewById<SlideToActView>(R.id.realfps)
                realfps.text = "LAUNCH GAME"

            } else if (copyResult() == "failed") {
                host.requestPermissionnew(gamePackage())
            }
        }
    }
}
