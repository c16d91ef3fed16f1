package tq.tech.Fps

import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import java.util.Timer
import java.util.TimerTask

/**
 * A one-shot timer task that reports the custom mode copy result once the wait ends.
 */
internal class CustomModeUnlockTask(
    private val activity: MainActivity2,
    private val dialog: AlertDialog,
    private val timer: Timer,
    // Read when the task runs, so the result set after scheduling is seen
    private val copyResult: () -> String,
    private val owner: MainActivity2,
    private val gamePackage: String
) :TimerTask(){
    override fun run() {
        // TimerTask runs on the Timer's thread, so dialog, toast and view changes are posted to
        // the UI thread.
        activity.runOnUiThread(Runnable {
            dialog.dismiss()
            // Cancelling ends the Timer's thread once this single check has run.
            timer.cancel()
            if (copyResult().equals("success")) {
                owner.showInterstitial()
                Toast.makeText(owner, "CUSTOM MODE Unlocked", Toast.LENGTH_LONG).show()
                owner.findViewById<Button>(R.id.customipad).text = "LAUNCH GAME"
            }
            else if (copyResult().equals("failed")){
                // A failed copy leads into a permission request for gamePackage instead of a message.
                owner.requestPermission(gamePackage)

            }
        })
    }
}
