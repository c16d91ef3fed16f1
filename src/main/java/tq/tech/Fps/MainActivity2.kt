package tq.tech.Fps

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.ncorti.slidetoact.SlideToActView

/**
 * The hub: the region choice and the unlocks through the storage access framework, with the same
 * link dialogs as Shizukuactivity.
 */
class MainActivity2 : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main2)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        preferences = getSharedPreferences(NAME, MODE)

        val unlockcustom = findViewById<Button>(R.id.customipad)
        unlockcustom.text = if (preferences.getString("uploadstatus", null) == "1") "UNLOCK CUSTOM MODE" else "CUSTOM UNLOCK"

        // Each region button keeps its choice in the "upload" prefs as Shizukuactivity does, and
        // puts every slider back to its unlock label.
        for ((id, key) in REGIONS) {
            findViewById<RadioButton>(id).setOnClickListener {
                if (unlockcustom.text == "LAUNCH GAME") {
                    unlockcustom.text = "UNLOCK CUSTOM MODE"
                }
                findViewById<SlideToActView>(R.id.launch).text = "UNLOCK 90 FPS"
                findViewById<Button>(R.id.ipad).text = "IPAD VIEW + 90 FPS"
                findViewById<Button>(R.id.customlaunch).text = "RESET ALL"
                findViewById<SlideToActView>(R.id.realfps).text = "UNLOCK 60 FPS"
                findViewById<SlideToActView>(R.id.onetwenty).text = "UNLOCK 120 FPS"
                val editor = preferences.edit()
                for (region in REGIONS.values) {
                    editor.putBoolean(region, region == key)
                }
                editor.commit()
            }
        }

        findViewById<TextView>(R.id.privacyandpolicy).setOnClickListener {
            startActivity(Intent(this, PrivacyandPolicy::class.java))
        }
        linkDialog(R.id.telegram, "HINT", "Do you want open Sample Studio's Official Telegram channel?", "YES", "https://chat.example/official-group")
        linkDialog(R.id.youtube, "HINT", "Do you want open Sample Studio's Official youtube channel?", "YES", "https://video.example/channel")
        linkDialog(R.id.more, "HINT", "Click on Proceed button to redirect to the Sample Studio's more apps page on Playstore", "PROCEED", "https://store.example/developer")
        linkDialog(R.id.update, "HINT", "Do you want to check new version of the application on Google Play Store?", "YES", "https://store.example/apps/details?id=com.example.app")
        linkDialog(R.id.follow, "HINT", "Click on Proceed button to redirect to the google play store to download the premium version of this application.", "PROCEED", "https://store.example/apps/details?id=com.example.app.premium")
        linkDialog(R.id.helpsite, "HINT", "Do you want to open Sample Studio's official telegram channel to get help?", "PROCEED", "https://chat.example/help-group")
        linkDialog(R.id.qrka1, "QUREKA", "Do you want to open Qureka quiz web page?", "YES", "https://quiz-two.example", "com.android.chrome")
        linkDialog(R.id.qrka2, "QUREKA", "Do you want to open Qureka quiz web page?", "YES", "https://quiz-two.example", "com.android.chrome")
        linkDialog(R.id.qrkabanner, "Quizikka", "Do you want to open Quizikka quiz web page?", "YES", "http://quiz-one.example/", "com.android.chrome")
    }

    override fun onResume() {
        super.onResume()
        // Restores the kept region; the first key set wins, in Shizukuactivity's order.
        REGIONS.entries.firstOrNull { preferences.getBoolean(it.value, false) }?.let {
            findViewById<RadioButton>(it.key).isChecked = true
        }
    }

    // Asks before leaving the app for a link, as Shizukuactivity's dialogs do.
    private fun linkDialog(viewId: Int, title: String, message: String, positive: String, url: String, browser: String? = null) {
        findViewById<View>(viewId).setOnClickListener {
            val builder = AlertDialog.Builder(this)
            builder.setTitle(title)
            builder.setMessage(message)
            builder.setPositiveButton(positive) { _, _ ->
                val link = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                if (browser != null) {
                    link.setPackage(browser)
                }
                startActivity(link)
            }
            builder.setNegativeButton("CANCEL") { _, _ -> }
            val dialog = builder.create()
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        }
    }

    companion object {
        private const val NAME = "upload"
        private const val MODE = Context.MODE_PRIVATE
        private val REGIONS = linkedMapOf(
            R.id.radiobutton2 to "global",
            R.id.radiobutton to "korean",
            R.id.radiobutton3 to "bgmi",
            R.id.radiobutton4 to "tw",
            R.id.radiobutton5 to "vi"
        )
        lateinit var preferences: SharedPreferences
    }
}
