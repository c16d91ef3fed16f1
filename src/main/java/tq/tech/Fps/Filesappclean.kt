/*
 * Screen that walks the user through two ways around a files-app permission restriction: rolling
 * back the system files app, or installing and running Shizuku. onCreate looks up the buttons and
 * text views and highlights two instruction sentences. It then wires each button either straight
 * to an outside intent (web page, video, settings page, another app or activity) or to a
 * confirmation dialog that fires such an intent. The proceed and downgrade flows first store a "1"
 * flag in the private "upload" preferences. Every dialog follows the same steps: build, create,
 * turn off cancel-on-outside-touch, show.
 */
package tq.tech.Fps

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

class Filesappclean : AppCompatActivity() {

    /**
     * Paints a yellow background behind the first occurrence of textToHighlight in the view's
     * current text. The span goes on a SpannableString copy, which is then assigned back to the
     * view.
     */
    fun highlightText(textView: TextView, textToHighlight: String) {
        val spannable = SpannableString(textView.text)
        val colorSpan = BackgroundColorSpan(
            ContextCompat.getColor(
                textView.context,
                R.color.yellow
            )
        )
        // The search is case-sensitive and finds only the first match. For example, if the target
        // starts at index 4 and is 10 characters long, the span covers 4 until 14.
        val startIndex = textView.text.indexOf(textToHighlight)
        // When there is no match, the text is left untouched and the span is never used.
        if (startIndex != -1) {
            spannable.setSpan(
                colorSpan,
                startIndex,
                startIndex + textToHighlight.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            textView.text = spannable
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_filesappclean)


        val proceed = findViewById<Button>(R.id.proceed)
        val help = findViewById<Button>(R.id.help)
        val downgrade = findViewById<Button>(R.id.downgrade)
        val downshiz = findViewById<Button>(R.id.downshiz)
        val runshiz = findViewById<Button>(R.id.runshiz)
        val shizukuhelp = findViewById<Button>(R.id.shizukuhelp)
        val android = findViewById<TextView>(R.id.android)
        val android2 = findViewById<TextView>(R.id.android2)

        // Both strings must match the layout text exactly, character for character, or
        // highlightText silently does nothing.
        highlightText(android2, "If the above two steps do not work, you can use the second method 2.")

        highlightText(
            android,
            "Your Android version has some permission restrictions. To fix it you need to try any of these two methods."
        )



        // Opens the Shizuku tutorial video with a plain VIEW intent, so the system picks the
        // handler.
        shizukuhelp.setOnClickListener {
            val videoIntent =
                Intent("android.intent.action.VIEW", Uri.parse("https://www.youtube.com/watch?v=lX3jO5yR9LE"))
            this@Filesappclean.startActivity(videoIntent)

        }


        // The positive button opens the Shizuku download page in a browser. The negative button
        // opens the same tutorial video as the help button above.
        downshiz.setOnClickListener {

            val builder = AlertDialog.Builder(this)



            builder.setTitle("HINT")
            builder.setMessage("You should install Shizuku to get access.\n\n Click on PROCEED to download Shizuku from Northwind Labs's official website\n\nClick on WATCH TUTORIAL to learn how to install and run Shizuku")
            builder.setPositiveButton("PROCEED") { dialog, which ->
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://fpstool.example/shizuku-app/")
                startActivity(intent)

            }
            builder.setNegativeButton("WATCH TUTORIAL") { dialog, which ->
                val intent = Intent("android.intent.action.VIEW",Uri.parse("https://youtu.be/lX3jO5yR9LE?feature=shared"))
                startActivity(intent)
            }
            val dialog: AlertDialog = builder.create()

            // Keep the dialog open when touched outside
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()

        }

        runshiz.setOnClickListener {

            val builder = AlertDialog.Builder(this)



            builder.setTitle("Run and setup Shizuku")
            builder.setMessage("Do you want to open Shizuku application and setup")
            builder.setPositiveButton("YES") { dialog, which ->
                val intent: Intent? = packageManager.getLaunchIntentForPackage("moe.shizuku.privileged.api")
                if (intent != null) {
                    // We found the activity now start the activity
                    startActivity(intent)
                } else {
                    // Shizuku is missing; tell the user to install it first
                    Toast.makeText(this, "Shizuku is not installed, Please complete step 1 first",Toast.LENGTH_SHORT).show()
                }


            }
            builder.setNegativeButton("WATCH TUTORIAL") { dialog, which ->
                val videoIntent =
                    Intent("android.intent.action.VIEW", Uri.parse("https://youtu.be/_rvnlKlLAhk"))
                this@Filesappclean.startActivity(videoIntent)
            }
            val dialog: AlertDialog = builder.create()

            // Keep the dialog open when touched outside
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()

        }

        val openShizukuPage = findViewById<Button>(R.id.openshizpage)
        openShizukuPage.setOnClickListener {
            // This screen is finished right after launching the Shizuku screen, so going back from
            // there does not return here.
            val intent = Intent(this, Shizukuactivity::class.java)
            startActivity(intent)
            finish()

        }
        // Opened once and captured by the proceed and downgrade click handlers below.
        val sharedPreferences = this.getSharedPreferences("upload", Context.MODE_PRIVATE)


        proceed.setOnClickListener {
            val builder = AlertDialog.Builder(this)



            builder.setTitle("HINT")
            builder.setMessage("Click proceed to Redirect to files app's info page to uninstall updates")
            builder.setPositiveButton("Proceed") { dialog, which ->
                val editor = sharedPreferences.edit()
                // The flag is written with apply(), which saves in the background before the
                // settings page opens.
                editor.putString("filesapp", "1")
                editor.apply()
                val intent = Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                )
                // The "package:" URI makes the app-details page open for the system documents UI
                // package rather than for this app.
                intent.data = Uri.parse("package:com.google.android.documentsui")

                startActivity(intent)
                Toast.makeText(
                    this,
                    "Uninstall updates of the files application. Ignore it if you have already done this.",
                    Toast.LENGTH_LONG
                ).show()


            }
            // The empty handler still closes the dialog, because AlertDialog buttons dismiss it by
            // default.
            builder.setNegativeButton("Cancel") { dialog, which ->

            }
            val dialog: AlertDialog = builder.create()

            // Keep the dialog open when touched outside
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()


        }

        downgrade.setOnClickListener {
            val builder = AlertDialog.Builder(this)
            var url =
                ""
            builder.setTitle("HINT")
            builder.setMessage("Clicking on the YES button will redirect you to Northwind Labs's official website to download the files.apk file. Do you want to continue?")
            // Records the download flag, finishes this activity, and then opens the
            // version-specific guide page.
            builder.setPositiveButton("YES") { dialog, which ->
                val editor = sharedPreferences.edit()
                editor.putString("filesappdownload", "1")
                editor.apply()
                finish()

                // API 33 and below get the Android 13 guide, and API 34 and above get the Android
                // 14 guide. Together the two branches cover every SDK level, so url is always
                // replaced before use.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {

                    url =
                        "https://fpstool.example/fix-permission-issue-90-fps-tool-android-13/"
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    url =
                        "https://fpstool.example/fix-permission-issue-90-fps-tool-android-14/"
                }
                // startActivity still works after finish() here, because the activity is only
                // marked to close.
                startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
            }
            builder.setNegativeButton("cancel") { dialog, which ->

            }
            val dialog: AlertDialog = builder.create()

            // Keep the dialog open when touched outside
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()


        }
        help.setOnClickListener {
            val builder = AlertDialog.Builder(this)



            builder.setTitle("HINT")
            builder.setMessage("Click 'Watch now' to redirect to Youtube to watch tutuorial.")
            // Sends the video link to the YouTube app only, by setting the package on the intent,
            // and adds the new-task flag.
            builder.setPositiveButton("Watch now") { dialog, which ->
                val videoIntent =
                    Intent("android.intent.action.VIEW", Uri.parse("https://youtu.be/6JxMsRQcX0g"))
                videoIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                videoIntent.setPackage("com.google.android.youtube")

                startActivity(videoIntent)
            }
            builder.setNegativeButton("Cancel") { dialog, which ->

            }
            val dialog: AlertDialog = builder.create()

            // Keep the dialog open when touched outside
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()


        }

    }
}
