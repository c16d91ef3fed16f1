/*
 * A TimerTask that, when its timer fires, moves to the UI thread, dismisses the dialog, cancels
 * the timer and reports owner.getResult(): "Success" shows an interstitial and relabels the
 * customipad button to LAUNCH GAME, and "Failed" shows a version-not-found toast.
 */
package tq.tech.Fps

import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import java.util.Timer
import java.util.TimerTask

internal class CustomModeFailTask(
    private val activity: MainActivity2,
    private val dialog: AlertDialog,
    private val timer: Timer,
    private val owner: MainActivity2,
    private val context: MainActivity2
) :TimerTask(){
    override fun run() {
        activity.runOnUiThread(Runnable {
            dialog.dismiss()
            timer.cancel()
            // The comparisons are case-sensitive, so any other result, lowercase ones included,
            // only closes the dialog.
            if (owner.getResult().equals("Success")) {
                owner.showInterstitial()
                Toast.makeText(context, "CUSTOM MODE Unlocked", Toast.LENGTH_LONG).show()
                owner.findViewById<Button>(R.id.customipad).text = "LAUNCH GAME"
            }
            else if (owner.getResult().equals("Failed")){
                Toast.makeText(context, "PUBG Version not Found", Toast.LENGTH_LONG).show()
            }
        })
    }
}
