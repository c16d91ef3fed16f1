/*
 * Follows the same flow as OnCreate19Task3. On the UI thread it closes the dialog, cancels the
 * timer and reads copyResult, comparing it exactly with lowercase "success" and "failed".
 */
package tq.tech.Fps

import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.ncorti.slidetoact.SlideToActView
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.internal.Ref

class OnCreate19Task5(private val activity: MainActivity2,private val dialog: Ref.ObjectRef<AlertDialog>,private val timer: Ref.ObjectRef<Timer>,private val copyResult: Ref.ObjectRef<String>,private val owner: MainActivity2):TimerTask(){
    override fun run() {
        activity.runOnUiThread {
            dialog.element.dismiss()
            timer.element.cancel()
            if (copyResult.element == "success") {

                // The interstitial is shown only if it is already loaded. The toast and the
                // relabeling of launch and ipad follow whether or not it appears.
                if (owner.interstitialAd.isReady) {
                    owner.interstitialAd.showAd()
                }
                Toast.makeText(owner, "90 FPS UNLOCKED", Toast.LENGTH_LONG).show()
                owner.findViewById<SlideToActView>(R.id.launch).text = "LAUNCH GAME"
                owner.findViewById<Button>(R.id.ipad).setText("IPAD VIEW + 90 FPS")
            }
            else if(copyResult.element=="failed")
            {
                Toast.makeText(owner,"failed",Toast.LENGTH_SHORT).show()
            }
        }
    }
}
