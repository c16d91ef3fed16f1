/*
 * When its timer fires, the task moves to the UI thread, dismisses the progress dialog and cancels
 * the timer. It then always reports custom mode as unlocked and relabels the customipad button to
 * LAUNCH GAME.
 */
package tq.tech.Fps

import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import java.util.Timer
import java.util.TimerTask

class ShizukuUnlockTask(
    private val activity: Shizukuactivity,
    private val progressDialog: AlertDialog,
    private val timer: Timer,
    private val owner: Shizukuactivity
) :TimerTask(){
    override fun run() {
        activity.runOnUiThread(Runnable {
            progressDialog.dismiss()
            timer.cancel()
            Toast.makeText(owner, "CUSTOM MODE Unlocked", Toast.LENGTH_LONG).show()
            owner.findViewById<Button>(R.id.customipad).text = "LAUNCH GAME"
        })
    }
}
