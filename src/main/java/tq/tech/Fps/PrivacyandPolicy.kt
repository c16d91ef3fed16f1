/*
 * Shows the privacy policy screen locked to portrait and makes the three text views respond to
 * link taps.
 */
package tq.tech.Fps

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

class PrivacyandPolicy : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacyand_policy)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        val applovin = findViewById<TextView>(R.id.applovin)
        val google = findViewById<TextView>(R.id.google)
        val shizuku = findViewById<TextView>(R.id.shizuku)
        // LinkMovementMethod lets links in the text be tapped and opened; without it they are
        // drawn but do nothing.
        applovin.setMovementMethod(LinkMovementMethod.getInstance())
        google.setMovementMethod(LinkMovementMethod.getInstance())
        shizuku.setMovementMethod(LinkMovementMethod.getInstance())
    }
}
