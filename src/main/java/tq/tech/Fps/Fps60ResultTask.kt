/*
 * Reports the 60 FPS outcome when the timer fires. It switches to the UI thread because the
 * dialog, toasts and views must be touched there. The Ref wrappers are read only at run time, so
 * the dialog and timer may be set after the task is built.
 */
package tq.tech.Fps

import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.ncorti.slidetoact.SlideToActView
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.internal.Ref

class Fps60ResultTask(private val activity: MainActivity2,private val dialog: Ref.ObjectRef<AlertDialog>,private val timer: Ref.ObjectRef<Timer>,private val owner: MainActivity2,private val context: MainActivity2):TimerTask(){
    override fun run() {
        activity.runOnUiThread {
            dialog.element.dismiss()
            timer.element.cancel()
            // The comparison is exact and case-sensitive. Any other result, null included, only
            // closes the dialog.
            if (owner.result == "Success") {
                if (owner.interstitialAd.isReady) {
                    owner.interstitialAd.showAd()
                }
                Toast.makeText(context, "60 FPS Unlocked", Toast.LENGTH_LONG).show()
                owner.findViewById<SlideToActView>(R.id.realfps).text = "LAUNCH GAME"
            }
            else if(owner.result=="Failed")
            {
                Toast.makeText(context,"PUBG Version not Found",Toast.LENGTH_LONG).show()
            }
        }
    }
}
