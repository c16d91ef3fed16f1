package tq.tech.Fps

import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.ncorti.slidetoact.SlideToActView
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.internal.Ref

/**
 * A one-shot task scheduled 4000 ms after the 90 FPS copy on Q and earlier. MainActivity2 sets
 * result right after scheduling, on the UI thread, so the value is in place before this posted
 * block runs.
 */
class Fps90ResultTask(private val activity: MainActivity2,private val dialog: Ref.ObjectRef<AlertDialog>,private val timer: Ref.ObjectRef<Timer>,private val owner: MainActivity2,private val context: MainActivity2):TimerTask(){
    override fun run(){
        // TimerTask runs off the main thread, so the dialog, toast and button changes are posted
        // to the UI thread.
        activity.runOnUiThread {
            dialog.element.dismiss()
            // Cancelling lets the timer's thread end. A timer is never reused: each unlock creates
            // a new Timer.
            timer.element.cancel()
            // Reads owner.result, not a Ref, and matches capitalized "Success" and "Failed".
            // Comparison is case-sensitive, so "success" matches neither.
            if (owner.result == "Success") {
                // The ad shows only if it has already loaded; the toast and label changes go ahead
                // either way.
                if (owner.interstitialAd.isReady) {
                    owner.interstitialAd.showAd()
                }
                Toast.makeText(context, "90 FPS UNLOCKED", Toast.LENGTH_LONG).show()
                owner.findViewById<SlideToActView>(R.id.launch).text = "LAUNCH GAME"
                owner.findViewById<Button>(R.id.ipad).setText("IPAD VIEW + 90 FPS")
            }
            else if(owner.result=="Failed")
            {
                Toast.makeText(context,"PUBG Version not Found",Toast.LENGTH_LONG).show()
            }
        }
    }}
