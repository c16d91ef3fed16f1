package tq.tech.Fps

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.documentfile.provider.DocumentFile

import com.applovin.mediation.MaxAd
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.ncorti.slidetoact.SlideToActView

import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.InputStreamReader
import java.io.SequenceInputStream
import java.nio.charset.StandardCharsets
import java.util.Timer
import kotlin.jvm.internal.Ref

/**
 * The hub: the region choice and the unlocks through the storage access framework, with the same
 * link dialogs as Shizukuactivity.
 */
class MainActivity2 : AppCompatActivity() {
    /**
     * One Intent serves every folder picker. onActivityResult reads its flags to choose which
     * grant to keep.
     */
    private val i = Intent()
    /**
     * Request code that marks folder picker results in onActivityResult.
     */
    private val new_folder = 43
    /**
     * uriFor1 and uriFor2 are treeUri's working state. uriFor2 keeps its value from one call to
     * the next.
     */
    private var uriFor1 = ""
    private var uriFor2 = ""
    /**
     * The tree from the last checkPermission13 call. copyToFolder and the reset act on whatever
     * folder was checked last.
     */
    private var dFile: DocumentFile? = null
    lateinit var roottree2: Uri
    lateinit var roottree3: Uri
    // Result of the last copy, read by the timer tasks as a field and through getResult()
    @JvmField
    var result = ""
    /**
     * Assigned in onCreate; the timer tasks read it after a copy.
     */
    lateinit var interstitialAd: MaxInterstitialAd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main2)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // preferences lives in the companion and must be set here before any listener below reads
        // it.
        preferences = getSharedPreferences(NAME, MODE)

        val unlockcustom = findViewById<Button>(R.id.customipad)
        // "1" under uploadstatus means a custom Active.sav has been uploaded.
        unlockcustom.text = if (preferences.getString("uploadstatus", null) == "1") "UNLOCK CUSTOM MODE" else "CUSTOM UNLOCK"

        // Each region button keeps its choice in the "upload" prefs as Shizukuactivity does, and
        // puts every slider back to its unlock label.
        for ((id, key) in REGIONS) {
            findViewById<RadioButton>(id).setOnClickListener {
                // An unlock was for the previously chosen package, so a new region turns "LAUNCH
                // GAME" back into an unlock.
                if (unlockcustom.text == "LAUNCH GAME") {
                    unlockcustom.text = "UNLOCK CUSTOM MODE"
                }
                findViewById<SlideToActView>(R.id.launch).text = "UNLOCK 90 FPS"
                findViewById<Button>(R.id.ipad).text = "IPAD VIEW + 90 FPS"
                findViewById<Button>(R.id.customlaunch).text = "RESET ALL"
                findViewById<SlideToActView>(R.id.realfps).text = "UNLOCK 60 FPS"
                findViewById<SlideToActView>(R.id.onetwenty).text = "UNLOCK 120 FPS"
                // One edit writes every region key: only the chosen one is true. Tapping Korean
                // stores korean=true and global, bgmi, tw and vi false.
                val editor = preferences.edit()
                for (region in REGIONS.values) {
                    editor.putBoolean(region, region == key)
                }
                // commit writes synchronously, so the next onResume reads the new choice.
                editor.commit()
            }
        }

        AdManagerInterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", AdManagerAdRequest.Builder().build(), InterstitialLoadCallback())
        interstitialAd = MaxInterstitialAd("YOUR_AD_UNIT_ID", this)
        interstitialAd.loadAd()
        nativeAdLoader = MaxNativeAdLoader("YOUR_NATIVE_AD_UNIT_ID", this)
        nativeAdLoader.setNativeAdListener(NativeAdListener(findViewById(R.id.native_ad_layout)))
        nativeAdLoader.loadAd()

        val radio = findViewById<RadioGroup>(R.id.radiogroup)
        val realfps = findViewById<SlideToActView>(R.id.realfps)
        val onetwenty = findViewById<SlideToActView>(R.id.onetwenty)
        val launch = findViewById<SlideToActView>(R.id.launch)
        val ipad = findViewById<Button>(R.id.ipad)
        realfps.onSlideCompleteListener = Fps60SlideListener(realfps, radio, this)
        onetwenty.onSlideCompleteListener = OnetwentySlideListener(onetwenty, radio, this, launch)

        // 90 FPS: the Active.sav uploaded through Upload90sav goes into the game's SaveGames folder.
        launch.onSlideCompleteListener = object : SlideToActView.OnSlideCompleteListener {
            override fun onSlideComplete(view: SlideToActView) {
                // The install check comes first, so no branch below launches or copies into a
                // missing package.
                val pk = selectedPackage()
                if (packageManager.getLaunchIntentForPackage(pk) == null) {
                    Toast.makeText(this@MainActivity2, "Game not installed", Toast.LENGTH_SHORT).show()
                } else if (launch.text == "LAUNCH GAME") {
                    startActivity(packageManager.getLaunchIntentForPackage(pk))
                } else if (preferences.getString("uploadstatus90fps", null) != "1") {
                    startActivity(Intent(this@MainActivity2, Upload90sav::class.java))
                } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    // Also points dFile at SaveGames, which copyToFolder checks again.
                    if (checkPermission13(pathToRealUri(saveGames(pk)))) {
                        val dialog = Ref.ObjectRef<AlertDialog>().apply { element = progressDialog("UNLOCKING 90 FPS...") }
                        val timer = Ref.ObjectRef<Timer>().apply { element = Timer() }
                        val copyResult = Ref.ObjectRef<String>()
                        val gamePackage = Ref.ObjectRef<String>().apply { element = pk }
                        // The task is scheduled before the copy. The copy runs on the UI thread,
                        // so copyResult is set before the task's posted block can run.
                        timer.element.schedule(Fps90UnlockTask(this@MainActivity2, dialog, timer, copyResult, this@MainActivity2, gamePackage), 4000)
                        // The source is opened inside copyToFolder, only after its grant check
                        // passes.
                        copyResult.element = copyToFolder(saveGames(pk), "Active.sav") { openInFolder(UPLOAD_90FPS, "Active.sav") }
                    } else {
                        // Without a grant, the picker opens at SaveGames and nothing is copied;
                        // the user slides again afterwards.
                        askPermission(pathToUri(saveGames(pk)))
                    }
                } else {
                    val dialog = Ref.ObjectRef<AlertDialog>().apply { element = progressDialog("UNLOCKING 90 FPS...") }
                    val timer = Ref.ObjectRef<Timer>().apply { element = Timer() }
                    timer.element.schedule(Fps90ResultTask(this@MainActivity2, dialog, timer, this@MainActivity2, this@MainActivity2), 4000)
                    result = copyToGameFile(pk, "SaveGames", "Active.sav") { File(Environment.getExternalStorageDirectory(), "Android/data/90fps/Active.sav").inputStream() }
                }
                // Resets the slider so it can be slid again.
                launch.setCompleted(completed = false, withAnimation = true)
            }
        }

        // iPad view + 90 FPS: the bundled ipad/Active.sav goes into SaveGames.
        ipad.setOnClickListener {
            val pk = selectedPackage()
            if (packageManager.getLaunchIntentForPackage(pk) == null) {
                Toast.makeText(this, "Game not installed", Toast.LENGTH_SHORT).show()
            } else if (ipad.text == "LAUNCH GAME") {
                startActivity(packageManager.getLaunchIntentForPackage(pk))
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                if (checkPermission13(pathToRealUri(saveGames(pk)))) {
                    val dialog = Ref.ObjectRef<AlertDialog>().apply { element = progressDialog("UNLOCKING IPAD VIEW + 90 FPS...") }
                    val timer = Ref.ObjectRef<Timer>().apply { element = Timer() }
                    val copyResult = Ref.ObjectRef<String>()
                    timer.element.schedule(IpadUnlockTask(this, dialog, timer, copyResult, this), 4000)
                    // The bundled asset is used, so unlike 90 FPS there is no upload gate.
                    copyResult.element = copyToFolder(saveGames(pk), "Active.sav") { assets.open("ipad/Active.sav") }
                } else {
                    askPermission(pathToUri(saveGames(pk)))
                }
            } else {
                val dialog = Ref.ObjectRef<AlertDialog>().apply { element = progressDialog("UNLOCKING IPAD VIEW + 90 FPS...") }
                val timer = Ref.ObjectRef<Timer>().apply { element = Timer() }
                timer.element.schedule(IpadResultTask(this, dialog, timer, this, this), 4000)
                result = copyToGameFile(pk, "SaveGames", "Active.sav") { assets.open("ipad/Active.sav") }
            }
        }

        // Custom mode: the Active.sav uploaded through Uploadsav goes into SaveGames.
        unlockcustom.setOnClickListener {
            val pk = selectedPackage()
            // The upload is checked before the install, unlike the other buttons.
            if (preferences.getString("uploadstatus", null) != "1") {
                startActivity(Intent(this, Uploadsav::class.java))
            } else if (packageManager.getLaunchIntentForPackage(pk) == null) {
                Toast.makeText(this, "Game not installed", Toast.LENGTH_SHORT).show()
            } else if (unlockcustom.text == "LAUNCH GAME") {
                startActivity(packageManager.getLaunchIntentForPackage(pk))
            } else {
                val builder = AlertDialog.Builder(this)
                builder.setTitle("PLEASE READ THIS!!!")
                builder.setMessage("YOU ARE UPLOADED A CUSTOM ACTIVE.SAV FOR 90 FPS,120 FPS OR IPAD VIEW. CLICK ON UNLOCK \n")
                builder.setPositiveButton("UNLOCK") { _, _ -> unlockCustom(pk) }
                builder.setNegativeButton("CHANGE Active.sav FILE") { _, _ -> startActivity(Intent(this, Uploadsav::class.java)) }
                val dialog = builder.create()
                dialog.setCanceledOnTouchOutside(false)
                dialog.show()
            }
        }

        // Reset all, as Shizukuactivity does it: the game's Active.sav and new.filelist go, then the
        // button launches the game.
        val customlaunch = findViewById<Button>(R.id.customlaunch)
        customlaunch.setOnClickListener {
            val pk = selectedPackage()
            if (packageManager.getLaunchIntentForPackage(pk) == null) {
                Toast.makeText(this, "Game not installed", Toast.LENGTH_SHORT).show()
            } else if (customlaunch.text == "LAUNCH GAME") {
                startActivity(packageManager.getLaunchIntentForPackage(pk))
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q && !checkPermission13(pathToRealUri(saveGames(pk)))) {
                askPermission(pathToUri(saveGames(pk)))
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q && !checkPermission13(pathToRealUri(gameFolder(pk) + "/Paks"))) {
                askPermission(pathToUri(gameFolder(pk) + "/Paks"))
            } else {
                // After Q, both checks above have run, the Paks check last, so dFile is the Paks
                // tree here.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    dFile!!.findFile("new.filelist")?.delete()
                    // SaveGames is opened from its own tree because dFile points at Paks.
                    DocumentFile.fromTreeUri(this, Uri.parse(pathToRealUri(saveGames(pk))))?.findFile("Active.sav")?.delete()
                } else {
                    // delete returns false for a file that isn't there; the toast shows either
                    // way.
                    File(Environment.getExternalStorageDirectory(), "Android/data/$pk/$GAME_SAVED/SaveGames/Active.sav").delete()
                    File(Environment.getExternalStorageDirectory(), "Android/data/$pk/$GAME_SAVED/Paks/new.filelist").delete()
                }
                Toast.makeText(this, "ALL FILES RESET TO NORMAL", Toast.LENGTH_SHORT).show()
                customlaunch.text = "LAUNCH GAME"
                launch.text = "UNLOCK 90 FPS"
                showInterstitial()
            }
        }

        findViewById<Button>(R.id.shizuku).setOnClickListener {
            startActivity(Intent(this, Shizukuactivity::class.java))
        }
        findViewById<Button>(R.id.fix).setOnClickListener {
            startActivity(Intent(this, Filesappclean::class.java))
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

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Keeps the folder grant the picker returns, as Shizukuactivity does; a volume root is asked again.
        if (requestCode == new_folder && resultCode == RESULT_OK && data?.data != null) {
            // A decoded URI ending in ":" (such as "primary:") is a whole volume, not a folder, so
            // the picker is opened again there.
            if (Uri.decode(data.data.toString()).endsWith(":")) {
                askPermission(data.data.toString())
            } else {
                // Only the read and write bits may be passed to takePersistableUriPermission, so
                // the persistable flag is masked off.
                val takeFlags = i.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                contentResolver.takePersistableUriPermission(data.data!!, takeFlags)
            }
        }
    }

    private fun unlockCustom(pk: String) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            if (checkPermission13(pathToRealUri(saveGames(pk)))) {
                val dialog = progressDialog("UNLOCKING CUSTOM MODE...")
                val timer = Timer()
                var copyResult = ""
                // The task gets lambdas, so it reads dialog, timer and copyResult when it runs.
                // copyResult is a captured var, so the assignment below reaches it.
                timer.schedule(CustomUnlockTask(this, { dialog }, { timer }, { copyResult }, this, { pk }), 4000)
                copyResult = copyToFolder(saveGames(pk), "Active.sav") { openInFolder(APP_FILES, "Active.sav") }
            } else {
                askPermission(pathToUri(saveGames(pk)))
            }
        } else {
            val dialog = progressDialog("UNLOCKING CUSTOM MODE...")
            val timer = Timer()
            timer.schedule(CustomResultTask(this, { dialog }, { timer }, this, this), 4000)
            // result is stored after scheduling; the copy runs on the UI thread, so the task's
            // posted block reads it afterwards.
            result = copyToGameFile(pk, "SaveGames", "Active.sav") { File(Environment.getExternalStorageDirectory(), "Android/data/ipad/Active.sav").inputStream() }
        }
    }

    private fun selectedPackage(): String {
        val id = findViewById<RadioGroup>(R.id.radiogroup).checkedRadioButtonId
        // The checked button's label is the key, so labels must match PACKAGES exactly: "KOREAN"
        // gives com.pubg.krmobile. No checked button or an unknown label gives "".
        return if (id == View.NO_ID) "" else PACKAGES[findViewById<RadioButton>(id).text.toString()] ?: ""
    }

    /**
     * For com.tencent.ig:
     * /storage/emulated/0/Android/data/com.tencent.ig/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved.
     */
    private fun gameFolder(pk: String) = "/storage/emulated/0/Android/data/$pk/$GAME_SAVED"

    private fun saveGames(pk: String) = gameFolder(pk) + "/SaveGames"

    private fun progressDialog(message: String): AlertDialog {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(message)
        builder.setCancelable(true)
        // Shown at once and cancelable, so the user can close it before the task dismisses it.
        return builder.create().also { it.show() }
    }

    // Puts `name` into the granted folder at `path` in place of the one there: "success" or "failed".
    private fun copyToFolder(path: String, name: String, source: () -> InputStream?): String {
        try {
            if (checkPermission13(pathToRealUri(path))) {
                // The old file is deleted first; otherwise the provider may give the new document
                // a different name.
                dFile!!.findFile(name)?.delete()
                val target = dFile!!.createFile("*/*", name)!!
                // A missing source or a failed create or open throws inside the try and ends as
                // "failed".
                source()!!.use { input -> contentResolver.openOutputStream(target.uri)!!.use { input.copyTo(it) } }
                return "success"
            }
        } catch (e: Exception) {
        }
        // Also the result when the grant check fails.
        return "failed"
    }

    // A file in a granted folder, read through its tree; null when it is not there.
    private fun openInFolder(path: String, name: String): InputStream? =
        DocumentFile.fromTreeUri(this, Uri.parse(pathToRealUri(path)))?.findFile(name)?.let { contentResolver.openInputStream(it.uri) }

    // Q and earlier reach the game's folders as plain files: "Success" or "Failed".
    private fun copyToGameFile(pk: String, folder: String, name: String, source: () -> InputStream): String {
        return try {
            // The target is overwritten. If its folder is missing, FileOutputStream throws and the
            // result is "Failed".
            val target = File(Environment.getExternalStorageDirectory(), "Android/data/$pk/$GAME_SAVED/$folder/$name")
            source().use { input -> FileOutputStream(target).use { input.copyTo(it) } }
            "Success"
        } catch (e: Exception) {
            "Failed"
        }
    }

    fun getResult(): String = result

    fun setResult(value: String) {
        result = value
    }

    fun copy120fpsSave(path: String): String = copyToFolder(path, "Active.sav") { assets.open("120fps/Active.sav") }

    // Copies the UserCustom.ini staged in the app's own files folder into the game's config folder.
    fun copyStagedUserCustom(path: String): String = copyToFolder(path, "UserCustom.ini") { openInFolder(APP_FILES, "UserCustom.ini") }

    // The Q-and-earlier branch of OnetwentySlideListener compares in lower case.
    fun copyAssets120fps(name: String, pk: String): String =
        copyToGameFile(pk, "SaveGames", name) { assets.open("120fps/$name") }.lowercase()

    // Q and earlier, 60 FPS: the game's data is cleared by now, so its folders go back under their own
    // names; UserCustom.ini becomes the bundled one plus the game's own backup section.
    fun copyAssetsnew(name: String, pk: String): String {
        val storage = Environment.getExternalStorageDirectory()
        for (root in arrayOf("data", "obb")) {
            // Restores a backup name, such as com.tencent.igbak to com.tencent.ig. With no backup,
            // renameTo just returns false.
            File(storage, "Android/$root/${pk}bak").renameTo(File(storage, "Android/$root/$pk"))
        }
        val backup = try {
            val text = File(storage, "Android/data/$pk/$GAME_SAVED/Config/Android/$name").readText()
            // Keeps the text from "[BackUp DeviceProfile]" to the end. If the marker is absent,
            // indexOf gives -1 and substring throws, so backup is "".
            text.substring(text.indexOf("[BackUp DeviceProfile]"))
        } catch (e: Exception) {
            ""
        }
        // The asset's bytes are followed directly by the backup's; no newline is added between
        // them.
        return copyToGameFile(pk, "Config/Android", name) { SequenceInputStream(assets.open(name), getInputStreamFromString(backup)) }
    }

    fun readTextFromUri(uri: Uri): String {
        val stream = contentResolver.openInputStream(uri)
        val reader = BufferedReader(InputStreamReader(stream))
        val stringBuilder = StringBuilder()
        try {
            while (true) {
                val line = reader.readLine() ?: break
                // Every line gets "\n", so CRLF becomes LF and a last line without a newline gains
                // one.
                stringBuilder.append(line).append("\n")
            }
        } finally {
            reader.close()
            stream?.close()
        }
        return stringBuilder.toString()
    }

    // Appends the text to the document.
    fun appendText(text: String, targetUri: Uri): Boolean {
        return try {
            // "wa" opens the document for appending.
            contentResolver.openOutputStream(targetUri, "wa")!!.use { getInputStreamFromString(text).copyTo(it) }
            true
        } catch (e: Exception) {
            Toast.makeText(this, e.toString() + "Failed", Toast.LENGTH_SHORT).show()
            false
        }
    }

    // Writes the bundled asset over the document.
    fun writeAsset(assetFilename: String, targetUri: Uri): Boolean {
        return try {
            // "wt" truncates first, so a shorter asset leaves none of the old bytes behind.
            assets.open(assetFilename).use { input -> contentResolver.openOutputStream(targetUri, "wt")!!.use { input.copyTo(it) } }
            true
        } catch (e: Exception) {
            Toast.makeText(this, e.toString() + "Failed", Toast.LENGTH_SHORT).show()
            false
        }
    }

    fun getInputStreamFromString(inputString: String): InputStream = ByteArrayInputStream(inputString.toByteArray(StandardCharsets.UTF_8))

    fun showInterstitial() {
        // The Ad Manager interstitial is null until InterstitialLoadCallback stores it.
        if (mAdManagerInterstitialAd != null) {
            mAdManagerInterstitialAd!!.show(this)
        } else {
            Toast.makeText(this, "Ads not loaded", Toast.LENGTH_LONG).show()
        }
    }

    fun askPermission(uri1: String?) {
        // addFlags ORs into the shared intent, so repeated calls keep the same three flags.
        i.addFlags(
            Intent.FLAG_GRANT_READ_URI_PERMISSION or
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                    Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
        )
        i.action = Intent.ACTION_OPEN_DOCUMENT_TREE
        // Opens the picker at this folder, in pathToUri's document form.
        i.putExtra("android.provider.extra.INITIAL_URI", Uri.parse(uri1))
        startActivityForResult(i, new_folder)
    }

    // The folder pickers of the unlocks, each opened at the folder that is missing its grant.
    fun requestPermission(pk: String) = askPermission(pathToUri(saveGames(pk)))

    fun requestPermissionnew(pk: String) = askPermission(pathToUri(gameFolder(pk) + "/Config/Android"))

    fun requestPermission60fps(folder: String) = askPermission(pathToUri("/storage/emulated/0/Android/data/$folder"))

    fun requestPermission60fpsobb(folder: String) = askPermission(pathToUri("/storage/emulated/0/Android/obb/$folder"))

    // A persisted grant on exactly this tree.
    fun checkpermission60new(uri: String): Boolean = contentResolver.persistedUriPermissions.any { it.uri == Uri.parse(uri) }

    fun checkpermissionandroiddata(uri: String): Boolean = checkpermission60new(uri)

    fun checkpermissionandroidobb(uri: String): Boolean = checkpermission60new(uri)

    /**
     * Returns true only when the tree is both readable and writable. dFile is replaced on every call.
     */
    fun checkPermission13(_uri: String?): Boolean {
        // _uri must be a tree URI, as pathToRealUri builds it.
        dFile = DocumentFile.fromTreeUri(applicationContext, Uri.parse(_uri))
        return dFile!!.canRead() && dFile!!.canWrite()
    }

    /**
     * For /storage/emulated/0/Android/data/x the tail is Android%2Fdata%2Fx, added after this
     * document prefix.
     */
    fun pathToUri(_path: String): String = treeUri("content://com.android.externalstorage.documents/tree/primary%3AAndroid/document/primary%3A", _path)

    fun pathToRealUri(_path: String): String = treeUri("content://com.android.externalstorage.documents/tree/primary%3A", _path)

    // As in Uploadsav: a path that matches neither form reuses the previous call's tail.
    private fun treeUri(prefix: String, path: String): String {
        uriFor1 = prefix
        val _path = path.removeSuffix("/")
        // "/sdcard/Android/data" gives "Android%2Fdata"; only the "/sdcard/" part is removed.
        if (_path.contains("/sdcard/")) {
            uriFor2 = _path.replace("/sdcard/", "").replace("/", "%2F")
        } else if (_path.contains("/storage/") && _path.contains("/emulated/")) {
            uriFor2 = _path.replace("/storage/emulated/0/", "").replace("/", "%2F")
        }
        // uriFor1 starts again from the prefix each call, so only the tail can carry over.
        uriFor1 += uriFor2
        return uriFor1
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
                    // With a package set, the link opens only in that app.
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
        private const val GAME_SAVED = "files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved"
        private const val APP_FILES = "/storage/emulated/0/Android/data/tq.tech.Fps/files"
        private const val UPLOAD_90FPS = "/storage/emulated/0/Android/data/90fps"
        private val PACKAGES = mapOf(
            "GLOBAL" to "com.tencent.ig",
            "KOREAN" to "com.pubg.krmobile",
            "BGMI" to "com.pubg.imobile",
            "TAIWAN" to "com.rekoo.pubgm",
            "VIETNAM" to "com.vng.pubgmobile"
        )
        /**
         * Assigned in onCreate; any read before that throws.
         */
        lateinit var preferences: SharedPreferences
        var USERCUSTOM = ""
        var mAdManagerInterstitialAd: AdManagerInterstitialAd? = null
        var nativeAd: MaxAd? = null
        lateinit var nativeAdLoader: MaxNativeAdLoader
    }
}
