package tq.tech.Fps

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.ImageButton
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView

import java.io.File
import java.io.FileOutputStream

/**
 * Custom mode's upload for the Shizuku screen: the picked Active.sav goes into the app's own
 * folder, where Shizukuactivity's unlock copies it from, and the screen returns to Shizukuactivity.
 */
class Uploadsavshizuku : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_uploadsav)
        findViewById<AdManagerAdView>(R.id.adContainer2).loadAd(AdManagerAdRequest.Builder().build())
        findViewById<Button>(R.id.tutorial).setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://youtu.be/jgvBtZebyQY")))
        }
        findViewById<ImageButton>(R.id.upload).setOnClickListener {
            Toast.makeText(this, "Select the modified Active.sav file from the Download folder", Toast.LENGTH_LONG).show()
            val intent = Intent().setAction(Intent.ACTION_GET_CONTENT).setType("*/*")
            startActivityForResult(Intent.createChooser(intent, "Select Active.sav file"), 111)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val picked = data?.data
        if (requestCode == 111 && resultCode == RESULT_OK && picked != null) {
            contentResolver.openInputStream(picked)!!.use { input ->
                FileOutputStream(File(FileUtil.getPackageDataDir(this), "Active.sav")).use { input.copyTo(it) }
            }
            getSharedPreferences("upload", Context.MODE_PRIVATE).edit().putString("uploadstatus", "1").apply()
            Toast.makeText(this, "Your Active.sav Uploaded. You can Unlock custom mode now.", Toast.LENGTH_LONG).show()
            startActivity(Intent(this, Shizukuactivity::class.java))
            finish()
        }
    }
}
