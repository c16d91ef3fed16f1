package tq.tech.Fps

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.graphics.drawable.toDrawable
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.ncorti.slidetoact.SlideToActView

import kotlinx.coroutines.launch

/**
 * Slide handler for the unlock control. Every exit path resets the slider with setCompleted(false,
 * true) so it can be slid again, except the three early returns below.
 */
class SlideCompleteListener(
    private val gfx: FragmentGfx,
    private val rootView: View?,
    private val c: Context?,
    private val radioGroup: RadioGroup,
    private val unlockFps: SlideToActView
) : SlideToActView.OnSlideCompleteListener {
    override fun onSlideComplete(slideView: SlideToActView) {
        // If the fragment is detached or the context or root view is null, this returns without
        // resetting the slider, so it stays in the completed state.
        if (!gfx.isAdded) return
        val context = c ?: return
        val view = rootView ?: return

        // -----------------------------
        // 1. ADGUARD / ADBLOCK DETECTION
        // -----------------------------
        val adblockHosts = listOf(
            "dns.adguard.com",
            "dns.adguard-dns.com",
            "family.adguard-dns.com",
            "dns.nextdns.io",
            "base.dns.mullvad.net",
            "adblock.dns.mullvad.net"
        )

        // A null or empty Private DNS hostname skips the check entirely.
        val privateDns = gfx.getPrivateDnsHostname(context)

        if (!privateDns.isNullOrEmpty()) {
            // Matching is exact and case-insensitive, so a subdomain or any hostname not in the
            // list passes.
            val blocked = adblockHosts.any { adblockHost ->
                privateDns.equals(adblockHost, ignoreCase = true)
            }
            if (blocked) {
                gfx.showAdblockerDetectedDialog()
                return
            }
        }


        if (!gfx.isAdded) return


        // Logged once the DNS check passes but before version validation, so attempts that fail
        // later are still counted.
        Firebase.analytics.logEvent("feature_used") {
            param("feature_name", "unlock_fps")
        }

        val selectedId = radioGroup.checkedRadioButtonId
        if (selectedId == View.NO_ID) {
            Toast.makeText(gfx.requireContext(), "Select version first", Toast.LENGTH_SHORT).show()
            unlockFps.setCompleted(false, true)
            return
        }

        // The label text drives the package mapping below. Renaming a radio button's text without
        // updating the `when` sends it to the "Unknown version" branch.
        val selectedRadioButton = gfx.requireView().findViewById<RadioButton>(selectedId)
        val versionName = selectedRadioButton.text.toString()

        val targetPackage = when (versionName) {
            "KOREAN"  -> "com.pubg.krmobile"
            "INDIAN"  -> "com.pubg.imobile"
            "VIETNAM" -> "com.vng.pubgmobile"
            "TAIWAN"  -> "com.rekoo.pubgm"
            "GLOBAL"  -> "com.tencent.ig"
            else      -> ""
        }

        if (targetPackage.isEmpty()) {
            Toast.makeText(gfx.requireContext(), "Unknown version", Toast.LENGTH_SHORT).show()
            unlockFps.setCompleted(false, true)
            return
        }

        // A launch intent is used as the installed check. On Android 11+ it is also null when the
        // package isn't visible to this app, which reports "Game not installed".
        val isInstalled = gfx.requireContext()
            .packageManager
            .getLaunchIntentForPackage(targetPackage) != null

        if (!isInstalled) {
            unlockFps.setCompleted(false, true)
            Toast.makeText(gfx.requireContext(), "Game not installed", Toast.LENGTH_SHORT).show()
            return
        }

        // Only this exact label takes the unlock flow. Any other text falls through to simply
        // launching the game at the end.
        if(unlockFps.text == "UNLOCK 120 FPS"){

            // This package gets its own flow: a different pak name, a separate storage folder, a 1
            // MB validity threshold and showLoadingDialog instead of showLoadingDialogPubg.
            if (targetPackage == "com.pubg.imobile") {

                gfx.showCustomDialog2(
                    title = "PLEASE READ THIS!!!",
                    message = "An internet connection is required only the first time.\nUnlocking speed depends on your internet speed.",
                    ManualData = "Save 120 FPS File (Manual method)",
                    ShizukuData = "Apply (Shizuku Required)",
                    onManual = {
                        gfx.dialogm?.dismiss()



                        val deviceModel = gfx.deviceModel
                        gfx.lifecycleScope.launch {
                            // Runs in the fragment's lifecycleScope, so the task is cancelled when
                            // the fragment is destroyed.
                            imobileUnlockTask(gfx, deviceModel, unlockFps)
                        }
                    },
                    onShizuku = {
                        if (gfx.checkShizukuAndUpdateUI()) {
                            gfx.dialogm?.dismiss()
                            // The slider is reset before any command runs. Later resets after the
                            // copy are repeats and harmless.
                            unlockFps.setCompleted(false, true)

                            val remotePubg =
                                "/storage/emulated/0/Android/data/$targetPackage/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/SaveGames"
                            val storedPak = "/sdcard/Android/data/tq.tech.Fps/files/bgmreal/"+ FragmentGfx.BGMIPAKNAME
                            val gamePak = "/sdcard/Android/data/com.pubg.imobile/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/Paks/"+ FragmentGfx.BGMIPAKNAME

                            // Check pak file
                            val out = gfx.binder?.executeAdbcommands("ls $storedPak")

                            // A null result means no binder. That case is treated the same as a
                            // missing file and goes to the download branch.
                            if (out != null && out.contains(FragmentGfx.BGMIPAKNAME)) {
                                val sizeStr = gfx.binder?.executeAdbcommands("stat -c%s $storedPak")?.trim()
                                // Unparseable or missing stat output counts as 0 bytes. The file
                                // is then treated as too small and downloaded again.
                                val sizeBytes = sizeStr?.toLongOrNull() ?: 0L

                                // 1024 * 1024 = 1,048,576 bytes. A stored file at or below that is
                                // treated as incomplete.
                                if (sizeBytes > 1024 * 1024L) { // > 1MB
                                   // The commands only run after the 5-second progress animation,
                                   // on the main thread.
                                   showFakeLoadingDialog{
                                       // The old pak is removed before copying. A failed copy
                                       // therefore leaves no pak rather than the previous one.
                                       gfx.binder?.executeAdbcommands("rm $gamePak")
                                       gfx.binder?.executeAdbcommands("cp $storedPak $gamePak")
                                       gfx.binder?.executeAdbcommands("rm $remotePubg/Active.sav")
                                       gfx.binder?.executeAdbcommands("cp /sdcard/Android/data/tq.tech.Fps/files/120fps/Active.sav $remotePubg")
                                       gfx.binder?.executeAdbcommands("settings put system peak_refresh_rate 120")
                                       gfx.binder?.executeAdbcommands("settings put system min_refresh_rate 120")

                                       unlockFps.setCompleted(false, true)
                                   }
                                } else {

                                    // File exists but < 1MB → re-download

                                    val dialog = showNoInternetLoadingDialog(gfx.requireActivity())
                                    // The callback may arrive after the fragment detached.
                                    // requireActivity() would throw then, hence the isAdded guard
                                    // before it.
                                    NetworkUtils.isInternetAvailable { isAvailable ->
                                        if (!gfx.isAdded) return@isInternetAvailable
                                        gfx.requireActivity().runOnUiThread {
                                            dialog.dismiss()
                                            if (isAvailable) {
                                                // The undersized file is deleted before downloading,
                                                // so the size check cannot pass on it next time.
                                                gfx.binder?.executeAdbcommands("rm $storedPak")
                                                gfx.showLoadingDialog(gfx.deviceModel) { success, r ->
                                                    if (success && r != null) {
                                                        gfx.copyAssetsfiletoStorage("copy.sh", "bgmreal")
                                                        gfx.binder?.executeAdbcommands("rm $gamePak")
                                                        gfx.binder?.executeAdbcommands("cp $storedPak $gamePak")
                                                        gfx.binder?.executeAdbcommands("rm $remotePubg/Active.sav")
                                                        gfx.binder?.executeAdbcommands("cp /sdcard/Android/data/tq.tech.Fps/files/120fps/Active.sav $remotePubg")
                                                        gfx.binder?.executeAdbcommands("settings put system peak_refresh_rate 120")
                                                        gfx.binder?.executeAdbcommands("settings put system min_refresh_rate 120")
                                                        unlockFps.setCompleted(false, true)
                                                    }
                                                }
                                            } else {
                                                unlockFps.setCompleted(false, true)
                                                showNoInternetDialog(gfx.requireActivity()) {
                                                    // Retry only restores the label so the next slide
                                                    // re-enters the unlock branch. It doesn't start a
                                                    // new attempt itself.
                                                    unlockFps.text = "UNLOCK 120 FPS"
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                // pak file does not exist → download
                                val dialog = showNoInternetLoadingDialog(gfx.requireActivity())


                                NetworkUtils.isInternetAvailable { isAvailable ->
                                    if (!gfx.isAdded) return@isInternetAvailable
                                    gfx.requireActivity().runOnUiThread {
                                        dialog.dismiss()
                                        if (isAvailable) {
                                            gfx.showLoadingDialog(gfx.deviceModel) { success, r ->
                                                if (success && r != null) {
                                                    gfx.copyAssetsfiletoStorage("copy.sh", "bgmreal")
                                                    gfx.binder?.executeAdbcommands("rm $gamePak")
                                                    gfx.binder?.executeAdbcommands("cp $storedPak $gamePak")
                                                    gfx.binder?.executeAdbcommands("rm $remotePubg/Active.sav")
                                                    gfx.binder?.executeAdbcommands("cp /sdcard/Android/data/tq.tech.Fps/files/120fps/Active.sav $remotePubg")
                                                    gfx.binder?.executeAdbcommands("settings put system peak_refresh_rate 120")
                                                    gfx.binder?.executeAdbcommands("settings put system min_refresh_rate 120")
                                                    unlockFps.setCompleted(false, true)
                                                }
                                            }
                                        } else {
                                            unlockFps.setCompleted(false, true)
                                            showNoInternetDialog(gfx.requireActivity()){}
                                        }
                                    }
                                }
                            }

                        } else {
                            unlockFps.setCompleted(false, true)
                        }
                    }
                )

                return
            }

            val prefs =
                gfx.requireContext()
                    .getSharedPreferences("fps_prefs", Context.MODE_PRIVATE)

            // One-time cleanup per install: the stored pak is deleted once, and the flag stops it
            // from repeating. The flag is written even if the rm fails or the binder is null.
            if (!prefs.getBoolean("local_deleted_once", false)) {
                val oldFile =
                    "/sdcard/Android/data/tq.tech.Fps/files/realfps/"+ FragmentGfx.PUBGPAKNAME
                gfx.binder?.executeAdbcommands("rm $oldFile")
                prefs.edit().putBoolean("local_deleted_once", true).apply()
            }
            // The slider is reset before the dialog, so dismissing the dialog without choosing
            // leaves it usable.
            unlockFps.setCompleted(false, true)
            gfx.showCustomDialog2(
                title = "PLEASE READ THIS!!!",
                message = "An internet connection is required only the first time.\nUnlocking speed depends on your internet speed.",
                ManualData = "Save 120 FPS File (Manual method)",
                ShizukuData = "Apply (Shizuku Required)",
                onManual = {
                    gfx.dialogm?.dismiss()
                    val deviceModel = gfx.deviceModel
                    gfx.lifecycleScope.launch {
                        pubgUnlockTask(gfx, deviceModel, unlockFps)
                    }
                },
                onShizuku = {
                    if (gfx.checkShizukuAndUpdateUI()) {

                        gfx.dialogm?.dismiss()
                        unlockFps.setCompleted(false, true)


                        val storedPak = "/sdcard/Android/data/tq.tech.Fps/files/realfps/"+ FragmentGfx.PUBGPAKNAME
                        val gamePak = "/sdcard/Android/data/$targetPackage/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/Paks/"+ FragmentGfx.PUBGPAKNAME


                        val out = gfx.binder?.executeAdbcommands("ls $storedPak")
                        val remotePubg =
                            "/storage/emulated/0/Android/data/$targetPackage/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/SaveGames"

                        if (out != null && out.contains( FragmentGfx.PUBGPAKNAME)) {

                            val sizeStr = gfx.binder?.executeAdbcommands("stat -c%s $storedPak")?.trim()
                            // Same rule as above: failed or garbled stat output becomes 0, which
                            // forces a download.
                            val sizeInBytes = sizeStr?.toLongOrNull() ?: 0L
                            // 5 * 1024 * 1024 = 5,242,880 bytes. This is a larger threshold than
                            // the 1 MB used for the other package.
                            val threshold = 5 * 1024 * 1024L // 5 MB in bytes
                            if (sizeInBytes > threshold) {
                                // File is good, apply patch
                                showFakeLoadingDialog{
                                    gfx.binder?.executeAdbcommands("rm $gamePak")
                                    gfx.binder?.executeAdbcommands("cp $storedPak $gamePak")

                                    gfx.binder?.executeAdbcommands("rm $remotePubg/Active.sav")
                                    gfx.binder?.executeAdbcommands("cp /sdcard/Android/data/tq.tech.Fps/files/120fps/Active.sav $remotePubg")

                                    gfx.binder?.executeAdbcommands("settings put system peak_refresh_rate 120")
                                    gfx.binder?.executeAdbcommands("settings put system min_refresh_rate 120")

                                    unlockFps.setCompleted(false, true)
                                }

                            } else {
                               val dialog = showNoInternetLoadingDialog(gfx.requireActivity())

                                NetworkUtils.isInternetAvailable { isAvailable ->
                                    if (!gfx.isAdded) return@isInternetAvailable
                                    gfx.requireActivity().runOnUiThread {
                                        dialog.dismiss()
                                        if(isAvailable){
                                            // The undersized copy is removed first, so it isn't
                                            // reused if the download doesn't replace it.
                                            gfx.binder?.executeAdbcommands("rm $storedPak")
                                            gfx.showLoadingDialogPubg(gfx.deviceModel){success,r ->
                                                if(success&& r !=null ){

                                                    gfx.binder?.executeAdbcommands("rm $gamePak")
                                                    gfx.binder?.executeAdbcommands("cp $storedPak $gamePak")
                                                    gfx.binder?.executeAdbcommands("rm $remotePubg/Active.sav")
                                                    gfx.binder?.executeAdbcommands("cp /sdcard/Android/data/tq.tech.Fps/files/120fps/Active.sav $remotePubg")
                                                    gfx.binder?.executeAdbcommands("settings put system peak_refresh_rate 120")
                                                    gfx.binder?.executeAdbcommands("settings put system min_refresh_rate 120")

                                                    unlockFps.setCompleted(false, true)
                                                }
                                            }
                                        }else{
                                            unlockFps.setCompleted(false, true)
                                            showNoInternetDialog(gfx.requireActivity()){
                                                // Restores the label so the next slide goes through
                                                // the unlock path again.
                                                unlockFps.text = "UNLOCK 120 FPS"
                                            }
                                        }
                                    }
                                }
                            }
                        } else {

                            val dialog = showNoInternetLoadingDialog(gfx.requireActivity())

                            NetworkUtils.isInternetAvailable { isAvailable ->
                                if (!gfx.isAdded) return@isInternetAvailable
                                gfx.requireActivity().runOnUiThread {
                                    dialog.dismiss()
                                    if(isAvailable){
                                        gfx.showLoadingDialogPubg(gfx.deviceModel){success,r ->
                                            if(success&& r !=null ){
                                                gfx.binder?.executeAdbcommands("rm $gamePak")
                                                gfx.binder?.executeAdbcommands("cp $storedPak $gamePak")
                                                gfx.binder?.executeAdbcommands("rm $remotePubg/Active.sav")
                                                gfx.binder?.executeAdbcommands("cp /sdcard/Android/data/tq.tech.Fps/files/120fps/Active.sav $remotePubg")
                                                gfx.binder?.executeAdbcommands("settings put system peak_refresh_rate 120")
                                                gfx.binder?.executeAdbcommands("settings put system min_refresh_rate 120")

                                                unlockFps.setCompleted(false, true)                                            }
                                        }
                                    }else{

                                        unlockFps.setCompleted(false, true)
                                        showNoInternetDialog(gfx.requireActivity()){
                                        }
                                    }
                                }
                            }
                            //notfound
                        }
                    } else {
                        unlockFps.setCompleted(false, true)
                    }
                }
            )
            return
        }


        // The launch intent is re-queried rather than reused from the installed check. The else
        // branch covers the package disappearing in between.
        val launchIntent = gfx.requireContext()
            .packageManager
            .getLaunchIntentForPackage(targetPackage)

        if (launchIntent != null) {
            unlockFps.setCompleted(false, true)
            gfx.startActivity(launchIntent)
        } else {
            unlockFps.setCompleted(false, true)
            Toast.makeText(gfx.requireContext(), "Game not installed", Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * Retry dismisses and then calls onRetry. Close, back and outside taps only dismiss, without
     * calling onRetry.
     */
    private fun showNoInternetDialog(activity: Activity, onRetry: () -> Unit) {
        val dialog = Dialog(activity)
        dialog.setContentView(R.layout.no_internet)
        dialog.setCancelable(true)

        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        val button = dialog.findViewById<Button>(R.id.button)
        button.setOnClickListener {
            dialog.dismiss()
            onRetry.invoke()
        }

        val close = dialog.findViewById<Button>(R.id.close)
        close.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Shown while connectivity is checked. The caller owns it and must dismiss it. It is
     * cancelable, so the user may close it first, and a later dismiss() is then a no-op.
     */
    private fun showNoInternetLoadingDialog(activity: Activity): Dialog {
        val dialog = Dialog(activity)
        dialog.setContentView(R.layout.dialog_checking_internet)
        dialog.setCancelable(true)
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        dialog.show()
        return dialog
    }
    /**
     * Shows a progress dialog driven purely by elapsed time (5 s), not by the work. onFinished
     * runs on the main thread once the time is up.
     */
    private fun showFakeLoadingDialog(onFinished: () -> Unit) {

        val dialogView = gfx.layoutInflater.inflate(R.layout.dialog_unlocking, null)
        val progressText = dialogView.findViewById<TextView>(R.id.progressText)
        val unlockGif = dialogView.findViewById<ImageView>(R.id.unlockGif)
        val unlockText = dialogView.findViewById<TextView>(R.id.unlockText)
        val progressBar = dialogView.findViewById<ProgressBar>(R.id.unlockProgressBar)

        // Not cancelable, so onFinished is always reached unless the host goes away.
        val fakeDialog = AlertDialog.Builder(gfx.requireContext(), R.style.TransparentDialog)
            .setView(dialogView)
            .setCancelable(false)
            .create()

        // GIF loading
        Glide.with(gfx.requireContext()).asGif().load(R.raw.download).into(unlockGif)

        // Updating text realistically
        val messages = listOf("Boosting FPS...", "Unlocking 120 FPS...", "Fixing Refresh Rate...", "Finalizing...")
        // Starting at -1 makes the first run show index 0. With 4 messages, successive runs show
        // 0, 1, 2, 3, 0, …
        var index = -1
        val handler = Handler(Looper.getMainLooper())
        val textUpdater = object : Runnable {
            override fun run() {
                index = (index + 1) % messages.size
                unlockText.text = messages[index]
                handler.postDelayed(this, 1000)
            }
        }
        handler.post(textUpdater)

        // Stop updater when dialog dismissed
        fakeDialog.setOnDismissListener {
            // Without this the 1-second text loop would keep reposting after the dialog closes.
            handler.removeCallbacks(textUpdater)
        }

        fakeDialog.show()

        // Animate progress bar & percentage
        val total = 5000L
        progressBar.max = 100
        val start = System.currentTimeMillis()

        val progressHandler = Handler(Looper.getMainLooper())
        progressHandler.post(object : Runnable {
            override fun run() {
                val elapsed = System.currentTimeMillis() - start
                // Progress is the elapsed share of total. For example, 2,500 ms of 5,000 ms gives
                // 50.
                val progress = ((elapsed.toFloat() / total) * 100).toInt()
                progressBar.progress = progress
                progressText.text = "$progress%"

                // This reposts every 50 ms until 5 s have passed. The final pass then pins the bar
                // and label to 100, because the computed value can overshoot or undershoot.
                if (elapsed < total) {
                    progressHandler.postDelayed(this, 50)
                } else {
                    progressBar.progress = 100
                    progressText.text = "100%"

                    // Finish
                    unlockText.text = "Done! Settings Applied Successfully."
                    // The dialog is dismissed before onFinished, so the commands run with the
                    // dialog already gone. The slider is reset here as well as by callers.
                    fakeDialog.dismiss()
                    onFinished()

                    gfx.stopFpsNotification()
                    unlockFps.setCompleted(false, true)
                }
            }
        })
    }


    /**
     * Alternate unlock path that runs a copy script through the ADB binder for the given package.
     * It requires Shizuku and a connected binder.
     */
    fun showUnlockDialog(pkg: String) {
        val dialogView = LayoutInflater.from(gfx.requireContext()).inflate(R.layout.dialog_fps_unlock, null)
        val dialog = AlertDialog.Builder(gfx.requireContext())
            .setView(dialogView)
            .setCancelable(true)
            .create()

        dialog.window?.setBackgroundDrawable(android.graphics.Color.TRANSPARENT.toDrawable())

        val unlockButton = dialogView.findViewById<Button>(R.id.unlockButton)
        val watchTutorial = dialogView.findViewById<Button>(R.id.watchTutorial)

        unlockButton.setOnClickListener {
            try {
                if (!gfx.checkShizukuAndUpdateUI()) {
                    dialog.dismiss()
                    return@setOnClickListener
                }
                // Shizuku can be available while the binder is still unbound. Without this guard
                // the commands below would silently do nothing.
                if (gfx.binder == null) {
                    Toast.makeText(gfx.requireContext(), "ADB service not connected", Toast.LENGTH_SHORT).show()
                    unlockFps.setCompleted(false, true)
                    return@setOnClickListener
                }

                // The 120fps folder must exist before the asset copy writes into it.
                val packageDataDir = FileUtil.getPackageDataDir(gfx.requireContext())
                FileUtil.makeDir("$packageDataDir/120fps")

                // Copy assets (Active.sav)
                try {
                    gfx.copyAssetsToStorage("Active.sav", "120fps", "120fps")
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(gfx.requireContext(), "Failed to copy assets: ${e.message}", Toast.LENGTH_LONG).show()
                    unlockFps.setCompleted(false, true)
                    // Copy failure aborts before any shell command runs, and the dialog stays
                    // open.
                    return@setOnClickListener
                }

                dialog.dismiss()
                // The script is moved to /data/local/tmp and made executable because the shell
                // user can run files there.
                gfx.binder?.executeAdbcommands("mv /sdcard/Android/data/tq.tech.Fps/files/realfps/copyasset.sh /data/local/tmp/")
                gfx.binder?.executeAdbcommands("chmod 777 /data/local/tmp/copyasset.sh")
                val remotePubg =
                    "/storage/emulated/0/Android/data/$pkg/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/SaveGames"
                gfx.binder?.executeAdbcommands("rm $remotePubg/Active.sav")
                gfx.binder?.executeAdbcommands("touch $remotePubg/Active.sav")
                gfx.binder?.executeAdbcommands("rm $remotePubg/Active.sav")
                // The package name is passed as the script's argument.
                gfx.binder?.executeAdbcommands("sh /data/local/tmp/copyasset.sh $pkg")
                gfx.binder?.executeAdbcommands("settings put system peak_refresh_rate 120")
                gfx.binder?.executeAdbcommands("settings put system min_refresh_rate 120")

                val dialogView = gfx.layoutInflater.inflate(R.layout.dialog_unlocking, null)
                val progressText = dialogView.findViewById<TextView>(R.id.progressText)
                val unlockGif = dialogView.findViewById<ImageView>(R.id.unlockGif)
                val enterAnim = AnimationUtils.loadAnimation(gfx.requireContext(), R.anim.enter_zoom_in)
                unlockGif.startAnimation(enterAnim)

                val unlockingDialog = AlertDialog.Builder(gfx.requireContext(), R.style.TransparentDialog)
                    .setView(dialogView)
                    .setCancelable(false)
                    .create()


                val exitAnim = AnimationUtils.loadAnimation(gfx.requireContext(), R.anim.exit_zoom_out)
                exitAnim.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {}
                    override fun onAnimationRepeat(animation: Animation?) {}
                    override fun onAnimationEnd(animation: Animation?) {
                        unlockingDialog.dismiss()
                    }
                })

                Glide.with(gfx.requireContext())
                    .asGif()
                    .load(R.raw.download)
                    .into(unlockGif)

                val pulse = AnimationUtils.loadAnimation(gfx.requireContext(), R.anim.pulse)
                dialogView.findViewById<View>(R.id.gifContainer).startAnimation(pulse)


                // Text updater
                val unlockText = dialogView.findViewById<TextView>(R.id.unlockText)
                val progressBar = dialogView.findViewById<ProgressBar>(R.id.unlockProgressBar)

                val unlockSteps = listOf(
                    "Boosting FPS...",
                    "Unlocking 120 FPS...",
                    "Fixing Refresh Rate",
                    "Done!"
                )

                // Same -1 start as above: the first run shows "Boosting FPS...", then the steps
                // cycle every second.
                var index = -1
                val textUpdater = object : Runnable {
                    override fun run() {
                        index = (index + 1) % unlockSteps.size
                        unlockText.text = unlockSteps[index]
                        progressBar.progress = index
                        unlockText.postDelayed(this, 1000)
                    }
                }
                unlockText.post(textUpdater)

                dialog.setOnDismissListener {
                    unlockText.removeCallbacks(textUpdater)
                }
                unlockingDialog.show()



                // Animate to 129%
                var step = 1
                // 129 ticks at 65 ms is about 8.4 s. After that, a 120 ms delay precedes the exit
                // animation, whose end dismisses the dialog.
                val handler = Handler(Looper.getMainLooper())
                handler.post(object : Runnable {
                    override fun run() {
                        if (step <= 129) {
                            progressText.text = "$step%"
                            step++
                            handler.postDelayed(this, 65)
                        } else {
                            // Let Glide play once, then dismiss
                            unlockGif.postDelayed({
                                unlockGif.startAnimation(exitAnim)
                            }, 120)
                        }
                    }
                })

            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(gfx.requireContext(), "Error: ${e.message}", Toast.LENGTH_LONG).show()
                unlockFps.setCompleted(false, true)
            }
        }

        watchTutorial.setOnClickListener {
            // Resets the slider before leaving, so returning from the browser finds it usable.
            unlockFps.setCompleted(false, true)
            dialog.dismiss()
            val url = "https://youtu.be/lX3jO5yR9LE?feature=shared"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            gfx.startActivity(intent)
        }

        dialog.show()
    }
}
