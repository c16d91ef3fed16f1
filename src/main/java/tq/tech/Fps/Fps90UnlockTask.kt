package tq.tech.Fps

import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.ncorti.slidetoact.SlideToActView
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.internal.Ref

class Fps90UnlockTask(private val activity: MainActivity2,private val closedialog: Ref.ObjectRef<AlertDialog>,private val timer2: Ref.ObjectRef<Timer>,private val rs: Ref.ObjectRef<String>,private val owner: MainActivity2,private val pk3: Ref.ObjectRef<String>):TimerTask(){
    override fun run() {
        // TimerTask runs off the main thread, so the dialog, toast and button changes are posted
        // to the UI thread.
        activity.runOnUiThread {
            closedialog.element.dismiss()
            timer2.element.cancel()
            // Only lowercase "success" and "failed" act; any other value just closes the dialog
            // and stops the timer.
            if (rs.element == "success") {
                if (owner.interstitialAd.isReady) {
                    owner.interstitialAd.showAd()
                }
                Toast.makeText(owner, "90 FPS UNLOCKED", Toast.LENGTH_LONG).show()
                owner.findViewById<SlideToActView>(R.id.launch).text = "LAUNCH GAME"
                owner.findViewById<Button>(R.id.ipad).setText("IPAD VIEW + 90 FPS")
            }
            else if (rs.element == "failed") {
                // On "failed", pk3's value goes to requestPermission.
                owner.requestPermission(pk3.element)
            }
        }
    }
}
