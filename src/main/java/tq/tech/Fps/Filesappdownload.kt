/*
 * Screen with two buttons, each opening a confirmation dialog before leaving the app through a
 * view intent. The proceed dialog stores a "filesappdownload" flag of "1" in the private "upload"
 * preferences. It then opens a channel link if Telegram can be launched, or a download link if
 * not, and finishes this activity. The help dialog opens a tutorial link aimed at the YouTube app
 * and keeps the activity open.
 */
package tq.tech.Fps

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

class Filesappdownload : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_filesappdownload)

        var proceed = findViewById<Button>(R.id.proceed)
        var help=findViewById<Button>(R.id.help)
        // Written only inside the positive-button callback, so cancelling the dialog leaves the
        // flag unset.
        var sharedPreferences = this.getSharedPreferences("upload", Context.MODE_PRIVATE)
        proceed.setOnClickListener{

            val builder = AlertDialog.Builder(this)
            builder.setTitle("HINT")
            builder.setMessage("Click proceed to Redirect to Example Labs' official telegram channel or google drive to download required file")
            builder.setPositiveButton("Proceed") { _, _ ->
                // Open the channel in Telegram when it is installed, otherwise the download page
                if((packageManager.getLaunchIntentForPackage("org.telegram.messenger")!=null)){
                    val editor = sharedPreferences.edit()
                    editor.putString("filesappdownload", "1")
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background, so the flag is visible before finish runs.
                    editor.apply()
                    val telegramIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://channel.example/join"))
                    telegramIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(telegramIntent)
                    finish()
                }else{


                    val editor = sharedPreferences.edit()
                    editor.putString("filesappdownload", "1")
                    editor.apply()
                    // Unlike the channel intent, this one sets no package or task flag, so the
                    // system chooses any app that handles the link.
                    val downloadIntent=Intent(Intent.ACTION_VIEW)
                    downloadIntent.data=Uri.parse("https://files.example/download")
                    startActivity(downloadIntent)
                    finish()


                }
            }
            builder.setNegativeButton("Cancel") { _, _ ->

            }
            val dialog: AlertDialog = builder.create()
            // Only outside touches are ignored; the back button can still cancel the dialog.
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()


        }
        help.setOnClickListener{
            val alertDialog = androidx.appcompat.app.AlertDialog.Builder(this)
            alertDialog.setTitle("HINT")
            alertDialog.setMessage("Click 'Watch now' to redirect to Youtube to watch tutuorial.")
            alertDialog.setPositiveButton("Watch now") { dialog, _ ->
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://video.example/tutorial")
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // setPackage limits resolution to that single package instead of offering a
                // chooser.
                intent.setPackage("com.google.android.youtube")
                startActivity(intent)

            }
            alertDialog.setNegativeButton("Cancel") { dialog, _ -> }

            val alert = alertDialog.create()
            alert.setCanceledOnTouchOutside(false)
            alert.show()


        }
    }
}
