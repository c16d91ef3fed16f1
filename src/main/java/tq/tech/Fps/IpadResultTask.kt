/*
 * Reports the combined iPad view and 90 FPS outcome from owner.result on the UI thread when the
 * timer fires. An exact "Success" may show the ad, then toasts and relabels the controls. An exact
 * "Failed" shows a not-found toast, and any other value only closes the dialog.
 */
package tq.tech.Fps

import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.ncorti.slidetoact.SlideToActView
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.internal.Ref

class IpadResultTask(private val activity: MainActivity2,private val dialog: Ref.ObjectRef<AlertDialog>,private val timer: Ref.ObjectRef<Timer>,private val owner: MainActivity2,private val context: MainActivity2):TimerTask(){
    override fun run() {
        activity.runOnUiThread {
            dialog.element.dismiss()
            timer.element.cancel()
            if (owner.result == "Success") {
                // The ad appears only if it is already loaded, and nothing here starts a load. The
                // toast and labels follow either way.
                if (owner.interstitialAd.isReady) {
                    owner.interstitialAd.showAd()
                }
                Toast.makeText(context, "90 FPS with IPAD VIEW Unlocked", Toast.LENGTH_LONG).show()
                // Sets the same labels as IpadUnlockTask: ipad launches the game and launch
                // offers the unlock.
                owner.findViewById<Button>(R.id.ipad).setText("LAUNCH GAME")
                owner.findViewById<SlideToActView>(R.id.launch).text = "UNLOCK 90 FPS"
            }
            else if(owner.result=="Failed")
            {
                Toast.makeText(context,"PUBG Version not Found",Toast.LENGTH_LONG).show()
            }
        }
    }
}
