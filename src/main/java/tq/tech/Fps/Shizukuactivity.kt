package tq.tech.Fps

import android.Manifest
import android.app.ProgressDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.IBinder
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.documentfile.provider.DocumentFile

import com.google.android.ads.nativetemplates.NativeTemplateStyle
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.ncorti.slidetoact.SlideToActView

import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.nio.charset.StandardCharsets
import java.util.Timer
import java.util.TimerTask

import rikka.shizuku.Shizuku
import rikka.shizuku.ShizukuProvider

class Shizukuactivity : AppCompatActivity(), Shizuku.OnBinderReceivedListener,
    Shizuku.OnRequestPermissionResultListener {
    val SHIZUKU_CODE = 3816

    private var dFile: DocumentFile? = null
    private var dfile: DocumentFile? = null
    private var binder: IUserService? = null
    private val serviceArgs = Shizuku.UserServiceArgs(
        ComponentName(
            "tq.tech.Fps",
            UserService::class.java.name
        )
    )
        .processNameSuffix("user_service")
        .debuggable(true)
        .version(1)
    private val openTreeIntent = Intent()
    private var muri: Uri? = null
    private var sha: SharedPreferences? = null
    val MY_PERMISSION_REQUEST_STORAGE = 1
    private var uriFor1 = ""
    private var uriFor2 = ""
    private val new_folder = 43
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_shizukuactivity)
        val adLoader = AdLoader.Builder(this, "YOUR_NATIVE_AD_UNIT_ID")
            .forNativeAd { nativeAd ->
                val styles = NativeTemplateStyle.Builder().build()
                val template = findViewById<TemplateView>(R.id.my_template)
                template.setStyles(styles)
                template.setNativeAd(nativeAd)
            }
            .build()
        adLoader.loadAd(AdManagerAdRequest.Builder().build())
        loadAd()
        loadBanner()
        (application as? MyApplication)?.showAdIfAvailable(this@Shizukuactivity)
        Shizuku.addRequestPermissionResultListener(REQUEST_PERMISSION_RESULT_LISTENER)
        preferences = getSharedPreferences(NAME, MODE)
        val oldmode = findViewById<Button>(R.id.old)
        oldmode.setOnClickListener(View.OnClickListener {
            val i = Intent(this@Shizukuactivity, MainActivity2::class.java)
            startActivity(i)
            finish()
        })
        FileUtil.makeDir(FileUtil.getPackageDataDir(applicationContext) + "/ipad")
        FileUtil.makeDir(FileUtil.getPackageDataDir(applicationContext) + "/90fps")
        FileUtil.makeDir(FileUtil.getPackageDataDir(applicationContext) + "/60fps")
        FileUtil.makeDir(FileUtil.getPackageDataDir(applicationContext) + "/60fpsshizuku")
        FileUtil.makeDir(FileUtil.getPackageDataDir(applicationContext) + "/120fps")
        copyAssetsToStorage("Active.sav", "ipad", "ipad")
        copyAssetsfiletoStorage("Active.sav", "90fps")
        copyAssetsfiletoStorage("UserCustom.ini", "60fps")
        copyAssetsfiletoStorage("UserCustom.ini", "60fpsshizuku")
        copyAssetsToStorage("Active.sav", "120fps", "120fps")
        ShizukuProvider.enableMultiProcessSupport(false)
        preferences = getSharedPreferences(NAME, MODE)

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        val ipadSlide = findViewById<com.ncorti.slidetoact.SlideToActView>(R.id.ipad)
        val more = findViewById<ImageView>(R.id.more)
        val realfps = findViewById<com.ncorti.slidetoact.SlideToActView>(R.id.realfps)
        val onetwenty = findViewById<com.ncorti.slidetoact.SlideToActView>(R.id.onetwenty)
        val resetButton = findViewById<Button>(R.id.customlaunch)
        val unlockcustom = findViewById<Button>(R.id.customipad)
        val privacyandpolicy = findViewById<TextView>(R.id.privacyandpolicy)
        val helpsite = findViewById<Button>(R.id.helpsite)
        val qureka1 = findViewById<ImageButton>(R.id.qrka1)
        val qureka2 = findViewById<ImageButton>(R.id.qrka2)
        val qureka3 = findViewById<ImageButton>(R.id.qrka3)
        val qureka4 = findViewById<ImageButton>(R.id.qrka4)
        val quizBanner=findViewById<ImageView>(R.id.qrbanner)
        quizBanner.setOnClickListener {
            val builder = AlertDialog.Builder(this)
            // Set the title
            builder.setTitle("Quizikka")
            builder.setMessage("Do you want to open Quizikka quiz web page?")
            builder.setPositiveButton("YES") { _, _ ->
                val openLink = Intent(Intent.ACTION_VIEW, Uri.parse("http://quiz-one.example/"))
                openLink.setPackage("com.android.chrome")
                startActivity(openLink)
            }
            builder.setNegativeButton("CANCEL"){_, _ ->}
            val dialog = builder.create()
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        }
        qureka1.setOnClickListener {
            val builder = AlertDialog.Builder(this)
            // Set the title
            builder.setTitle("QUREKA")
            builder.setMessage("Do you want to open Qureka quiz web page?")
            builder.setPositiveButton("YES") { _, _ ->
                val openLink = Intent(Intent.ACTION_VIEW, Uri.parse("https://quiz-two.example"))
                openLink.setPackage("com.android.chrome")
                startActivity(openLink)
            }
            builder.setNegativeButton("CANCEL"){_, _ ->}
            val dialog = builder.create()
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        }
        qureka2.setOnClickListener {
            val builder = AlertDialog.Builder(this)
            // Set the title
            builder.setTitle("QUREKA")
            builder.setMessage("Do you want to open Qureka quiz web page?")
            builder.setPositiveButton("YES") { _, _ ->
                val openLink = Intent(Intent.ACTION_VIEW, Uri.parse("https://quiz-two.example"))
                openLink.setPackage("com.android.chrome")
                startActivity(openLink)
            }
            builder.setNegativeButton("CANCEL"){_, _ ->}
            val dialog = builder.create()
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        }
        qureka3.setOnClickListener {
            val builder = AlertDialog.Builder(this)
            // Set the title
            builder.setTitle("QUREKA")
            builder.setMessage("Do you want to open Qureka quiz web page?")
            builder.setPositiveButton("YES") { _, _ ->
                val openLink = Intent(Intent.ACTION_VIEW, Uri.parse("https://quiz-two.example"))
                openLink.setPackage("com.android.chrome")
                startActivity(openLink)
            }
            builder.setNegativeButton("CANCEL"){_, _ ->}
            val dialog = builder.create()
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        }
        qureka4.setOnClickListener {
            val builder = AlertDialog.Builder(this)
            // Set the title
            builder.setTitle("QUREKA")
            builder.setMessage("Do you want to open Qureka quiz web page?")
            builder.setPositiveButton("YES") { _, _ ->
                val openLink = Intent(Intent.ACTION_VIEW, Uri.parse("https://quiz-two.example"))
                openLink.setPackage("com.android.chrome")
                startActivity(openLink)
            }
            builder.setNegativeButton("CANCEL"){_, _ ->}
            val dialog = builder.create()
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        }
        helpsite.setOnClickListener {
            val builder = AlertDialog.Builder(this)
            builder.setTitle("HINT")
            builder.setMessage("Do you want to open Sample Studio's official telegram channel to get help?")
            builder.setPositiveButton("PROCEED") { _, _ ->
                val link = Intent(Intent.ACTION_VIEW)
                link.data = Uri.parse("https://chat.example/help-group")
                startActivity(link)
            }
            builder.setNegativeButton("CANCEL"){_, _ ->}
            val dialog = builder.create()
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        }
        if (!preferences.getBoolean("notice_shown", false)) {
            val editor = preferences.edit()
            editor.putBoolean("notice_shown", true)
            editor.apply()

        }


        if(preferences.getString("uploadstatus",null)=="1"){
            unlockcustom.text="UNLOCK CUSTOM MODE"
        }
        else{
            unlockcustom.text="CUSTOM UNLOCK"
        }
        privacyandpolicy.setOnClickListener {
            val i=Intent(this , PrivacyandPolicy::class.java)
            startActivity(i)

        }
        more.setOnClickListener {

            val builder = AlertDialog.Builder(this)
            // Set the title
            builder.setTitle("HINT")
            builder.setMessage("Click on Proceed button to redirect to the Sample Studio's more apps page on Playstore")
            builder.setPositiveButton("PROCEED") { _, _ ->
                val link = Intent(Intent.ACTION_VIEW)
                link.data = Uri.parse("https://store.example/developer")
                startActivity(link)
            }
            builder.setNegativeButton("CANCEL"){_, _ ->}
            val dialog = builder.create()
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        }
        val telegram = findViewById<ImageView>(R.id.telegram)
        telegram.setOnClickListener {

            val builder = AlertDialog.Builder(this)
            // Set the title
            builder.setTitle("HINT")
            builder.setMessage("Do you want open Sample Studio's Official Telegram channel?")
            builder.setPositiveButton("YES") { _, _ ->
                val link = Intent(Intent.ACTION_VIEW)
                link.data = Uri.parse("https://chat.example/official-group")
                startActivity(link)
            }
            builder.setNegativeButton("CANCEL"){_, _ ->}
            val dialog = builder.create()
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        }
        val youtube = findViewById<ImageView>(R.id.youtube)
        youtube.setOnClickListener {

            val builder = AlertDialog.Builder(this)
            // Set the title
            builder.setTitle("HINT")
            builder.setMessage("Do you want open Sample Studio's Official youtube channel?")
            builder.setPositiveButton("YES") { _, _ ->
                val link = Intent(Intent.ACTION_VIEW)
                link.data = Uri.parse("https://video.example/channel")
                startActivity(link)
            }
            builder.setNegativeButton("CANCEL"){_, _ ->}
            val dialog = builder.create()
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        }
        val koreanRadio = findViewById<RadioButton>(R.id.radiobutton)
        val globalRadio = findViewById<RadioButton>(R.id.radiobutton2)
        val bgmiRadio = findViewById<RadioButton>(R.id.radiobutton3)
        val taiwanRadio = findViewById<RadioButton>(R.id.radiobutton4)
        val vietnamRadio = findViewById<RadioButton>(R.id.radiobutton5)
        val radioGroup = findViewById<RadioGroup>(R.id.radiogroup)
        val follow = findViewById<ImageView>(R.id.follow)

        val update=findViewById<ImageView>(R.id.update)
        update.setOnClickListener {
            val builder = AlertDialog.Builder(this)
            builder.setTitle("HINT")
            builder.setMessage("Do you want to check new version of the application on Google Play Store?")
            builder.setPositiveButton("YES") { _, _ ->
                val link = Intent(Intent.ACTION_VIEW)
                link.data = Uri.parse("https://store.example/apps/details?id=com.example.app")
                startActivity(link)
            }
            builder.setNegativeButton("CANCEL"){_, _ ->}
            val dialog = builder.create()
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        }
        follow.setOnClickListener {
            val builder = AlertDialog.Builder(this)
            // Set the title
            builder.setTitle("HINT")
            builder.setMessage("Click on Proceed button to redirect to the google play store to download the premium version of this application.")
            builder.setPositiveButton("PROCEED") { _, _ ->
                val link = Intent(Intent.ACTION_VIEW)
                link.data = Uri.parse("https://store.example/apps/details?id=com.example.app.premium")
                startActivity(link)
            }
            builder.setNegativeButton("CANCEL"){_, _ ->}
            val dialog = builder.create()
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        }
        val launch = findViewById<com.ncorti.slidetoact.SlideToActView>(R.id.launch)
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    MY_PERMISSION_REQUEST_STORAGE
                )
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    MY_PERMISSION_REQUEST_STORAGE
                )
            }
        }
        try {
            FileUtil.makeDir(FileUtil.getPackageDataDir(applicationContext))
        } catch (e: java.lang.Exception) {
            Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show()
        }

        globalRadio.setOnClickListener(View.OnClickListener {
            if(unlockcustom.text=="LAUNCH GAME"){
                unlockcustom.text="UNLOCK CUSTOM MODE"
            }
            launch.text="UNLOCK 90 FPS"
            ipadSlide.text="UNLOCK IPAD VIEW"
            resetButton.text="RESET ALL"
            realfps.text="UNLOCK 60 FPS"
            onetwenty.text="UNLOCK 120 FPS"
            val sharedPrefs = getSharedPreferences("upload", Context.MODE_PRIVATE)
            val editor = sharedPrefs.edit()
            editor.putBoolean("global", true)
            editor.putBoolean("korean", false)
            editor.putBoolean("bgmi", false)
            editor.putBoolean("tw", false)
            editor.putBoolean("vi", false)
            editor.commit()


        })
        koreanRadio.setOnClickListener(View.OnClickListener {
            if(unlockcustom.text=="LAUNCH GAME"){
                unlockcustom.text="UNLOCK CUSTOM MODE"
            }
            launch.text="UNLOCK 90 FPS"
            ipadSlide.text="UNLOCK IPAD VIEW"
            resetButton.text="RESET ALL"
            realfps.text="UNLOCK 60 FPS"
            onetwenty.text="UNLOCK 120 FPS"
            val sharedPrefs = getSharedPreferences("upload", Context.MODE_PRIVATE)
            val editor = sharedPrefs.edit()
            editor.putBoolean("global", false)
            editor.putBoolean("korean", true)
            editor.putBoolean("bgmi", false)
            editor.putBoolean("tw", false)
            editor.putBoolean("vi", false)
            editor.commit()
        })
        bgmiRadio.setOnClickListener(View.OnClickListener {
            if(unlockcustom.text=="LAUNCH GAME"){
                unlockcustom.text="UNLOCK CUSTOM MODE"
            }
            launch.text="UNLOCK 90 FPS"
            ipadSlide.text="UNLOCK IPAD VIEW"
            resetButton.text="RESET ALL"
            realfps.text="UNLOCK 60 FPS"
            onetwenty.text="UNLOCK 120 FPS"
            val sharedPrefs = getSharedPreferences("upload", Context.MODE_PRIVATE)
            val editor = sharedPrefs.edit()
            editor.putBoolean("global", false)
            editor.putBoolean("korean", false)
            editor.putBoolean("bgmi", true)
            editor.putBoolean("tw", false)
            editor.putBoolean("vi", false)
            editor.commit()
        })
        taiwanRadio.setOnClickListener(View.OnClickListener {
            if(unlockcustom.text=="LAUNCH GAME"){
                unlockcustom.text="UNLOCK CUSTOM MODE"
            }
            launch.text="UNLOCK 90 FPS"
            ipadSlide.text="UNLOCK IPAD VIEW"
            resetButton.text="RESET ALL"
            realfps.text="UNLOCK 60 FPS"
            onetwenty.text="UNLOCK 120 FPS"
            val sharedPrefs = getSharedPreferences("upload", Context.MODE_PRIVATE)
            val editor = sharedPrefs.edit()
            editor.putBoolean("global", false)
            editor.putBoolean("korean", false)
            editor.putBoolean("bgmi", false)
            editor.putBoolean("tw", true)
            editor.putBoolean("vi", false)
            editor.commit()
        })
        vietnamRadio.setOnClickListener(View.OnClickListener {
            if(unlockcustom.text=="LAUNCH GAME"){
                unlockcustom.text="UNLOCK CUSTOM MODE"
            }
            launch.text="UNLOCK 90 FPS"
            ipadSlide.text="UNLOCK IPAD VIEW"
            resetButton.text="RESET ALL"
            realfps.text="UNLOCK 60 FPS"
            onetwenty.text="UNLOCK 120 FPS"
            val sharedPrefs = getSharedPreferences("upload", Context.MODE_PRIVATE)
            val editor = sharedPrefs.edit()
            editor.putBoolean("global", false)
            editor.putBoolean("korean", false)
            editor.putBoolean("bgmi", false)
            editor.putBoolean("tw", false)
            editor.putBoolean("vi", true)
            editor.commit()


        })
        val selectedRadioButtonId = radioGroup.checkedRadioButtonId
        if (selectedRadioButtonId != View.NO_ID) {
            val selectedRadioButton = findViewById<RadioButton>(selectedRadioButtonId)
            val selectedRadioButtonText = selectedRadioButton.text.toString()

            when (selectedRadioButtonText) {
                "GLOBAL" -> {
                }
                "KOREAN" -> {
                }
                "BGMI" -> {
                }
                "TAIWAN" -> {
                }
                "VIETNAM" -> {
                }
            }
        }


        launch.onSlideCompleteListener = object : SlideToActView.OnSlideCompleteListener{
            override fun onSlideComplete(view: SlideToActView) {
                val key=launch.text
                if (packageManager.getLaunchIntentForPackage("moe.shizuku.privileged.api") != null) {
                    if (isShizukuRunning()) {
                        try {
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                                if (key == "UNLOCK 90 FPS") {
                                    val builder = AlertDialog.Builder(this@Shizukuactivity)
                                    builder.setTitle("HINT")
                                    builder.setMessage("90 FPS MAY NOT SHOW INSIDE YOUR GAME SETTINGS, BUT THE FPS WILL BOOST UP TO 90 FRAMES.")
                                    builder.setPositiveButton("UNLOCK") { _, _ ->
                                        val pk = run {
                                            val selectedRadioButtonId =
                                                radioGroup.checkedRadioButtonId
                                            if (selectedRadioButtonId != View.NO_ID) {
                                                val selectedRadioButton =
                                                    findViewById<RadioButton>(
                                                        selectedRadioButtonId
                                                    )
                                                val selectedRadioButtonText =
                                                    selectedRadioButton.text.toString()

                                                when (selectedRadioButtonText) {
                                                    "GLOBAL" -> "com.tencent.ig"
                                                    "KOREAN" -> "com.pubg.krmobile"
                                                    "BGMI" -> "com.pubg.imobile"
                                                    "TAIWAN" -> "com.rekoo.pubgm"
                                                    "VIETNAM" -> "com.vng.pubgmobile"
                                                    else -> ""
                                                }

                                            } else {
                                                ""
                                            }

                                        }

                                        if (packageManager.getLaunchIntentForPackage(pk) != null) {
                                            val progressBuilder =AlertDialog.Builder(this@Shizukuactivity)
                                            progressBuilder.setMessage("UNLOCKING 90 FPS...")
                                            progressBuilder.setCancelable(true)
                                            val progressDialog = progressBuilder.create()
                                            progressDialog.show()
                                            // The dialog closes either way; success is told only when the user service ran the commands.
                                            Handler().postDelayed({ progressDialog.dismiss() }, 8000)
                                            if (binder != null) Handler().postDelayed({
                                                Toast.makeText(this@Shizukuactivity, "90 FPS UNLOCKED", Toast.LENGTH_LONG).show()
                                                showInterstitial()
                                                launch.text="LAUNCH GAME"
                                                ipadSlide.text="UNLOCK IPAD VIEW"
                                            }, 8000)
                                            if(binder != null){

                                                binder?.executeAdbcommands("rm /storage/emulated/0/Android/data/$pk/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/SaveGames/Active.sav")
                                                binder?.executeAdbcommands("cp /storage/emulated/0/Android/data/tq.tech.Fps/files/90fps/Active.sav /storage/emulated/0/Android/data/$pk/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/SaveGames/")
                                            }
                                            else{
                                                Toast.makeText(this@Shizukuactivity, "Failed to unlock", Toast.LENGTH_SHORT).show()
                                            }


                                        } else {
                                            Toast.makeText(
                                                this@Shizukuactivity,
                                                "Game not installed",
                                                Toast.LENGTH_LONG
                                            ).show()
                                        }


                                    }
                                    builder.setNegativeButton("CANCEL") { _, _ -> }

                                    val dialog = builder.create()
                                    dialog.setCanceledOnTouchOutside(false)
                                    // Show the dialog box
                                    dialog.show()
                                }
                                else if(key=="LAUNCH GAME"){

                                    launch.text="UNLOCK 90 FPS"
                                    val pk=run {
                                        val selectedRadioButtonId = radioGroup.checkedRadioButtonId
                                        if (selectedRadioButtonId != View.NO_ID) {
                                            val selectedRadioButton = findViewById<RadioButton>(selectedRadioButtonId)
                                            val selectedRadioButtonText = selectedRadioButton.text.toString()

                                            when (selectedRadioButtonText) {
                                                "GLOBAL" -> "com.tencent.ig"
                                                "KOREAN" -> "com.pubg.krmobile"
                                                "BGMI" -> "com.pubg.imobile"
                                                "TAIWAN" -> "com.rekoo.pubgm"
                                                "VIETNAM" -> "com.vng.pubgmobile"
                                                else -> ""
                                            }

                                        } else {

                                            ""
                                        }


                                    }
                                    val launchIntent =
                                        this@Shizukuactivity.packageManager.getLaunchIntentForPackage(pk)
                                    if (launchIntent != null) {
                                        startActivity(launchIntent)
                                    } else {
                                        Toast.makeText(
                                            this@Shizukuactivity,
                                            "Game not installed",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }

                                }

                            }
                            launch.setCompleted(completed = false, withAnimation = true)
                        } catch (e: java.lang.IllegalStateException) {
                            Toast.makeText(this@Shizukuactivity, "Error:$e", Toast.LENGTH_LONG)
                                .show()
                        }

                    }
                    else{
                        launch.setCompleted(completed = false, withAnimation = true)
                        val builder = AlertDialog.Builder(this@Shizukuactivity)
                        builder.setTitle("SHIZUKU IS NOT RUNNING...")
                        builder.setMessage("Shizuku should running on your device to use this feature. Click proceed to open shizuku and setup ")
                        builder.setPositiveButton("PROCEED") { _, _ ->
                            val launchIntent =this@Shizukuactivity.packageManager.getLaunchIntentForPackage("moe.shizuku.privileged.api")
                            if (launchIntent != null) {
                                startActivity(launchIntent)
                                this@Shizukuactivity.finish()
                            } else {
                                Toast.makeText(this@Shizukuactivity, "Shizuku is not installed", Toast.LENGTH_SHORT).show()
                            }

                        }
                        builder.setNegativeButton("WATCH TUTORIAL") { _, _ ->
                            val i=Intent(Intent.ACTION_VIEW, Uri.parse("https://video.example/shizuku-tutorial"))
                            this@Shizukuactivity.startActivity(i)

                        }

                        val dialog = builder.create()
                        dialog.setCanceledOnTouchOutside(false)
                        // Show the dialog box
                        dialog.show()
                    }
                }
                else{
                    launch.setCompleted(completed = false, withAnimation = true)
                    val builder = AlertDialog.Builder(this@Shizukuactivity)
                    builder.setTitle("PLEASE INSTALL SHIZUKU")
                    builder.setMessage("You should install Shizuku to get access.\n\n Click on PROCEED to download Shizuku from Sample Studio's official website\n\nClick on WATCH TUTORIAL to learn how to install and run Shizuku")
                    builder.setPositiveButton("PROCEED") { _, _ ->

                        val i=Intent(Intent.ACTION_VIEW)
                        i.data=Uri.parse("https://downloads.example/shizuku-app/")
                        startActivity(i)
                        this@Shizukuactivity.finish()
                    }
                    builder.setNegativeButton("WATCH TUTORIAL") { _, _ ->
                        val i=Intent(Intent.ACTION_VIEW, Uri.parse("https://video.example/shizuku-tutorial"))
                        this@Shizukuactivity.startActivity(i)

                    }

                    val dialog = builder.create()
                    dialog.setCanceledOnTouchOutside(false)
                    // Show the dialog box
                    dialog.show()
                }
            }
        }
        ipadSlide.onSlideCompleteListener = object : SlideToActView.OnSlideCompleteListener{
            override fun onSlideComplete(view: SlideToActView) {
                if (packageManager.getLaunchIntentForPackage("moe.shizuku.privileged.api") != null) {
                    if (isShizukuRunning()) {

                        val pk = run {
                            val selectedRadioButtonId = radioGroup.checkedRadioButtonId
                            if (selectedRadioButtonId != View.NO_ID) {
                                val selectedRadioButton =
                                    findViewById<RadioButton>(selectedRadioButtonId)
                                val selectedRadioButtonText =
                                    selectedRadioButton.text.toString()

                                when (selectedRadioButtonText) {
                                    "GLOBAL" -> "com.tencent.ig"
                                    "KOREAN" -> "com.pubg.krmobile"
                                    "BGMI" -> "com.pubg.imobile"
                                    "TAIWAN" -> "com.rekoo.pubgm"
                                    "VIETNAM" -> "com.vng.pubgmobile"
                                    else -> ""
                                }

                            } else {
                                ""
                            }

                        }
                        val key=ipadSlide.text
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                            if(key=="UNLOCK IPAD VIEW") {
                                val newIntent =Intent(this@Shizukuactivity , ipad::class.java)
                                binder?.executeAdbcommands("pm grant tq.tech.Fps android.permission.WRITE_SECURE_SETTINGS")
                                val screenSize= binder?.executeAdbcommands("wm size")
                                newIntent.putExtra("resolution",screenSize)
                                newIntent.putExtra("package",pk)
                                this@Shizukuactivity.startActivity(newIntent)

                            }

                        }
                        ipadSlide.setCompleted(completed = false, withAnimation = true)
                    }
                    else{

                        ipadSlide.setCompleted(completed = false, withAnimation = true)
                        val builder = AlertDialog.Builder(this@Shizukuactivity)
                        builder.setTitle("SHIZUKU IS NOT RUNNING...")
                        builder.setMessage("Shizuku should running on your device to use this feature. Click proceed to open shizuku and setup ")
                        builder.setPositiveButton("PROCEED") { _, _ ->
                            val launchIntent =this@Shizukuactivity.packageManager.getLaunchIntentForPackage("moe.shizuku.privileged.api")
                            if (launchIntent != null) {
                                startActivity(launchIntent)
                                this@Shizukuactivity.finish()
                            } else {
                                Toast.makeText(this@Shizukuactivity, "Shizuku is not installed", Toast.LENGTH_SHORT).show()
                            }

                        }
                        builder.setNegativeButton("WATCH TUTORIAL") { _, _ ->
                            val i=Intent(Intent.ACTION_VIEW, Uri.parse("https://video.example/shizuku-tutorial"))
                            this@Shizukuactivity.startActivity(i)

                        }

                        val dialog = builder.create()
                        dialog.setCanceledOnTouchOutside(false)
                        // Show the dialog box
                        dialog.show()
                    }
                }
                else{
                    ipadSlide.setCompleted(completed = false, withAnimation = true)
                    val builder = AlertDialog.Builder(this@Shizukuactivity)
                    builder.setTitle("PLEASE INSTALL SHIZUKU")
                    builder.setMessage("You should install Shizuku to get access.\n\n Click on PROCEED to download Shizuku from Sample Studio's official website\n\nClick on WATCH TUTORIAL to learn how to install and run Shizuku")
                    builder.setPositiveButton("PROCEED") { _, _ ->

                        val i=Intent(Intent.ACTION_VIEW)
                        i.data=Uri.parse("https://downloads.example/shizuku-app/")
                        startActivity(i)
                        this@Shizukuactivity.finish()
                    }
                    builder.setNegativeButton("WATCH TUTORIAL") { _, _ ->
                        val i=Intent(Intent.ACTION_VIEW, Uri.parse("https://video.example/shizuku-tutorial"))
                        this@Shizukuactivity.startActivity(i)

                    }

                    val dialog = builder.create()
                    dialog.setCanceledOnTouchOutside(false)
                    // Show the dialog box
                    dialog.show()
                }
            }
        }
        onetwenty.onSlideCompleteListener = object : SlideToActView.OnSlideCompleteListener{
            override fun onSlideComplete(view: SlideToActView) {

                if (packageManager.getLaunchIntentForPackage("moe.shizuku.privileged.api") != null) {
                    if (isShizukuRunning()) {
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                            val key = onetwenty.text
                            if (key == "UNLOCK 120 FPS") {
                                val builder = AlertDialog.Builder(this@Shizukuactivity)
                                builder.setTitle("HINT")
                                builder.setMessage("120 FPS MAY NOT SHOW INSIDE YOUR GAME SETTINGS, BUT THE FPS WILL BOOST UP TO 120 FRAMES.")
                                builder.setPositiveButton("UNLOCK") { _, _ ->
                                    val pk = run {
                                        val selectedRadioButtonId = radioGroup.checkedRadioButtonId
                                        if (selectedRadioButtonId != View.NO_ID) {
                                            val selectedRadioButton =
                                                findViewById<RadioButton>(selectedRadioButtonId)
                                            val selectedRadioButtonText =
                                                selectedRadioButton.text.toString()

                                            when (selectedRadioButtonText) {
                                                "GLOBAL" -> "com.tencent.ig"
                                                "KOREAN" -> "com.pubg.krmobile"
                                                "BGMI" -> "com.pubg.imobile"
                                                "TAIWAN" -> "com.rekoo.pubgm"
                                                "VIETNAM" -> "com.vng.pubgmobile"
                                                else -> ""
                                            }

                                        } else {

                                            ""
                                        }

                                    }

                                    if (packageManager.getLaunchIntentForPackage(pk) != null) {
                                        val progressBuilder =
                                            AlertDialog.Builder(this@Shizukuactivity)
                                        progressBuilder.setMessage("UNLOCKING 120 FPS...")
                                        progressBuilder.setCancelable(true)
                                        val progressDialog = progressBuilder.create()
                                        progressDialog.show()
                                        Handler().postDelayed({ progressDialog.dismiss() }, 8000)
                                        if (binder != null) Handler().postDelayed({
                                            Toast.makeText(
                                                this@Shizukuactivity,
                                                "120 FPS UNLOCKED",
                                                Toast.LENGTH_LONG
                                            ).show()
                                            showInterstitial()
                                            onetwenty.text = "LAUNCH GAME"
                                            ipadSlide.text = "UNLOCK IPAD VIEW"
                                        }, 8000)
                                        if(binder != null){


                                            binder?.executeAdbcommands("rm /storage/emulated/0/Android/data/$pk/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/SaveGames/Active.sav")
                                            binder?.executeAdbcommands("cp /storage/emulated/0/Android/data/tq.tech.Fps/files/120fps/Active.sav /storage/emulated/0/Android/data/$pk/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/SaveGames/")

                                        }
                                        else{
                                            Toast.makeText(this@Shizukuactivity, "Failed to unlock", Toast.LENGTH_SHORT).show()
                                        }

                                    } else {
                                        Toast.makeText(
                                            this@Shizukuactivity,
                                            "Game not installed",
                                            Toast.LENGTH_LONG
                                        ).show()
                                    }


                                }
                                builder.setNegativeButton("CANCEL") { _, _ -> }

                                val dialog = builder.create()
                                dialog.setCanceledOnTouchOutside(false)
                                // Show the dialog box
                                dialog.show()
                            } else if (key == "LAUNCH GAME") {
                                onetwenty.text = "UNLOCK 120 FPS"
                                val pk = run {
                                    val selectedRadioButtonId = radioGroup.checkedRadioButtonId
                                    if (selectedRadioButtonId != View.NO_ID) {
                                        val selectedRadioButton =
                                            findViewById<RadioButton>(selectedRadioButtonId)
                                        val selectedRadioButtonText =
                                            selectedRadioButton.text.toString()

                                        when (selectedRadioButtonText) {
                                            "GLOBAL" -> "com.tencent.ig"
                                            "KOREAN" -> "com.pubg.krmobile"
                                            "BGMI" -> "com.pubg.imobile"
                                            "TAIWAN" -> "com.rekoo.pubgm"
                                            "VIETNAM" -> "com.vng.pubgmobile"
                                            else -> ""
                                        }

                                    } else {

                                        ""
                                    }

                                }
                                val launchIntent =
                                    this@Shizukuactivity.packageManager.getLaunchIntentForPackage(pk)
                                if (launchIntent != null) {
                                    startActivity(launchIntent)
                                } else {
                                    Toast.makeText(
                                        this@Shizukuactivity,
                                        "Game not installed",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        }

                    }
                    else{

                        onetwenty.setCompleted(completed = false, withAnimation = true)
                        val builder = AlertDialog.Builder(this@Shizukuactivity)
                        builder.setTitle("SHIZUKU IS NOT RUNNING...")
                        builder.setMessage("Shizuku should running on your device to use this feature. Click proceed to open shizuku and setup ")
                        builder.setPositiveButton("PROCEED") { _, _ ->
                            val launchIntent =this@Shizukuactivity.packageManager.getLaunchIntentForPackage("moe.shizuku.privileged.api")
                            if (launchIntent != null) {
                                startActivity(launchIntent)
                                this@Shizukuactivity.finish()
                            } else {
                                Toast.makeText(this@Shizukuactivity, "Shizuku is not installed", Toast.LENGTH_SHORT).show()
                            }

                        }
                        builder.setNegativeButton("WATCH TUTORIAL") { _, _ ->
                            val i=Intent(Intent.ACTION_VIEW, Uri.parse("https://video.example/shizuku-tutorial"))
                            this@Shizukuactivity.startActivity(i)

                        }

                        val dialog = builder.create()
                        dialog.setCanceledOnTouchOutside(false)
                        // Show the dialog box
                        dialog.show()
                    }
                }
                else{
                    onetwenty.setCompleted(completed = false, withAnimation = true)
                    val builder = AlertDialog.Builder(this@Shizukuactivity)
                    builder.setTitle("PLEASE INSTALL SHIZUKU")
                    builder.setMessage("You should install Shizuku to get access.\n\n Click on PROCEED to download Shizuku from Sample Studio's official website\n\nClick on WATCH TUTORIAL to learn how to install and run Shizuku")
                    builder.setPositiveButton("PROCEED") { _, _ ->


                        val i=Intent(Intent.ACTION_VIEW)
                        i.data=Uri.parse("https://downloads.example/shizuku-app/")
                        startActivity(i)
                        this@Shizukuactivity.finish()
                    }
                    builder.setNegativeButton("WATCH TUTORIAL") { _, _ ->
                        val i=Intent(Intent.ACTION_VIEW, Uri.parse("https://video.example/shizuku-tutorial"))
                        this@Shizukuactivity.startActivity(i)

                    }

                    val dialog = builder.create()
                    dialog.setCanceledOnTouchOutside(false)
                    // Show the dialog box
                    dialog.show()
                }
                onetwenty.setCompleted(completed = false, withAnimation = true)
            }
        }
        realfps.onSlideCompleteListener = object : SlideToActView.OnSlideCompleteListener{
            override fun onSlideComplete(view: SlideToActView){
                if (packageManager.getLaunchIntentForPackage("moe.shizuku.privileged.api") != null) {
                    if (isShizukuRunning()) {
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                            val key = realfps.text
                            if (key == "UNLOCK 60 FPS") {
                                val selectedRadioButtonId = radioGroup.checkedRadioButtonId
                                var pk = ""
                                if (selectedRadioButtonId != View.NO_ID) {
                                    val selectedRadioButton =
                                        findViewById<RadioButton>(selectedRadioButtonId)
                                    val selectedRadioButtonText =
                                        selectedRadioButton.text.toString()

                                    when (selectedRadioButtonText) {
                                        "GLOBAL" ->
                                            pk = "com.tencent.ig"
                                        "KOREAN" -> pk = "com.pubg.krmobile"
                                        "BGMI" -> pk = "com.pubg.imobile"
                                        "TAIWAN" -> pk = "com.rekoo.pubgm"
                                        "VIETNAM" -> pk = "com.vng.pubgmobile"


                                    }

                                    if (packageManager.getLaunchIntentForPackage(pk) != null) {
                                        if (preferences.getBoolean(pk, false)) {
                                            val builder = AlertDialog.Builder(this@Shizukuactivity)
                                            builder.setTitle("VERY IMPORTANT INSTRUCTIONS")
                                            builder.setMessage("Click on UNLOCK button to unlock 60 FPS")
                                            builder.setPositiveButton("UNLOCK") { _, _ ->
                                                val progressDialog =
                                                    ProgressDialog(this@Shizukuactivity)
                                                progressDialog.setMessage("Unlocking 60 FPS please wait...")
                                                progressDialog.setCancelable(false)
                                                progressDialog.show()
                                                val backupPk = "${pk}bak"
                                                binder?.executeAdbcommands("mv /storage/emulated/0/Android/data/$pk /storage/emulated/0/Android/data/$backupPk")
                                                binder?.executeAdbcommands("mv /storage/emulated/0/Android/obb/$pk /storage/emulated/0/Android/obb/$backupPk")
                                                binder?.executeAdbcommands("pm clear $pk")
                                                binder?.executeAdbcommands("mv /storage/emulated/0/Android/data/$backupPk /storage/emulated/0/Android/data/$pk")
                                                binder?.executeAdbcommands("mv /storage/emulated/0/Android/obb/$backupPk /storage/emulated/0/Android/obb/$pk")
                                                if (preferences.getString(
                                                        "usercustom",
                                                        null
                                                    ) == "1"
                                                ) {
                                                    binder?.executeAdbcommands("rm /storage/emulated/0/Android/data/$pk/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/Config/Android/UserCustom.ini")
                                                    binder?.executeAdbcommands("cp /storage/emulated/0/Android/data/tq.tech.Fps/files/60fpsshizuku/UserCustom.ini /storage/emulated/0/Android/data/$pk/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/Config/Android/")

                                                    Handler().postDelayed({
                                                        progressDialog.dismiss()

                                                        showInterstitial()
                                                        Toast.makeText(
                                                            this@Shizukuactivity,
                                                            "60 FPS UNLOCKED",
                                                            Toast.LENGTH_SHORT
                                                        ).show()
                                                    }, 8000)
                                                    realfps.text = "LAUNCH GAME"
                                                } else {
                                                    val text=binder?.executeAdbcommands("cat /storage/emulated/0/Android/data/$pk/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/Config/Android/UserCustom.ini")
                                                    val startindex = text?.indexOf("[BackUp DeviceProfile]")
                                                    // A file without the section adds nothing to the bundled one
                                                    val backupSection= startindex?.takeIf { it >= 0 }?.let { text.substring(it) } ?: ""

                                                    binder?.executeAdbcommands("rm /storage/emulated/0/Android/data/tq.tech.Fps/files/60fpsshizuku/UserCustom.ini")
                                                    copyAssetsfiletoStorage("UserCustom.ini","60fpsshizuku")
                                                    appendToFile("${FileUtil.getPackageDataDir(applicationContext)}/60fpsshizuku/UserCustom.ini",backupSection)
                                                    binder?.executeAdbcommands("rm /storage/emulated/0/Android/data/$pk/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/Config/Android/UserCustom.ini")
                                                    binder?.executeAdbcommands("cp /storage/emulated/0/Android/data/tq.tech.Fps/files/60fpsshizuku/UserCustom.ini /storage/emulated/0/Android/data/$pk/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/Config/Android/")

                                                    Handler().postDelayed({
                                                        progressDialog.dismiss()

                                                        showInterstitial()
                                                        Toast.makeText(
                                                            this@Shizukuactivity,
                                                            "60 FPS UNLOCKED",
                                                            Toast.LENGTH_SHORT
                                                        ).show()
                                                    }, 8000)
                                                    val editor = preferences.edit()
                                                    editor.putString("usercustom", "1")
                                                    editor.apply()
                                                    realfps.text = "LAUNCH GAME"
                                                }


                                            }
                                            builder.setNegativeButton("WATCH TUTORIAL") { _, _ ->
                                                val i = Intent(
                                                    Intent.ACTION_VIEW,
                                                    Uri.parse("https://video.example/60fps-tutorial")
                                                )
                                                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                i.setPackage("com.google.android.youtube");
                                                startActivity(i)

                                            }

                                            val dialog = builder.create()
                                            dialog.setCanceledOnTouchOutside(false)
                                            // Show the dialog box
                                            dialog.show()
                                        } else {
                                            val selectedRadioButtonId2 =
                                                radioGroup.checkedRadioButtonId
                                            var pk2 = ""
                                            if (selectedRadioButtonId2 != View.NO_ID) {
                                                val selectedRadioButton2 =
                                                    findViewById<RadioButton>(
                                                        selectedRadioButtonId
                                                    )
                                                val selectedRadioButtonText2 =
                                                    selectedRadioButton2.text.toString()

                                                when (selectedRadioButtonText2) {
                                                    "GLOBAL" ->
                                                        pk2 = "com.tencent.ig"
                                                    "KOREAN" -> pk2 = "com.pubg.krmobile"
                                                    "BGMI" -> pk2 = "com.pubg.imobile"
                                                    "TAIWAN" -> pk2 = "com.rekoo.pubgm"
                                                    "VIETNAM" -> pk2 = "com.vng.pubgmobile"


                                                }
                                            }

                                            val builder = AlertDialog.Builder(this@Shizukuactivity)
                                            builder.setTitle("VERY IMPORTANT INSTRUCTIONS")
                                            builder.setMessage("1. CLICK ON LAUNCH GAME TO OPEN THE GAME\n\n 2. GAME WILL AUTOMATICALLY CLOSE\n\n 3. CLICK ON UNLOCK 60 FPS BUTTON")
                                            builder.setPositiveButton("LAUNCH GAME") { _, _ ->
                                                val launchIntent = this@Shizukuactivity.packageManager.getLaunchIntentForPackage(pk2)
                                                if (launchIntent != null) {
                                                    binder?.executeAdbcommands("rm /storage/emulated/0/Android/data/$pk2/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/Config/Android/UserCustom.ini")
                                                    binder?.executeAdbcommands("touch /storage/emulated/0/Android/data/$pk2/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/Config/Android/UserCustom.ini")
                                                    val editor = preferences.edit()
                                                    if (pk2 == "com.tencent.ig") {
                                                        editor.putBoolean("com.tencent.ig", true)
                                                        editor.apply()
                                                        Toast.makeText(
                                                            this@Shizukuactivity,
                                                            "GAME WILL AUTOMATICALLY CLOSE\nPLEASE WAIT",
                                                            Toast.LENGTH_LONG
                                                        ).show()
                                                        startActivity(launchIntent)
                                                        Handler().postDelayed({
                                                            binder?.executeAdbcommands("am force-stop com.tencent.ig")
                                                            Toast.makeText(
                                                                this@Shizukuactivity,
                                                                "Now you can unlock 60 FPS",
                                                                Toast.LENGTH_LONG
                                                            ).show()
                                                        }, 8000)


                                                    }
                                                    else if (pk2 == "com.pubg.imobile") {
                                                        editor.putBoolean("com.pubg.imobile", true)
                                                        editor.apply()
                                                        Toast.makeText(
                                                            this@Shizukuactivity,
                                                            "GAME WILL AUTOMATICALLY CLOSE\nPLEASE WAIT",
                                                            Toast.LENGTH_LONG
                                                        ).show()
                                                        startActivity(launchIntent)

                                                        Handler().postDelayed({
                                                            binder?.executeAdbcommands("am force-stop com.pubg.imobile")
                                                            Toast.makeText(
                                                                this@Shizukuactivity,
                                                                "Now you can unlock 60 FPS",
                                                                Toast.LENGTH_LONG
                                                            ).show()
                                                        }, 8000)

                                                    }
                                                    else if (pk2 == "com.pubg.krmobile") {
                                                        editor.putBoolean("com.pubg.krmobile", true)
                                                        editor.apply()
                                                        Toast.makeText(
                                                            this@Shizukuactivity,
                                                            "GAME WILL AUTOMATICALLY CLOSE\nPLEASE WAIT",
                                                            Toast.LENGTH_LONG
                                                        ).show()
                                                        startActivity(launchIntent)

                                                        Handler().postDelayed({
                                                            binder?.executeAdbcommands("am force-stop com.pubg.krmobile")
                                                            Toast.makeText(
                                                                this@Shizukuactivity,
                                                                "Now you can unlock 60 FPS",
                                                                Toast.LENGTH_LONG
                                                            ).show()
                                                        }, 8000)
                                                    }
                                                    else if (pk2 == "com.rekoo.pubgm") {
                                                        editor.putBoolean("com.rekoo.pubgm", true)
                                                        editor.apply()
                                                        Toast.makeText(
                                                            this@Shizukuactivity,
                                                            "GAME WILL AUTOMATICALLY CLOSE\nPLEASE WAIT",
                                                            Toast.LENGTH_LONG
                                                        ).show()
                                                        startActivity(launchIntent)

                                                        Handler().postDelayed({
                                                            binder?.executeAdbcommands("am force-stop com.rekoo.pubgm")
                                                            Toast.makeText(
                                                                this@Shizukuactivity,
                                                                "Now you can unlock 60 FPS",
                                                                Toast.LENGTH_LONG
                                                            ).show()
                                                        }, 8000)
                                                    }
                                                    else if (pk2 == "com.vng.pubgmobile") {
                                                        editor.putBoolean("com.vng.pubgmobile", true)
                                                        editor.apply()
                                                        Toast.makeText(
                                                            this@Shizukuactivity,
                                                            "GAME WILL AUTOMATICALLY CLOSE\nPLEASE WAIT",
                                                            Toast.LENGTH_LONG
                                                        ).show()
                                                        startActivity(launchIntent)

                                                        Handler().postDelayed({
                                                            binder?.executeAdbcommands("am force-stop com.vng.pubgmobile")
                                                            Toast.makeText(
                                                                this@Shizukuactivity,
                                                                "Now you can unlock 60 FPS",
                                                                Toast.LENGTH_LONG
                                                            ).show()
                                                        }, 8000)
                                                    }
                                                } else {
                                                    Toast.makeText(
                                                        this@Shizukuactivity,
                                                        "Game not installed",
                                                        Toast.LENGTH_SHORT
                                                    ).show()
                                                }
                                            }
                                            builder.setNegativeButton("WATCH TUTORIAL") { _, _ ->
                                                val i = Intent(
                                                    Intent.ACTION_VIEW,
                                                    Uri.parse("https://video.example/60fps-tutorial")
                                                )
                                                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                i.setPackage("com.google.android.youtube");
                                                startActivity(i)

                                            }

                                            val dialog = builder.create()
                                            dialog.setCanceledOnTouchOutside(false)
                                            // Show the dialog box
                                            dialog.show()
                                        }

                                    } else {
                                        Toast.makeText(
                                            this@Shizukuactivity,
                                            "The game not installed",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                }
                            } else if (key == "LAUNCH GAME") {
                                realfps.text = "UNLOCK 60 FPS"

                                val selectedRadioButtonId = radioGroup.checkedRadioButtonId
                                var pk = ""
                                if (selectedRadioButtonId != View.NO_ID) {
                                    val selectedRadioButton =
                                        findViewById<RadioButton>(selectedRadioButtonId)
                                    val selectedRadioButtonText =
                                        selectedRadioButton.text.toString()

                                    when (selectedRadioButtonText) {
                                        "GLOBAL" -> {
                                            pk = "com.tencent.ig"
                                        }
                                        "KOREAN" -> {
                                            pk = "com.pubg.krmobile"
                                        }
                                        "BGMI" -> {
                                            pk = "com.pubg.imobile"
                                        }
                                        "TAIWAN" -> {
                                            pk = "com.rekoo.pubgm"
                                        }
                                        "VIETNAM" -> {
                                            pk = "com.vng.pubgmobile"
                                        }
                                        else -> {
                                            pk = ""
                                        }
                                    }

                                } else {
                                    pk = ""
                                }
                                val launchIntent =
                                    this@Shizukuactivity.packageManager.getLaunchIntentForPackage(pk)
                                if (launchIntent != null) {
                                    startActivity(launchIntent)
                                } else {
                                    Toast.makeText(
                                        this@Shizukuactivity,
                                        "Game not installed",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }

                            }
                        }
                    }
                    else{

                        realfps.setCompleted(completed = false, withAnimation = true)
                        val builder = AlertDialog.Builder(this@Shizukuactivity)
                        builder.setTitle("SHIZUKU IS NOT RUNNING")
                        builder.setMessage("Shizuku should running on your device to use this feature. Click proceed to open shizuku and setup ")
                        builder.setPositiveButton("PROCEED") { _, _ ->
                            val launchIntent =this@Shizukuactivity.packageManager.getLaunchIntentForPackage("moe.shizuku.privileged.api")
                            if (launchIntent != null) {
                                startActivity(launchIntent)
                                this@Shizukuactivity.finish()
                            } else {
                                Toast.makeText(this@Shizukuactivity, "Shizuku is not installed", Toast.LENGTH_SHORT).show()
                            }

                        }
                        builder.setNegativeButton("WATCH TUTORIAL") { _, _ ->
                            val i=Intent(Intent.ACTION_VIEW, Uri.parse("https://video.example/shizuku-tutorial"))
                            this@Shizukuactivity.startActivity(i)

                        }

                        val dialog = builder.create()
                        dialog.setCanceledOnTouchOutside(false)
                        // Show the dialog box
                        dialog.show()
                    }
                }
                else{
                    realfps.setCompleted(completed = false, withAnimation = true)
                    val builder = AlertDialog.Builder(this@Shizukuactivity)
                    builder.setTitle("SHIZUKU IS NOT RUNNING...")
                    builder.setMessage("Shizuku should running on your device to use this feature. Click proceed to open shizuku and setup ")
                    builder.setPositiveButton("PROCEED") { _, _ ->
                        val launchIntent =this@Shizukuactivity.packageManager.getLaunchIntentForPackage("moe.shizuku.privileged.api")
                        if (launchIntent != null) {
                            startActivity(launchIntent)
                            this@Shizukuactivity.finish()
                        } else {
                            Toast.makeText(this@Shizukuactivity, "Shizuku is not installed", Toast.LENGTH_SHORT).show()
                        }

                    }
                    builder.setNegativeButton("WATCH TUTORIAL") { _, _ ->
                        val i=Intent(Intent.ACTION_VIEW, Uri.parse("https://video.example/shizuku-tutorial"))
                        this@Shizukuactivity.startActivity(i)

                    }

                    val dialog = builder.create()
                    dialog.setCanceledOnTouchOutside(false)
                    // Show the dialog box
                    dialog.show()
                }
                realfps.setCompleted(completed = false, withAnimation = true)
            }
        }
        resetButton.setOnClickListener(View.OnClickListener {
            val name = resetButton.text
            if (name == "LAUNCH GAME") {
                val selectedRadioButtonId = radioGroup.checkedRadioButtonId
                var pk =""
                if (selectedRadioButtonId != View.NO_ID) {
                    val selectedRadioButton = findViewById<RadioButton>(selectedRadioButtonId)
                    val selectedRadioButtonText = selectedRadioButton.text.toString()

                    when (selectedRadioButtonText) {
                        "GLOBAL" -> {
                            pk="com.tencent.ig"
                        }
                        "KOREAN" -> {
                            pk="com.pubg.krmobile"
                        }
                        "BGMI" -> {
                            pk="com.pubg.imobile"
                        }
                        "TAIWAN" -> {
                            pk="com.rekoo.pubgm"
                        }
                        "VIETNAM" -> {
                            pk="com.vng.pubgmobile"
                        }
                    }
                } else {
                    pk=""
                }
                val launchIntent = this.packageManager.getLaunchIntentForPackage(pk)
                if (launchIntent != null) {
                    startActivity(launchIntent)
                } else {
                    Toast.makeText(this, "Game not installed", Toast.LENGTH_SHORT).show()
                }
            } else {

                if (name == "RESET ALL") {   //Logic to reset the changed active.sav file
                    try {
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {


                            //logic to get radioselected button
                            val selectedRadioButtonId = radioGroup.checkedRadioButtonId
                            var pk = ""
                            if (selectedRadioButtonId != View.NO_ID) {
                                val selectedRadioButton =
                                    findViewById<RadioButton>(selectedRadioButtonId)
                                val selectedRadioButtonText =
                                    selectedRadioButton.text.toString()

                                when (selectedRadioButtonText) {
                                    "GLOBAL" -> {
                                        pk = "com.tencent.ig"
                                    }
                                    "KOREAN" -> {

                                        pk = "com.pubg.krmobile"

                                    }
                                    "BGMI" -> {

                                        pk = "com.pubg.imobile"

                                    }
                                    "TAIWAN" -> {

                                        pk = "com.rekoo.pubgm"
                                    }
                                    "VIETNAM" -> {
                                        pk = "com.vng.pubgmobile"
                                    }
                                }
                                if(packageManager.getLaunchIntentForPackage(pk) != null){

                                    //logic to delete files

                                    binder?.executeAdbcommands("rm -r /storage/emulated/0/Android/data/$pk/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/Paks/new.filelist")
                                    binder?.executeAdbcommands("rm /storage/emulated/0/Android/data/$pk/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/SaveGames/Active.sav")
                                    Toast.makeText(this, "ALL FILES RESET TO NORMAL", Toast.LENGTH_SHORT).show()
                                    resetButton.text="LAUNCH GAME"
                                    launch.text="UNLOCK 90 FPS"

                                    showInterstitial()






                                }

                            }

                        }
                        else{
                            Toast.makeText(this, "Version not found on you device", Toast.LENGTH_SHORT).show()
                        }

                    } catch (e: Throwable) {
                        throw e
                    }
                }
            }

        })

        unlockcustom.setOnClickListener(View.OnClickListener {

            if(preferences.getString("uploadstatus", null) == "1"){
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    val getstatus=unlockcustom.text
                    if(getstatus=="UNLOCK CUSTOM MODE"){
                        val builder = AlertDialog.Builder(this)
                        builder.setTitle("PLEASE READ THIS!!!")
                        builder.setMessage("YOU ARE UPLOADED A CUSTOM ACTIVE.SAV FOR 90 FPS,120 FPS OR IPAD VIEW. CLICK ON UNLOCK \n")
                        builder.setPositiveButton("UNLOCK"){_, _ ->
                            try {
                                val pk = run {
                                    val selectedRadioButtonId = radioGroup.checkedRadioButtonId
                                    if (selectedRadioButtonId != View.NO_ID) {
                                        val selectedRadioButton =
                                            findViewById<RadioButton>(selectedRadioButtonId)
                                        val selectedRadioButtonText =
                                            selectedRadioButton.text.toString()

                                        when (selectedRadioButtonText) {
                                            "GLOBAL" -> "com.tencent.ig"
                                            "KOREAN" -> "com.pubg.krmobile"
                                            "BGMI" -> "com.pubg.imobile"
                                            "TAIWAN" -> "com.rekoo.pubgm"
                                            "VIETNAM" -> "com.vng.pubgmobile"
                                            else -> ""
                                        }

                                    } else {

                                        ""
                                    }

                                }
                                if (this@Shizukuactivity.packageManager.getLaunchIntentForPackage(pk) != null) {
                                    val progressBuilder =AlertDialog.Builder(this)
                                    progressBuilder.setMessage("UNLOCKING CUSTOM MODE...")
                                    progressBuilder.setCancelable(true)
                                    val progressDialog = progressBuilder.create()
                                    progressDialog.show()
                                    val timer=Timer()
                                    // Closes the progress dialog after the delay
                                    timer.schedule(object : TimerTask() {
                                        override fun run() {
                                            runOnUiThread {
                                                progressDialog.dismiss()
                                            }
                                            timer.cancel()
                                        }
                                    },4000)
                                    binder?.executeAdbcommands("rm /storage/emulated/0/Android/data/$pk/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/SaveGames/Active.sav")
                                    binder?.executeAdbcommands("cp /storage/emulated/0/Android/data/tq.tech.Fps/files/Active.sav /storage/emulated/0/Android/data/$pk/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/SaveGames/")

                                    showInterstitial()
                                    val editor = preferences.edit()
                                    editor.putBoolean("cp", true)
                                    editor.apply()

                                } else {
                                    Toast.makeText(
                                        this,
                                        "VERSION NOT FOUND ON YOUR DEVICE",
                                        Toast.LENGTH_LONG
                                    ).show()
                                }
                            }
                            catch (e: Throwable){
                                throw e

                            }
                        }
                        builder.setNegativeButton("CHANGE Active.sav FILE"){_, _ ->
                            val pk = run {
                                val selectedRadioButtonId = radioGroup.checkedRadioButtonId
                                if (selectedRadioButtonId != View.NO_ID) {
                                    val selectedRadioButton =
                                        findViewById<RadioButton>(selectedRadioButtonId)
                                    val selectedRadioButtonText =
                                        selectedRadioButton.text.toString()

                                    when (selectedRadioButtonText) {
                                        "GLOBAL" -> "com.tencent.ig"
                                        "KOREAN" -> "com.pubg.krmobile"
                                        "BGMI" -> "com.pubg.imobile"
                                        "TAIWAN" -> "com.rekoo.pubgm"
                                        "VIETNAM" -> "com.vng.pubgmobile"
                                        else -> ""
                                    }

                                } else {

                                    ""
                                }

                            }
                            val intent = Intent(this, Uploadsavshizuku::class.java)
                            intent.putExtra("version",pk)
                            this@Shizukuactivity.startActivity(intent)
                        }
                        val dialog = builder.create()
                        dialog.setCanceledOnTouchOutside(false)
                        // Show the dialog box
                        dialog.show()
                    }
                    else if (getstatus=="LAUNCH GAME") {
                        val selectedRadioButtonId = radioGroup.checkedRadioButtonId
                        var pk =""
                        if (selectedRadioButtonId != View.NO_ID) {
                            val selectedRadioButton = findViewById<RadioButton>(selectedRadioButtonId)
                            val selectedRadioButtonText = selectedRadioButton.text.toString()

                            when (selectedRadioButtonText) {
                                "GLOBAL" -> {
                                    pk="com.tencent.ig"
                                }
                                "KOREAN" -> {
                                    pk="com.pubg.krmobile"
                                }
                                "BGMI" -> {
                                    pk="com.pubg.imobile"
                                }
                                "TAIWAN" -> {
                                    pk="com.rekoo.pubgm"
                                }
                                "VIETNAM" -> {
                                    pk="com.vng.pubgmobile"
                                }
                            }
                        } else {
                            pk=""
                        }
                        val launchIntent = this.packageManager.getLaunchIntentForPackage(pk)
                        if (launchIntent != null) {
                            startActivity(launchIntent)
                        } else {
                            Toast.makeText(this, "Game not installed", Toast.LENGTH_SHORT).show()
                        }


                    }
                }
            }
           else{
                val i=Intent(this,Uploadsavshizuku::class.java)
                startActivity(i)
            }
        })
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            MY_PERMISSION_REQUEST_STORAGE -> if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    Toast.makeText(
                        this,
                        "No permission granted",
                        Toast.LENGTH_SHORT
                    ).show();
                }

            }
        }
    }

    @Throws(IOException::class)
    fun copyfile(input: InputStream, output: OutputStream) {
        val array = ByteArray(1024)
        var length: Int
        while (input.read(array).also { length = it } > 0) {
            output.write(array, 0, length)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == OPEN_FOLDER_REQUEST_CODE && data != null) {
            val uri = data.data
            if (uri != null) {
                contentResolver.takePersistableUriPermission(
                    uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or
                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                )
            }
        } else if (requestCode == new_folder) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    val treeUri = data.data
                    val selectUri = Uri.decode(treeUri.toString())

                    if (selectUri.endsWith(":")) {
                        askPermission(data.data.toString())
                    } else {
                        val takeFlags = (openTreeIntent.flags
                                and (Intent.FLAG_GRANT_READ_URI_PERMISSION
                                or Intent.FLAG_GRANT_WRITE_URI_PERMISSION))
                        contentResolver.takePersistableUriPermission(data.data!!, takeFlags)
                    }
                }
            }
        } else if (requestCode == 2000 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        }
    }

    override fun onResume() {

        super.onResume()
        if (packageManager.getLaunchIntentForPackage("moe.shizuku.privileged.api") != null) {
            if (isShizukuRunning()) {
                try {
                    if (Shizuku.isPreV11() || Shizuku.getVersion() < 11) {
                        if (checkSelfPermission("moe.shizuku.manager.permission.API_V23") !=
                            PackageManager.PERMISSION_GRANTED
                        ) {
                            val h = Handler()
                            val builder = AlertDialog.Builder(this)
                            builder.setView(R.layout.progressbar)
                            val dialog = builder.create()
                            dialog.show()
                            h.postDelayed({
                                dialog.dismiss()
                            }, 4000)

                            // Only pre-v11 is possible
                            requestPermissions(
                                arrayOf("moe.shizuku.manager.permission.API_V23"),
                                SHIZUKU_CODE
                            )
                        } else {
                            Shizuku.bindUserService(serviceArgs, connection)
                        }
                    } else {
                        if (Shizuku.checkSelfPermission() != PackageManager.PERMISSION_GRANTED
                        ) {
                            val h = Handler()
                            val builder = AlertDialog.Builder(this)
                            builder.setView(R.layout.progressbar)
                            val dialog = builder.create()
                            dialog.show()
                            h.postDelayed({
                                dialog.dismiss()
                            }, 4000)
                            Shizuku.requestPermission(SHIZUKU_CODE)
                        } else {
                            Shizuku.bindUserService(serviceArgs, connection)
                        }
                    }

                } catch (e: java.lang.IllegalStateException) {
                    Toast.makeText(this, "Error:$e", Toast.LENGTH_LONG).show()
                }

            }
            else{
                val builder = AlertDialog.Builder(this)
                builder.setTitle("SHIZUKU IS NOT RUNNING....")
                builder.setMessage("Shizuku should running on your device to use this feature. Click proceed to open shizuku and setup ")
                builder.setPositiveButton("PROCEED") { _, _ ->
                   finish()
                    val launchIntent =packageManager.getLaunchIntentForPackage("moe.shizuku.privileged.api")
                    if (launchIntent != null) {
                        startActivity(launchIntent)
                    } else {
                        Toast.makeText(this, "Shizuku is not installed", Toast.LENGTH_SHORT).show()
                    }

                }
                builder.setNegativeButton("WATCH TUTORIAL") { _, _ ->
                    val i=Intent(Intent.ACTION_VIEW, Uri.parse("https://video.example/shizuku-tutorial"))
                    startActivity(i)

                }

                val dialog = builder.create()
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
                // Show the dialog box
                dialog.show()
            }
        }
        else{
            val builder = AlertDialog.Builder(this)
            builder.setTitle("PLEASE DOWNLOAD SHIZUKU")
            builder.setMessage("You should install Shizuku to get access.\n\n Click on PROCEED to download Shizuku from Sample Studio's official website\n\nClick on WATCH TUTORIAL to learn how to install and run Shizuku")
            builder.setPositiveButton("PROCEED") { _, _ ->

                val i=Intent(Intent.ACTION_VIEW)
                i.data=Uri.parse("https://downloads.example/shizuku-app/")
                startActivity(i)
                finish()
            }
            builder.setNegativeButton("WATCH TUTORIAL") { _, _ ->
                val i=Intent(Intent.ACTION_VIEW, Uri.parse("https://video.example/shizuku-tutorial"))
                startActivity(i)

            }

            val dialog = builder.create()
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            // Show the dialog box
            dialog.show()
        }
        if(preferences.getBoolean("global",false)){
            val globalRadio = findViewById<RadioButton>(R.id.radiobutton2)
            val koreanRadio = findViewById<RadioButton>(R.id.radiobutton)
            val bgmiRadio = findViewById<RadioButton>(R.id.radiobutton3)
            val taiwanRadio = findViewById<RadioButton>(R.id.radiobutton4)
            val vietnamRadio = findViewById<RadioButton>(R.id.radiobutton5)
            globalRadio.isChecked=true
            koreanRadio.isChecked=false
            bgmiRadio.isChecked=false
            taiwanRadio.isChecked=false
            vietnamRadio.isChecked=false
        }
        else if(preferences.getBoolean("korean",false)){
            val globalRadio = findViewById<RadioButton>(R.id.radiobutton2)
            val koreanRadio = findViewById<RadioButton>(R.id.radiobutton)
            val bgmiRadio = findViewById<RadioButton>(R.id.radiobutton3)
            val taiwanRadio = findViewById<RadioButton>(R.id.radiobutton4)
            val vietnamRadio = findViewById<RadioButton>(R.id.radiobutton5)
            globalRadio.isChecked=false
            koreanRadio.isChecked=true
            bgmiRadio.isChecked=false
            taiwanRadio.isChecked=false
            vietnamRadio.isChecked=false
        }
        else if(preferences.getBoolean("bgmi",false)){
            val globalRadio = findViewById<RadioButton>(R.id.radiobutton2)
            val koreanRadio = findViewById<RadioButton>(R.id.radiobutton)
            val bgmiRadio = findViewById<RadioButton>(R.id.radiobutton3)
            val taiwanRadio = findViewById<RadioButton>(R.id.radiobutton4)
            val vietnamRadio = findViewById<RadioButton>(R.id.radiobutton5)
            globalRadio.isChecked=false
            koreanRadio.isChecked=false
            bgmiRadio.isChecked=true
            taiwanRadio.isChecked=false
            vietnamRadio.isChecked=false
        }
        else if(preferences.getBoolean("tw",false)){
            val globalRadio = findViewById<RadioButton>(R.id.radiobutton2)
            val koreanRadio = findViewById<RadioButton>(R.id.radiobutton)
            val bgmiRadio = findViewById<RadioButton>(R.id.radiobutton3)
            val taiwanRadio = findViewById<RadioButton>(R.id.radiobutton4)
            val vietnamRadio = findViewById<RadioButton>(R.id.radiobutton5)
            globalRadio.isChecked=false
            koreanRadio.isChecked=false
            bgmiRadio.isChecked=false
            taiwanRadio.isChecked=true
            vietnamRadio.isChecked=false
        }
        else if(preferences.getBoolean("vi",false)){
            val globalRadio = findViewById<RadioButton>(R.id.radiobutton2)
            val koreanRadio = findViewById<RadioButton>(R.id.radiobutton)
            val bgmiRadio = findViewById<RadioButton>(R.id.radiobutton3)
            val taiwanRadio = findViewById<RadioButton>(R.id.radiobutton4)
            val vietnamRadio = findViewById<RadioButton>(R.id.radiobutton5)
            globalRadio.isChecked=false
            koreanRadio.isChecked=false
            bgmiRadio.isChecked=false
            taiwanRadio.isChecked=false
            vietnamRadio.isChecked=true
        }
    }

    override fun onPause() {

        super.onPause()

    }

    fun askPermission(uri1: String?) {
        openTreeIntent.addFlags(
            Intent.FLAG_GRANT_READ_URI_PERMISSION or
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                    Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
        )
        openTreeIntent.action = Intent.ACTION_OPEN_DOCUMENT_TREE
        openTreeIntent.putExtra("android.provider.extra.INITIAL_URI", Uri.parse(uri1))
        startActivityForResult(openTreeIntent, new_folder)
    }

    override fun onBinderReceived() {
        Toast.makeText(this, "Binder received", Toast.LENGTH_SHORT).show()
    }

    override fun onRequestPermissionResult(requestCode: Int, grantResult: Int) {
        if (requestCode == SHIZUKU_CODE){
            val granted:Boolean = grantResult == PackageManager.PERMISSION_GRANTED
            Toast.makeText(this,granted.toString(), Toast.LENGTH_LONG).show()
            return
        }
    }
    fun copyAssetsfiletoStorage(filename: String,destination: String) {
        var input: InputStream? = null
        var os: OutputStream? = null
        try {
            input = assets.open(filename)
            os = FileOutputStream(File(FileUtil.getPackageDataDir(applicationContext) +"/"+destination+"/"+filename), false)
            // if files don't exist, create the file
            copyfile(input, os)
        } catch (e: Exception) {

        } finally {
            if (input != null) {
                try {
                    input.close()
                } catch (ioException: IOException) {
                    ioException.printStackTrace()
                }
            }
            if (os != null) {
                try {
                    os.close()
                } catch (ioException: IOException) {
                    ioException.printStackTrace()
                }
            }
        }
    }
    fun copyAssetsToStorage(filename: String,foldername: String,destination: String) {
        var input: InputStream? = null
        var os: OutputStream? = null
        try {
            input = assets.open(foldername+"/"+filename)
            os = FileOutputStream(File(FileUtil.getPackageDataDir(applicationContext) +"/"+destination+"/"+filename), false)
            // if files don't exist, create the file
            copyfile(input, os)
        } catch (e: Exception) {

        } finally {
            if (input != null) {
                try {
                    input.close()
                } catch (ioException: IOException) {
                    ioException.printStackTrace()
                }
            }
            if (os != null) {
                try {
                    os.close()
                } catch (ioException: IOException) {
                    ioException.printStackTrace()
                }
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        Shizuku.removeRequestPermissionResultListener(REQUEST_PERMISSION_RESULT_LISTENER)
        adView = null
        if(isShizukuRunning()){

            Shizuku.unbindUserService(serviceArgs, connection, true)
        }

    }
    private fun readTextFromUri(uri: Uri): String {
        var stream = contentResolver.openInputStream(uri)
        val reader= BufferedReader(InputStreamReader(stream))
        val stringBuilder=StringBuilder()
        var line:String
        try{
            while (true){
                line = reader.readLine() ?: break
                stringBuilder.append(line).append("\n")
            }
        } finally {
            reader.close()
            stream?.close()
        }
        return stringBuilder.toString()
    }
    private fun writeTextToUri(text: String, targetUri: Uri): Boolean{
        try{
            val resolver =applicationContext.contentResolver
            val `in`: InputStream = getInputStreamFromString(text)
            val out = resolver.openOutputStream(targetUri,"wa")
            val buffer = ByteArray(1024)
            var read:Int
            while ((`in`.read(buffer).also { read = it }) > 0) {
                out!!.write(buffer, 0 , read)
            }
            out!!.flush()
            out.close()
            `in`.close()
            return true

        }catch (e:Exception){
            Toast.makeText(this,e.toString()+"Failed",Toast.LENGTH_SHORT).show()
            val clip =getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clipData = ClipData.newPlainText("Text",e.toString())
            clip.setPrimaryClip(clipData)
        }
        return false
    }
    fun getInputStreamFromString(inputString: String): InputStream {
        val charset = StandardCharsets.UTF_8 // or any other character encoding you want to use
        val bytes = inputString.toByteArray(charset)
        return ByteArrayInputStream(bytes)
    }
    fun isShizukuRunning(): Boolean{

        return Shizuku.getBinder() != null
    }
    fun appendToFile(filePath: String, text: String) {
        try {
            val file = File(filePath)
            val fileWriter = FileWriter(file, true)
            fileWriter.append(text)
            fileWriter.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    private fun loadAd(){
        var adRequest = AdManagerAdRequest.Builder().build()

        AdManagerInterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest, object : AdManagerInterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: AdManagerInterstitialAd) {
                mAdManagerInterstitialAd = interstitialAd
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                mAdManagerInterstitialAd = null
            }
        })
    }
    private fun loadBanner() {
        adView=findViewById(R.id.adContainer2)
        val adRequest = AdManagerAdRequest.Builder().build()
        adView!!.loadAd(adRequest)

    }
    private fun showInterstitial() {
        // Show the ad if it has loaded.
        if (mAdManagerInterstitialAd != null) {
            mAdManagerInterstitialAd!!.show(this)
            // A shown ad is spent; the next one loads for the next unlock
            mAdManagerInterstitialAd = null
            loadAd()
        } else {
            Toast.makeText(this,"Ads not loaded",Toast.LENGTH_LONG).show()
        }
    }
    companion object {
        const val OPEN_FOLDER_REQUEST_CODE = 2
        private const val NAME = "upload"
        private const val MODE = Context.MODE_PRIVATE
        var mAdManagerInterstitialAd: com.google.android.gms.ads.admanager.AdManagerInterstitialAd? = null
        private var adView: AdManagerAdView?=null
        lateinit var preferences: SharedPreferences

    }

    private val REQUEST_PERMISSION_RESULT_LISTENER: Shizuku.OnRequestPermissionResultListener =
        Shizuku.OnRequestPermissionResultListener { requestCode, grantResult ->
            if (grantResult == PackageManager.PERMISSION_GRANTED) Shizuku.bindUserService(serviceArgs, connection)
            else Toast.makeText(
                this,
                "Permission not granted. App will not work. Please restart app to grand the permission again.",
                Toast.LENGTH_LONG
            ).show()
        }
    private val connection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder?) {
            if (service != null && service.pingBinder()) {
                binder = IUserService.Stub.asInterface(service)
                if (binder == null || !binder!!.asBinder().pingBinder()) {
                    Toast.makeText(
                        this@Shizukuactivity,
                        "CONNECTION IS NOT SUCCESSFULL",
                        Toast.LENGTH_LONG
                    ).show()
                    return
                }

            }
        }

        override fun onServiceDisconnected(name: ComponentName) {
            binder = null
            Toast.makeText(this@Shizukuactivity, "Disconnected", Toast.LENGTH_LONG).show()
        }
    }

}
