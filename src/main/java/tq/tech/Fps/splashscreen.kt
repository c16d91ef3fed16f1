/*
 * Shows a splash screen that fills a progress bar over about two seconds, slides in a name label
 * and pops in an image, then opens MainActivity2 and closes itself. One main-thread handler
 * carries both the progress steps and the delayed image reveal, so clearing it in onDestroy
 * cancels both. Ad SDK setup runs in a background coroutine, apart from the progress timing.
 */
package tq.tech.Fps

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.MobileAds

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class splashscreen : AppCompatActivity() {

    private lateinit var loadingProgressBar: ProgressBar
    /**
     * Divided by the bar's max to get each step's delay; with a max of 100 that is 20 ms per step.
     */
    private val loadingDuration: Long = 2000
    private val handler = Handler(Looper.getMainLooper())
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splashscreen)

        CoroutineScope(Dispatchers.IO).launch {
            MobileAds.initialize(this@splashscreen) { /* Initialization complete */ }
        }

        loadingProgressBar = findViewById(R.id.loading_progress_bar)
        loadingProgressBar.progressDrawable = resources.getDrawable(R.drawable.custom_progressbar)

        updateProgress()

        val nameView = findViewById<TextView>(R.id.tqtech)
        nameView.visibility = View.VISIBLE
        // The label starts 1000 px left of its layout position and slides into place over 1000 ms.
        val animator = ObjectAnimator.ofFloat(nameView, "translationX", -1000f, 0f)
        animator.duration = 1000
        animator.start()

        val imageView = findViewById<ImageView>(R.id.tqimage)
        // Scales from zero to full size about the view's own centre.
        val scaleAnimation = ScaleAnimation(
            0f, 1f, 0f, 1f,
            ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
            ScaleAnimation.RELATIVE_TO_SELF, 0.5f
        )
        scaleAnimation.duration = 700

        // Keeps the image at full size after the 700 ms run ends.
        scaleAnimation.fillAfter = true

        // The image appears at 1000 ms, as the label's slide finishes.
        handler.postDelayed({
            imageView.visibility = View.VISIBLE
            imageView.startAnimation(scaleAnimation)
        }, 1000)


    }

    // Leaving the splash early stops the bar and the image, so the main screen does not open
    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    // Fills the bar one step at a time over loadingDuration, then opens MainActivity2
    private fun updateProgress() {
        // The counter lives in this closure, so each repost of the runnable sees the updated
        // value.
        var progress = 0

        handler.post(object : Runnable {
            override fun run() {
                progress++
                loadingProgressBar.progress = progress

                if (progress < loadingProgressBar.max) {
                    handler.postDelayed(this, loadingDuration / loadingProgressBar.max)
                } else {
                    val intent = Intent(this@splashscreen, MainActivity2::class.java)
                    intent.putExtra("SHOW_MESSAGE", true)
                    startActivity(intent)
                    // Finishing removes the splash from the back stack, so Back does not return to
                    // it.
                    finish()
                }
            }
        })
    }
}
