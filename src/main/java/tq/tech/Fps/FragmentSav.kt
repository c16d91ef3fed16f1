/*
 * Lets the user pick a .sav or .zip save file and stores it as Active.sav in this app's data
 * folder. After a chain of dialogs and an ad, it uses a Shizuku user service to place that file in
 * the save-game folder of the game version the user selects. Picking a file runs onActivityResult,
 * which checks the extension, shows the name and size, and copies or extracts the file through
 * performLocalCopy. The unlock slider runs checkShizukuAndShowDialogs, the version dialog sets
 * selectedPkgForUnlock, and then a four-second loader, showSmartAd, a second Shizuku check and a
 * five-second progress dialog lead to executeUnlockCommands. The binder, the bound flag and
 * selectedPkgForUnlock are shared state read in that order, and a successful unlock swaps the
 * unlock slider for one that starts the chosen package.
 */
package tq.tech.Fps

import android.app.Activity
import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.provider.OpenableColumns
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.graphics.toColorInt
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.ncorti.slidetoact.SlideToActView
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import ads.AdStats
import rikka.shizuku.Shizuku
import util.ToastUtil

/**
 * Registers itself as a Shizuku binder listener in onViewCreated and unregisters in onDestroyView;
 * the callback body is empty, and binder availability is read on demand through isShizukuRunning.
 */
class FragmentSav : Fragment(), Shizuku.OnBinderReceivedListener {
    // Views
    private lateinit var uploadArea: View
    /**
     * Made visible by onActivityResult once a picked file passes the extension check; nothing in
     * this class hides it again.
     */
    private lateinit var fileInfoCard: View
    /**
     * Shown only when performLocalCopy succeeded, and hidden by executeUnlockCommands after its
     * commands complete without an exception.
     */
    private lateinit var sliderContainer: View
    /**
     * Shown only after executeUnlockCommands finishes without an exception, and hidden again
     * whenever a new file is accepted.
     */
    private lateinit var launchSliderContainer: View
    private lateinit var slideToUnlock: SlideToActView
    private lateinit var slideToLaunch: SlideToActView
    private lateinit var tvFileName: TextView
    private lateinit var tvFileSize: TextView

    private var selectedFileUri: Uri? = null
    private lateinit var preferences: SharedPreferences

    override fun onBinderReceived() {}
    /**
     * Holds only the most recent dialog from showShizukuDialog, which both button handlers dismiss
     * before running their callbacks.
     */
    private var shizukuDialog: AlertDialog? = null
    /**
     * Request code passed to both the Shizuku and the platform permission request in
     * checkShizukuAndShowDialogs.
     */
    private val SHIZUKU_CODE = 3816
    /**
     * Set by connection when the service binds and answers a ping, cleared on disconnect;
     * executeUnlockCommands throws when it is still null.
     */
    private var binder: IUserService? = null

    /**
     * Describes the user service as the UserService class inside package tq.tech.Fps, run under a
     * process-name suffix; the same args object is passed to bind and to unbind, so both calls
     * refer to one service.
     */
    private val serviceArgs = Shizuku.UserServiceArgs(
        ComponentName("tq.tech.Fps", UserService::class.java.name)
    ).processNameSuffix("user_service").debuggable(true).version(1)

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder?) {
            // pingBinder rejects a binder whose process has already died, leaving binder null so
            // the unlock reports the Shizuku start message.
            if (iBinder != null && iBinder.pingBinder()) {
                binder = IUserService.Stub.asInterface(iBinder)
            }
        }
        override fun onServiceDisconnected(componentName: ComponentName) {
            binder = null
        }
    }

    /**
     * Prevents binding twice within one view lifetime; onDestroyView unbinds and resets it.
     */
    private var shizukuBound = false
    /**
     * Empty means no game version has been chosen; executeUnlockCommands and launchGame both
     * return without doing anything in that case.
     */
    private var selectedPkgForUnlock: String = ""

    /**
     * Walks the Shizuku prerequisites in a fixed order and stops at the first one missing: app
     * installed, version new enough, service running, permission granted. Each failure shows a
     * dialog or a permission request and returns false. Only when all pass does it start binding
     * the user service, once per view, and return true. Binding completes later through
     * connection, so binder can still be null right after a true result.
     */
    fun checkShizukuAndShowDialogs(): Boolean {
        // A detached fragment cannot resolve strings or a context, so it reports not ready.
        if (!isAdded) return false
        val context = requireContext()
        val pm = context.packageManager
        val shizukuPackage = "moe.shizuku.privileged.api"
        // A null launch intent is taken to mean the Shizuku manager is not installed.
        if (pm.getLaunchIntentForPackage(shizukuPackage) == null) {
            val title = getString(R.string.install_ended)
            val message = getString(R.string.install_shizuku_message)
            val okBtn = getString(R.string.ok)
            val cancelBtn = getString(R.string.open)
            showShizukuDialog(title, message, okBtn, cancelBtn, { openShizukuVideoGuide() }, { openShizukuAppPage() })
            return false
        }
        // For example, a raw name of 13.6.0.r1234-abc becomes 13.6.0; Unknown or Not Installed
        // become parts that parse as 0, so they fall below either threshold.
        val rawVersion = getAppVersionName(shizukuPackage)
        val realVersion = getCleanVersion(rawVersion)
        // API level 36 and above requires at least 13.6.0, older releases at least 13.5.4; with
        // 13.5.4 on level 36 the second part 5 is below 6, so the Android 16 dialog appears.
        if (Build.VERSION.SDK_INT >= 36 /* Android 16 (BAKLAVA) */) {
            if (compareVersion(realVersion, "13.6.0") < 0) {
                val title = getString(R.string.announcement)
                val message = getString(R.string.sav_shizuku_android_16_message)
                val okBtn = getString(R.string.ok)
                val cancelBtn = getString(R.string.cancel_maybe_later)
                showShizukuDialog(title, message, okBtn, cancelBtn, { openShizukuVideoTips() }, { openShizukuAndroid16Guide() })
                return false
            }
        } else {
            if (compareVersion(realVersion, "13.5.4") < 0) {
                val title = getString(R.string.get_premium)
                val message = getString(R.string.sav_shizuku_update_message)
                val okBtn = getString(R.string.ok)
                val cancelBtn = getString(R.string.cancel_maybe_later)
                showShizukuDialog(title, message, okBtn, cancelBtn, { openShizukuVideoHelp() }, { openShizukuAndroid16Help() })
                return false
            }
        }
        // When Shizuku is installed and new enough but no binder has been received, the user is
        // asked to start it, with the second button launching its app.
        if (!isShizukuRunning()) {
            val title = getString(R.string.shizuku_start)
            val message = getString(R.string.shizuku_start_message)
            val okBtn = getString(R.string.ok)
            val cancelBtn = getString(R.string.open)
            showShizukuDialog(title, message, okBtn, cancelBtn, { openShizukuVideoLink() }, { launchShizukuApp(pm) })
            return false
        }
        // Shizuku 11 and later has its own permission check; older servers use the runtime
        // permission named here, and the request below follows the same split.
        val isGranted = if (!Shizuku.isPreV11() && Shizuku.getVersion() >= 11) {
            Shizuku.checkSelfPermission() == PackageManager.PERMISSION_GRANTED
        } else {
            context.checkSelfPermission("moe.shizuku.manager.permission.API_V23") == PackageManager.PERMISSION_GRANTED
        }
        if (!isGranted) {
            if (!Shizuku.isPreV11() && Shizuku.getVersion() >= 11) {
                Shizuku.requestPermission(SHIZUKU_CODE)
            } else {
                requestPermissions(arrayOf("moe.shizuku.manager.permission.API_V23"), SHIZUKU_CODE)
            }
            // Returns false after requesting, so the user has to slide again once permission is
            // granted.
            return false
        }
        if (!shizukuBound) {
            Shizuku.bindUserService(serviceArgs, connection)
            shizukuBound = true
        }
        return true
    }
    /**
     * Both buttons dismiss the dialog; the first does nothing more and the second opens the save
     * editor site in a browser.
     */
    private fun showUnlockConfirmDialog() {

        val title =
            getString(R.string.important_notice)

        val message =
            getString(R.string.sav_editor_unlock_message)

        val ok =
            getString(R.string.backup)

        val cancel =
            getString(R.string.open)

        showShizukuDialog(
            title,
            message,
            ok,
            cancel,
            {
                doNothing()
            },
            {
                openSaveEditorSite()
            }
        )
    }
    /**
     * Opens the unlock guide page in a new task; on a device with no handler for the link the
     * ActivityNotFoundException is caught and a toast is shown.
     */
    private fun openUnlockGuide() {

        val context = requireContext()

        try {

            val intent = Intent(
                Intent.ACTION_VIEW,
                "https://guides.example/sav-editor-upload-sav-custom-unlock-guide/".toUri()
            )

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            context.startActivity(intent)

        } catch (e: ActivityNotFoundException) {

            ToastUtil.show(
                context,
                "No browser found to open link"
            )
        }
    }
    /**
     * Used as the first-button callback of the unlock confirm dialog, where dismissing is the
     * whole action.
     */
    private fun doNothing() {
    }

    /**
     * Same browser launch and fallback toast as openUnlockGuide, aimed at the save editor site.
     */
    private fun openSaveEditorSite() {

        val context = requireContext()

        try {

            val intent = Intent(
                Intent.ACTION_VIEW,
                "https://save.guides.example/".toUri()
            )

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            context.startActivity(intent)

        } catch (e: ActivityNotFoundException) {

            ToastUtil.show(
                context,
                "No browser found to open link"
            )
        }
    }
    /**
     * Does nothing if the Shizuku manager has no launch intent at this point, because the let
     * block is skipped on null.
     */
    private fun launchShizukuApp(manager: PackageManager) {
        manager.getLaunchIntentForPackage("moe.shizuku.privileged.api")?.let { startActivity(it) }
    }

    /**
     * Prefers the display name a content provider reports, otherwise takes the last path segment,
     * and falls back to Active.sav when the uri has no path at all. For example, a file uri whose
     * path ends in /Download/save.zip gives save.zip.
     */
    private fun getFileName(uri: Uri): String {

        var result: String? = null

        if (uri.scheme == "content") {

            requireContext()
                .contentResolver
                .query(uri, null, null, null, null)
                ?.use { cursor ->

                    if (cursor.moveToFirst()) {

                        val index =
                            cursor.getColumnIndex(
                                OpenableColumns.DISPLAY_NAME
                            )

                        // A provider without a display name column returns -1 here, which leads to
                        // the path fallback below.
                        if (index != -1) {

                            result =
                                cursor.getString(index)
                        }
                    }
                }
        }

        if (result == null) {

            val path = uri.path

            if (path != null) {

                val cut =
                    path.lastIndexOf('/')

                result =
                    if (cut != -1)
                        path.substring(cut + 1)
                    else
                        path
            }
        }

        return result ?: "Active.sav"
    }
    /**
     * Reads the size from an opened file descriptor and scales it in steps of 1024, using strictly
     * greater than, so exactly 1024 stays in bytes. For example, 1536 bytes gives 1.5 KB, and
     * 3145728 bytes gives 3072 KB and then 3.0 MB. Any exception while opening yields Unknown
     * Size, and the decimal separator follows the device locale because String.format is called
     * without one.
     */
    private fun getFileSize(uri: Uri): String {

        try {

            val context = requireContext()

            val fileDescriptor =
                context.contentResolver.openFileDescriptor(
                    uri,
                    "r"
                )

            val size =
                fileDescriptor?.statSize ?: 0L
            fileDescriptor?.close()

            if (size > 1024) {

                val kb = size / 1024.0

                if (kb > 1024) {

                    val mb = kb / 1024.0

                    return String.format(
                        "%.1f MB",
                        mb
                    )
                }

                return String.format(
                    "%.1f KB",
                    kb
                )
            }

            return "$size Bytes"

        } catch (e: Exception) {

            return "Unknown Size"
        }
    }
    private fun openShizukuVideoGuide() {
        startActivity(Intent(Intent.ACTION_VIEW, "https://www.youtube.com/watch?v=JWTOim8_d4g".toUri()))
    }

    private fun openShizukuVideoLink() {
        startActivity(Intent(Intent.ACTION_VIEW, "https://www.youtube.com/watch?v=JWTOim8_d4g".toUri()))
    }

    private fun openShizukuAndroid16Guide() {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                "https://guides.example/shizuku-for-android-16/".toUri()
            )
        )
    }

    private fun openShizukuVideoTips() {
        startActivity(Intent(Intent.ACTION_VIEW, "https://www.youtube.com/watch?v=JWTOim8_d4g".toUri()))
    }

    private fun openShizukuAndroid16Help() {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                "https://guides.example/shizuku-for-android-16/".toUri()
            )
        )
    }

    private fun openShizukuVideoHelp() {
        startActivity(Intent(Intent.ACTION_VIEW, "https://www.youtube.com/watch?v=JWTOim8_d4g".toUri()))
    }

    /**
     * Second button of the not-installed dialog, opening a page about getting the Shizuku app.
     */
    private fun openShizukuAppPage() {
        startActivity(Intent(Intent.ACTION_VIEW, "https://guides.example/shizuku-app/".toUri()))
    }

    /**
     * Compares dotted versions part by part as integers, treating missing or non-numeric parts as
     * 0, and returns -1, 0 or 1 at the first difference. For example, 13.5.4 against 13.6.0
     * returns -1 at the second part. By contrast, 13.6 against 13.6.0 returns 0, because the
     * missing third part counts as 0.
     */
    private fun compareVersion(version1: String, version2: String): Int {
        val v1 = version1.split(".").map { it.toIntOrNull() ?: 0 }
        val v2 = version2.split(".").map { it.toIntOrNull() ?: 0 }
        val max = maxOf(v1.size, v2.size)
        for (i in 0 until max) {
            val p1 = v1.getOrElse(i) { 0 }
            val p2 = v2.getOrElse(i) { 0 }
            if (p1 < p2) return -1
            if (p1 > p2) return 1
        }
        return 0
    }

    /**
     * Treats a missing binder, and any exception from asking for it, as not running.
     */
    private fun isShizukuRunning(): Boolean {
        return try {
            Shizuku.getBinder() != null
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Returns Unknown when the package has no version name and Not Installed when the package
     * manager does not know it; neither parses as a number in compareVersion.
     */
    private fun getAppVersionName(packageName: String): String {
        return try {
            requireContext().packageManager.getPackageInfo(packageName, 0).versionName ?: "Unknown"
        } catch (e: PackageManager.NameNotFoundException) {
            "Not Installed"
        }
    }

    // Keeps only the first three dot-separated parts of the version
    private fun getCleanVersion(raw: String): String {
        val parts = raw.split(".")
        return parts.take(3).joinToString(".")
    }

    /**
     * Copies in 4096-byte chunks until read returns -1 at end of stream. Both streams are closed
     * in the finally block even when a read or write throws, so callers must not reuse them.
     */
    private fun copyFile(input: InputStream, output: OutputStream) {
        val buffer = ByteArray(4096)
        var read: Int
        try {
            while (input.read(buffer).also { read = it } > 0) {
                output.write(buffer, 0, read)
            }
        } finally {
            input.close()
            output.close()
        }
    }

    /**
     * Builds a non-cancelable dialog from the loading1 layout, stretched over the whole window
     * with a transparent background, so back presses do not close it during a wait. Callers show
     * and dismiss it themselves.
     */
    private fun createLoadingDialog(activity: Activity): Dialog {
        val dialog = Dialog(activity)
        dialog.setContentView(R.layout.loading1)
        dialog.setCancelable(false)
        dialog.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        return dialog
    }

    /**
     * Sends two command strings to the Shizuku user service: remove Active.sav from the chosen
     * game's SaveGames folder, then copy this app's Active.sav into that folder. On success it
     * toasts, hides the unlock slider and shows the launch slider. Any exception, including a
     * missing binder, leaves the sliders as they were and toasts the exception message.
     */
    private fun executeUnlockCommands() {
        val pkg = selectedPkgForUnlock
        if (pkg.isEmpty()) return
        try {
            // The trailing slash matters: the rm target is built by appending Active.sav, and the
            // cp destination is the folder itself.
            val path = "/storage/emulated/0/Android/data/$pkg/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/SaveGames/"
            // Without the user service nothing is copied, so the unlock fails with its message
            val binder = binder ?: throw IllegalStateException(getString(R.string.shizuku_start))
            binder.executeAdbcommands("rm ${path}Active.sav")
            // Reads from a fixed path in this app's external files folder; it only picks up the
            // file performLocalCopy wrote when FileUtil.getPackageDataDir resolves to that same
            // folder.
            binder.executeAdbcommands("cp /sdcard/Android/data/tq.tech.Fps/files/Active.sav $path")
            (activity as? MainActivity)?.let {
                val message = getString(R.string.unlock)+" "+getString(R.string.succsess)
                ToastUtil.show(
                    it,
                    message
                )
            }
            sliderContainer.visibility = View.GONE
            launchSliderContainer.visibility = View.VISIBLE

        } catch (e: Exception) {

            (activity as? MainActivity)?.let {

                ToastUtil.show(
                    it,
                    "Error: ${e.message}"
                )
            }
        }
    }
    /**
     * Scans zip entries in order and writes only the first whose name ends in .sav, in any letter
     * case and at any folder depth, into outputFile, then stops. With no such entry the output
     * file is never created, which performLocalCopy reports as a failed copy. Closing the zip
     * stream at the end of use also closes inputStream.
     */
    private fun extractSavFromZip(
        inputStream: InputStream,
        outputFile: File
    ) {

        ZipInputStream(inputStream).use { zipInputStream ->

            var entry: ZipEntry? =
                zipInputStream.nextEntry

            while (entry != null) {

                val name = entry.name

                if (name.endsWith(".sav", ignoreCase = true)) {

                    FileOutputStream(outputFile).use { output ->

                        val buffer = ByteArray(4096)

                        var read: Int

                        while (
                            zipInputStream.read(buffer)
                                .also { read = it } > 0
                        ) {

                            output.write(buffer, 0, read)
                        }

                    }

                    break
                }

                // Closing a skipped entry moves the stream past its data before the next entry
                // header is read.
                zipInputStream.closeEntry()

                entry = zipInputStream.nextEntry
            }

        }
    }
    // True when the picked file left a save to unlock with
    private fun performLocalCopy(uri: Uri): Boolean {
        try {

            val rawName = getFileName(uri)
            // Only zip is handled specially; every other extension, which onActivityResult limits
            // to sav before calling here, is copied byte for byte.
            val extension = rawName.substringAfterLast('.')
                .lowercase(Locale.US)

            val directory = File(
                FileUtil.getPackageDataDir(
                    requireContext().applicationContext
                )
            )

            val destinationFile = File(
                directory,
                "Active.sav"
            )

            // Deleting any earlier Active.sav first makes the final exists check reflect only this
            // pick.
            if (destinationFile.exists()) {
                destinationFile.delete()
            }

            // A null stream from the resolver skips both branches, so nothing is written and the
            // method returns false.
            requireContext().contentResolver
                .openInputStream(uri)
                ?.let { inputStream ->

                    if (extension == "zip") {

                        extractSavFromZip(
                            inputStream,
                            destinationFile
                        )

                    } else {

                        val fileOutputStream = FileOutputStream(
                            destinationFile
                        )

                        copyFile(
                            inputStream,
                            fileOutputStream
                        )

                        fileOutputStream.close()
                    }

                    inputStream.close()
                }

            // For a zip without any .sav entry this is false, because the deleted file was never
            // recreated.
            return destinationFile.exists()
        } catch (e: Exception) {
            // Every exception is logged and reported as false, which keeps the unlock slider
            // hidden in onActivityResult.
            Log.e("SAV_UPLOAD", "Local copy failed", e)
            return false
        }
    }

    private fun onUploadAreaClicked() {
        openFilePicker()
    }

    /**
     * Accepts any MIME type because the sav and zip check happens afterwards by file name; request
     * code 111 must match the one onActivityResult tests.
     */
    private fun openFilePicker() {
        startActivityForResult(
            Intent.createChooser(
                Intent()
                    .setAction(Intent.ACTION_GET_CONTENT)
                    .setType("*/*"),
                getString(R.string.select_your_file)
            ),
            111
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_sav, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Shizuku.removeBinderReceivedListener(this)
        // The next unlock binds the user service again
        if (shizukuBound) Shizuku.unbindUserService(serviceArgs, connection, false)
        shizukuBound = false
    }

    /**
     * Opens the upload preferences and registers the Shizuku listener that onDestroyView removes.
     * It then looks up the views the other methods use and wires the clicks: unlock guide, confirm
     * dialog, file picker and the two sliders.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        preferences = requireContext().getSharedPreferences("upload", Context.MODE_PRIVATE)
        Shizuku.addBinderReceivedListener(this)

        // Find views
        val unlockBtn = view.findViewById<View>(R.id.sav_unlock)
        val chooseBtn = view.findViewById<View>(R.id.choose_file_button)

        uploadArea = view.findViewById(R.id.file_upload_card)
        fileInfoCard = view.findViewById(R.id.fileinfo)

        sliderContainer =
            view.findViewById(R.id.action_slider_container)

        launchSliderContainer =
            view.findViewById(R.id.launch_slider_container)

        slideToUnlock =
            view.findViewById(R.id.slide_to_unlock)

        slideToLaunch =
            view.findViewById(R.id.slide_to_launch)

        tvFileName = view.findViewById(R.id.tv_file_name)
        tvFileSize = view.findViewById(R.id.tv_file_size)

        // Button Listeners
        unlockBtn.setOnClickListener { openUnlockGuide() }
        chooseBtn.setOnClickListener {
            // The choose button opens the confirm dialog rather than the picker; the picker opens
            // from the upload area.
            showUnlockConfirmDialog()
        }
        uploadArea.setOnClickListener { onUploadAreaClicked() }
        slideToUnlock.onSlideCompleteListener =
            object : SlideToActView.OnSlideCompleteListener {

                override fun onSlideComplete(
                    view: SlideToActView
                ) {

                    // The version dialog appears only when every Shizuku check passes; otherwise
                    // the dialog or request from the check is what the user sees.
                    if (checkShizukuAndShowDialogs()) {

                        showVersionSelectDialog()
                    }

                    // Resets the slider after 500 ms whatever the outcome, so it can be slid
                    // again; the second argument asks the library to animate the reset.
                    Handler(
                        Looper.getMainLooper()
                    ).postDelayed({

                        slideToUnlock.setCompleted(
                            false,
                            true
                        )

                    }, 500)
                }
            }

        slideToLaunch.onSlideCompleteListener =
            object : SlideToActView.OnSlideCompleteListener {

                override fun onSlideComplete(
                    view: SlideToActView
                ) {

                    // Runs on every completed slide; with no chosen package it returns at once,
                    // but the reset below still runs.
                    launchGame()

                    Handler(
                        Looper.getMainLooper()
                    ).postDelayed({

                        slideToLaunch.setCompleted(
                            false,
                            true
                        )

                    }, 500)
                }
            }

        setupHelpLinks(view)
    }

    /**
     * Starts the selected package through its launch intent, and toasts game_not_installed when
     * that package has no launcher entry.
     */
    fun launchGame() {

        val pkg =
            selectedPkgForUnlock

        if (pkg.isEmpty()) return

        val intent =
            requireContext()
                .packageManager
                .getLaunchIntentForPackage(pkg)

        if (intent != null) {

            startActivity(intent)

        } else {

            (activity as? MainActivity)?.let {

                val message = getString(R.string.game_not_installed)
                ToastUtil.show(
                    it,
                    message
                )
            }
        }
    }

    /**
     * Turns two substrings of the help text into clickable, underlined, colored links, each
     * located with indexOf. A translation that lacks either substring leaves that part as plain
     * text. Returns at once if the layout has no help text view.
     */
    private fun setupHelpLinks(root: View) {
        val tvHelpText = root.findViewById<TextView>(R.id.tv_help_text) ?: return
        val fullText = getString(R.string.how_to_dowload_file_from_save_editor)
        val spannable = SpannableString(fullText)
        val clickText1 = getString(R.string.custom_guide)
        val start1 = fullText.indexOf(clickText1)
        if (start1 != -1) {
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val context = requireContext()
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, "https://guides.example/sav-editor-upload-sav-custom-unlock-guide/".toUri()).apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        ToastUtil.show(context, "No browser found to open link")
                    }
                }
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true
                    ds.color = "#EE3B8C".toColorInt()
                }
            }, start1, start1 + clickText1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        val clickText2 = getString(R.string.sav_editor)
        val start2 = fullText.indexOf(clickText2)
        if (start2 != -1) {
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val context = requireContext()
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, "https://save.guides.example/".toUri()).apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        ToastUtil.show(context, "No browser found to open link")
                    }
                }
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true
                    ds.color = "#EE3B8C".toColorInt()
                }
            }, start2, start2 + clickText2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        tvHelpText.text = spannable
        // LinkMovementMethod routes taps to the ClickableSpan handlers, and without it the spans
        // draw but never fire; the transparent highlight removes the tap flash.
        tvHelpText.movementMethod = LinkMovementMethod.getInstance()
        tvHelpText.highlightColor = Color.TRANSPARENT
    }
    /**
     * Inflates the shared shizuku_dialogs layout and fills the title, the message and both button
     * labels. It stores the dialog in shizukuDialog so the click handlers can dismiss it before
     * running the matching callback. The window background is cleared so only the layout's own
     * shape shows.
     */
    private fun showShizukuDialog(
        title: String,
        message: String,
        okText: String,
        cancelText: String,
        onOkClicked: () -> Unit,
        onCancelClicked: () -> Unit
    ) {
        val dialogView = LayoutInflater.from(requireContext())
            .inflate(R.layout.shizuku_dialogs, null)
        val dialogBuilder = AlertDialog.Builder(requireContext()).setView(dialogView)
        shizukuDialog = dialogBuilder.create()
        shizukuDialog?.window?.apply { setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) }
        dialogView.findViewById<TextView>(R.id.dialog_title).text = title
        dialogView.findViewById<TextView>(R.id.dialog_message).text = message
        val okButton = dialogView.findViewById<Button>(R.id.btn_ok)
        okButton.text = okText
        okButton.setOnClickListener { onFirstDialogButtonClick(onOkClicked) }
        val cancelButton = dialogView.findViewById<Button>(R.id.btn_cancel)
        cancelButton.text = cancelText
        cancelButton.setOnClickListener { onSecondDialogButtonClick(onCancelClicked) }
        shizukuDialog?.show()
    }

    /**
     * Dismisses before calling, so a callback that throws still leaves the dialog closed.
     */
    private fun onFirstDialogButtonClick(onClicked: () -> Unit) {
        shizukuDialog?.dismiss()
        onClicked()
    }

    private fun onSecondDialogButtonClick(onClicked: () -> Unit) {
        shizukuDialog?.dismiss()
        onClicked()
    }
    /**
     * Shows a bottom dialog with five cards and five radio buttons paired by list position;
     * tapping a card selects its radio and clears the others. Done maps the checked position 0 to
     * 4 onto one of five package names, closes the dialog, and chains the four-second loader,
     * showSmartAd and startProfessionalUnlock. Cancel only closes the dialog, leaving
     * selectedPkgForUnlock as it was.
     */
    private fun showVersionSelectDialog() {

        val context = requireContext()

        val bottomDialog = Dialog(
            context,
            R.style.BottomDialogTheme
        )

        val view =
            layoutInflater.inflate(
                R.layout.dialog_version_select,
                null
            )

        bottomDialog.setContentView(view)

        // The order of radios and cards must match the order of the package names in the done
        // handler, since all three are matched by index.
        val radios = listOf(
            view.findViewById<RadioButton>(R.id.radio_india),
            view.findViewById<RadioButton>(R.id.radio_global),
            view.findViewById<RadioButton>(R.id.radio_korea),
            view.findViewById<RadioButton>(R.id.radio_vietnam),
            view.findViewById<RadioButton>(R.id.radio_taiwan)
        )

        val cards = listOf(
            view.findViewById<MaterialCardView>(R.id.version_india_box),
            view.findViewById<MaterialCardView>(R.id.version_global_box),
            view.findViewById<MaterialCardView>(R.id.version_korea_box),
            view.findViewById<MaterialCardView>(R.id.version_vietnam_box),
            view.findViewById<MaterialCardView>(R.id.version_taiwan_box)
        )

        for (i in cards.indices) {
            cards[i].setOnClickListener {
                updateVersionSelection(
                    cards,
                    radios,
                    i
                )
            }
        }

        view.findViewById<MaterialButton>(
            R.id.cancel_btn
        ).setOnClickListener {

            bottomDialog.dismiss()
        }

        view.findViewById<MaterialButton>(
            R.id.done_btn
        ).setOnClickListener {

            val index =
                radios.indexOfFirst {
                    it.isChecked
                }

            // With nothing checked the dialog stays open and only a toast is shown.
            if (index == -1) {

                val message = getString(R.string.select_your_version)
                ToastUtil.show(
                    activity ?: requireContext(),
                    message
                )

                return@setOnClickListener
            }

            selectedPkgForUnlock =
                when (index) {

                    0 ->
                        "com.pubg.imobile"

                    1 ->
                        "com.tencent.ig"

                    2 ->
                        "com.pubg.krmobile"

                    3 ->
                        "com.vng.pubgmobile"

                    4 ->
                        "com.rekoo.pubgm"

                    else ->
                        ""
                }

            bottomDialog.dismiss()

            showFourSecondLoadingDialog {

                showSmartAd {

                    startProfessionalUnlock()
                }
            }
        }

        bottomDialog.show()
    }
    /**
     * Checks Shizuku again, because its state can change during the loader and the ad. On success
     * it runs the timed progress dialog before the unlock commands.
     */
    private fun startProfessionalUnlock() {
        // Shizuku checks uthao
        if (!checkShizukuAndShowDialogs()) return

        // Final fake loading aur unlock trigger
        showFakeLoadingDialog {
            executeUnlockCommands()
        }
    }

    /**
     * Shows the loader for a fixed 4000 ms on the main looper and then calls onFinish. The dialog
     * is dismissed only while the activity is neither finishing nor destroyed.
     */
    private fun showFourSecondLoadingDialog(onFinish: () -> Unit) {

        val activity =
            requireActivity()

        val loadingDialog =
            createLoadingDialog(activity)

        loadingDialog.show()

        val handler =
            Handler(Looper.getMainLooper())

        handler.postDelayed({

            if (
                !activity.isFinishing &&
                !activity.isDestroyed
            ) {

                loadingDialog.dismiss()
            }

            // A screen left during the wait takes no next step
            if (isAdded) onFinish()

        }, 4000)
    }
    /**
     * Checks the radio at selectedIndex, clears every other one, and restyles each card. The
     * selected card gets a 2.5 dp border and 4 dp elevation, and the rest get 1 dp and none. For
     * example, at density 3.0 the selected border is 7 px after truncating 7.5, the others 3 px,
     * and the elevation 12 px.
     */
    private fun updateVersionSelection(
        allCards: List<MaterialCardView>,
        allRadios: List<RadioButton>,
        selectedIndex: Int
    ) {
        for (i in allCards.indices) {
            val isSelected = (i == selectedIndex)
            allRadios[i].isChecked = isSelected
            allCards[i].strokeColor = if (isSelected) resources.getColor(R.color.lightred00) else Color.parseColor("#1A888888")
            allCards[i].strokeWidth = if (isSelected) (2.5 * resources.displayMetrics.density).toInt() else (1 * resources.displayMetrics.density).toInt()
            allCards[i].cardElevation = if (isSelected) (4 * resources.displayMetrics.density).toInt().toFloat() else 0f
        }
    }

    /**
     * Handles only request 111 with RESULT_OK and data; a result without a uri returns quietly.
     * Names not ending in sav or zip, in any case, are rejected with a toast, and the previous
     * file info stays in place. An accepted file shows its name and size, is copied through
     * performLocalCopy, and shows the unlock slider only if that copy left a file. The launch
     * slider is always hidden, so a new file has to be unlocked first.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(
            requestCode,
            resultCode,
            data
        )

        if (
            requestCode == 111 &&
            RESULT_OK == resultCode &&
            data != null
        ) {

            val uri =
                data.data ?: return

            val originalFileName =
                getFileName(uri)

            val extension =
                originalFileName
                    .substringAfterLast('.')
                    .lowercase(Locale.US)

            val isSav =
                extension == "sav"

            val isZip =
                extension == "zip"

            if (!isSav && !isZip) {

                (activity as? MainActivity)
                    ?.let {

                        val message = getString(R.string.choose_only_sav_and_zip_file)
                        ToastUtil.show(
                            it,
                            message
                        )
                    }

                return
            }

            selectedFileUri = uri

            val fileSizeText =
                getFileSize(uri)

            tvFileName.text =
                originalFileName

            tvFileSize.text =
                fileSizeText

            fileInfoCard.visibility =
                View.VISIBLE

            val copied = performLocalCopy(uri)
            if (!copied) (activity as? MainActivity)?.let {
                ToastUtil.show(it, getString(R.string.choose_only_sav_and_zip_file))
            }

            sliderContainer.visibility =
                if (copied) View.VISIBLE else View.GONE

            launchSliderContainer.visibility =
                View.GONE
        }
    }
    /**
     * Shows the rewarded interstitial when the ad manager has one ready, and otherwise calls
     * onProceed at once. Each of the three ad callbacks calls onProceed, and a reward followed by
     * a dismiss reaches two of them. Callers that need a single call must guard it, as showSmartAd
     * does with safeProceed.
     */
    fun showRewardedInterstitialFallback(
        onProceed: () -> Unit
    ) {

        val activity =
            requireActivity()

        // The cast requires the application object to be MyApplication; any other application
        // class throws here.
        val app =
            activity.application
                as MyApplication

        val ad =
            app.adManager

        AdStats.logRequest()

        if (
            ad != null &&
            ad.isRewardedInterstitialReady()
        ) {

            val shown =
                ad.showRewardedInterstitial(
                    activity,

                    onUserRewarded = {

                        onRewardedInterstitialShown(
                            onProceed
                        )
                    },

                    onDismiss = {

                        onRewardedInterstitialDismissed(
                            onProceed
                        )
                    },

                    onFailed = {

                        rewardedInterstitialFailed(
                            onProceed
                        )
                    }
                )

            // When the manager reports it could not show the ad, the flow continues directly so
            // the user is not left waiting.
            if (!shown) {

                AdStats.log(
                    "not shown"
                )

                onProceed()
            }

        }
        else {

            AdStats.log(
                "not ready"
            )

            onProceed()
        }
    }
    /**
     * Counts a shown ad and continues; the dismiss handler below also increments shownCount for
     * the same ad.
     */
    private fun onRewardedInterstitialShown(onProceed: () -> Unit) {
        AdStats.shownCount++
        Log.d("ADS_FLOW", "Shown [REWARDED_INTERSTITIAL] → total: ${AdStats.shownCount}")
        onProceed()
    }

    private fun onRewardedInterstitialDismissed(onProceed: () -> Unit) {
        AdStats.shownCount++
        Log.d("ADS_FLOW", "Shown [REWARDED_INTERSTITIAL_DISMISS] → total: ${AdStats.shownCount}")
        onProceed()
    }

    /**
     * Counts a failure and still continues, so an ad error does not stop the unlock chain.
     */
    private fun rewardedInterstitialFailed(onProceed: () -> Unit) {
        AdStats.failCount++
        Log.e("ADS_FLOW", "Failed [REWARDED_INTERSTITIAL] → total: ${AdStats.failCount} | failed")
        onProceed()
    }
    /**
     * Shows a loader, then polls the ad manager on the main looper every 200 ms for up to 4000 ms,
     * starting loads for any ad type that is neither ready nor loading. A ready rewarded ad takes
     * priority over a ready rewarded interstitial, and a rewarded ad that cannot be shown falls
     * back to the interstitial. If neither is ready in time, or the manager is null, it dismisses
     * the loader, counts a failure and continues. For example, an ad that becomes ready 1300 ms in
     * is found on the 1400 ms poll.
     */
    private fun showSmartAd(onProceed: () -> Unit) {
        AdStats.requestCount++
        Log.d("ADS_FLOW", "Request [SMART_AD] → total: ${AdStats.requestCount}")

        val activity = requireActivity()
        val app = activity.application as MyApplication
        val ad = app.adManager
        // Captured by safeProceed, so every path below shares this one flag.
        var adCompleted = false

        val loadingDialog = createLoadingDialog(activity)
        loadingDialog.show()

        val handler = Handler(Looper.getMainLooper())

        // Runs onProceed only once, whichever path finishes first
        fun safeProceed() {
            if (!adCompleted) {
                adCompleted = true
                onProceed()
            }
        }

        fun showRewarded() {
            val shown = ad?.showRewarded(
                activity,
                onUserRewarded = {
                    AdStats.shownCount++
                    Log.d("ADS_FLOW", "Shown [REWARDED] → total: ${AdStats.shownCount}")
                    safeProceed()
                },
                onDismiss = {
                    AdStats.shownCount++
                    Log.d("ADS_FLOW", "Shown [REWARDED_DISMISS] → total: ${AdStats.shownCount}")
                    safeProceed()
                }
            ) ?: false
            // A null manager or a refused show both count as not shown and hand over to the
            // interstitial path.
            if (!shown) {
                showRewardedInterstitialFallback {
                    safeProceed()
                }
            }
        }

        val startTime = System.currentTimeMillis()
        val MAX_WAIT = 4000L

        handler.post(object : Runnable {
            override fun run() {
                val adInstance = ad

                if (adInstance == null) {
                    loadingDialog.dismiss()
                    AdStats.failCount++
                    Log.e("ADS_FLOW", "Failed [SMART_AD] → total: ${AdStats.failCount} | manager null")
                    safeProceed()
                    return
                }

                // Loads are started only when a type is neither ready nor already loading, so
                // repeated polls do not stack load requests.
                if (!adInstance.isRewardedReady() && !adInstance.isRewardedLoading) {
                    adInstance.loadRewarded()
                }
                if (!adInstance.isRewardedInterstitialReady() && !adInstance.isRewardedInterstitialLoading) {
                    adInstance.loadRewardedInterstitial()
                }

                if (adInstance.isRewardedReady()) {
                    loadingDialog.dismiss()
                    AdStats.requestCount++
                    Log.d("ADS_FLOW", "Request [REWARDED] → total: ${AdStats.requestCount}")
                    showRewarded()
                    return
                }

                if (adInstance.isRewardedInterstitialReady()) {
                    loadingDialog.dismiss()
                    showRewardedInterstitialFallback { safeProceed() }
                    return
                }

                // The poll reposts itself while under 4000 ms since startTime; with 200 ms steps
                // that ends at roughly the twenty-first run.
                if (System.currentTimeMillis() - startTime < MAX_WAIT) {
                    handler.postDelayed(this, 200)
                    return
                }

                loadingDialog.dismiss()
                AdStats.failCount++
                Log.e("ADS_FLOW", "Failed [SMART_AD] → total: ${AdStats.failCount} | timeout no ad")
                safeProceed()
            }
        })
    }

    /**
     * Shows a non-cancelable progress dialog whose bar and percent text rise from 0 to 100 over
     * 5000 ms of wall time, while four status messages cycle once a second. It is a timed
     * animation and does no work of its own. At 100 it stops the message loop, dismisses the
     * dialog if it is showing and the fragment is attached, then calls onFinish.
     */
    private fun showFakeLoadingDialog(onFinish: () -> Unit) {
        val dialogView = layoutInflater.inflate(R.layout.dialog_loading, null)
        val percentText = dialogView.findViewById<TextView>(R.id.tv_percent)
        val statusText  = dialogView.findViewById<TextView>(R.id.tv_status)
        val progress    = dialogView.findViewById<ProgressBar>(R.id.progress_bar)

        val builder = AlertDialog.Builder(requireContext(), R.style.TransparentDialog)
        builder.setView(dialogView)
        builder.setCancelable(false)
        val alertDialog = builder.create()

        val messages = listOf(
            getString(R.string.extracting_file),
            getString(R.string.storing_custom_sav_file),
            getString(R.string.scanning_game),
            getString(R.string.injecting_in_files)
        )
        // Starting at -1 makes the first run show message 0, and after the fourth message the
        // modulo wraps back to 0.
        var messageIndex = -1

        val handler = Handler(Looper.getMainLooper())
        val messageRunnable = object : Runnable {
            override fun run() {
                // Slow message change (har 1 second mein)
                messageIndex = (messageIndex + 1) % messages.size

                // Fades out over 250 ms, swaps the text in the end action, then fades back in over
                // 250 ms, so each message is fully visible for about half of its second.
                statusText.animate().alpha(0f).setDuration(250).withEndAction {
                    statusText.text = messages[messageIndex]
                    statusText.animate().alpha(1f).setDuration(250).start()
                }.start()

                // Message duration 1000ms rakha hai
                handler.postDelayed(this, 1000)
            }
        }

        // Message dikhna shuru karo
        handler.post(messageRunnable)

        // Stops the message loop however the dialog closes, so the runnable does not keep posting
        // after dismissal.
        alertDialog.setOnDismissListener {
            handler.removeCallbacks(messageRunnable)
        }

        alertDialog.show()

        // Progress 0 se 100 hone ka timing
        val duration = 5000L // 5 seconds
        progress.max = 100
        val startTime = System.currentTimeMillis()

        val progressHandler = Handler(Looper.getMainLooper())
        progressHandler.post(object : Runnable {
            override fun run() {
                val elapsed = System.currentTimeMillis() - startTime
                // For example, 2500 ms elapsed gives 50, and anything at or past 5000 ms is capped
                // at 100, which ends the loop.
                val progressVal = ((elapsed.toFloat() / duration) * 100).toInt().coerceAtMost(100)

                progress.progress = progressVal
                percentText.text = "$progressVal%"

                if (progressVal < 100) {
                    progressHandler.postDelayed(this, 16) // Smooth 60fps rendering
                } else {
                    // Cleanup
                    handler.removeCallbacks(messageRunnable)
                    if (alertDialog.isShowing && isAdded) {
                        alertDialog.dismiss()
                    }
                    onFinish()
                }
            }
        })
    }
}
