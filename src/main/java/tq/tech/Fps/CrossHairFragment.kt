/*
 * Implements a crosshair settings screen that shows a system crosshair overlay and lets the user
 * choose its image, colour and size. Settings live in shared preferences and are passed to
 * CrosshairOverlayService as intent extras on each start. Image changes restart the service, and
 * so do colour and size changes once the overlay is on. Turning the switch on follows a fixed
 * chain: make sure the crosshair images are on disk (downloading and unpacking a tar.gz if not),
 * check connectivity with a preload request, ask the user to confirm an ad, wait for and show an
 * ad, then start the overlay. Background network callbacks hop back to the UI thread before
 * touching dialogs or views, and flags such as isUserInteraction and isOverlayOn keep the switch,
 * the stored state and the service in step.
 */
package tq.tech.Fps

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.Switch

import androidx.appcompat.app.AlertDialog
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ads.AdStats
import com.google.android.material.bottomsheet.BottomSheetDialog
import okhttp3.OkHttpClient
import okhttp3.Request
import org.apache.commons.compress.archivers.tar.TarArchiveEntry
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import util.ToastUtil
import yuku.ambilwarna.AmbilWarnaDialog

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.GZIPInputStream

import kotlin.jvm.internal.Ref

/**
 * Holds the view references, the current crosshair settings and the dialog handles that the
 * switch, picker, download and ad flows all read and update.
 */
class CrossHairFragment : Fragment() {

    private lateinit var sharedPreferences: SharedPreferences
    private lateinit var switchCrosshair: Switch
    private lateinit var seekBarSize: SeekBar
    private lateinit var crosshairControls: LinearLayout
    private var customDialog: AlertDialog? = null
    /**
     * Set only by a real touch on the switch, so the checked listener can ignore isChecked changes
     * made in code.
     */
    private var isUserInteraction = false
    private var fetchingDialog: Dialog? = null
    /**
     * Tracks whether the overlay service should be running; restartOverlay does nothing while it
     * is false.
     */
    private var isOverlayOn = false

    private var selectedCrosshairFile: File? = null
    private var selectedCrosshairRes = R.drawable.crosshair010
    private var currentColor = Color.WHITE
    /**
     * Size as a percentage, kept at 50 or above by the seek bar listener.
     */
    private var currentSize = 50
    /**
     * File for the crosshair settings; the switch state is kept in a separate "prefs" file.
     */
    private val PREF_NAME = "crosshair_prefs"

    private fun handleCrosshairToggle() {
        // Returning false lets the switch still handle the touch and toggle, so the flag is
        // already set when the checked listener runs.
        switchCrosshair.setOnTouchListener { _, _ ->
            isUserInteraction = true
            false
        }

        switchCrosshair.setOnCheckedChangeListener { _, isChecked ->
            if (isUserInteraction) {
                saveSwitchState(isChecked)
                // Turning on never starts the overlay directly; it goes through the download,
                // connectivity check and ad steps first.
                if (isChecked) {
                    ensureCrosshairsDownloaded {
                        startInternetCheck()
                    }
                } else {
                    isOverlayOn = false
                    stopOverlay()
                }
                // Reset after each handled change so that later changes made in code are ignored
                // again.
                isUserInteraction = false
            }
        }
    }
    /**
     * Restores the saved settings into the fields and controls and wires the colour, size and
     * picker controls. The switch listener is attached later, in onViewCreated, so setting
     * isChecked here never starts the toggle flow.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.activity_cross_hair_fragment, container, false)

        sharedPreferences = requireContext().getSharedPreferences(PREF_NAME, Activity.MODE_PRIVATE)

        switchCrosshair = view.findViewById(R.id.switchCrosshair)
        val btnShowCrosshairs = view.findViewById<View>(R.id.btnChooseStyle)
        seekBarSize = view.findViewById(R.id.seekBarSize)
        val tvSizeValue = view.findViewById<android.widget.TextView>(R.id.tvSizeValue)
        val btnColorPicker = view.findViewById<View>(R.id.btnColorPicker)

        selectedCrosshairRes = sharedPreferences.getInt("crosshair_res", R.drawable.crosshair010)
        currentColor = sharedPreferences.getInt("crosshair_color", Color.WHITE)
        // The fallback of 100 applies only when no size has been stored yet.
        currentSize = sharedPreferences.getInt("crosshair_size", 100)
        // A stored empty string means no image file was chosen, so the field stays null.
        selectedCrosshairFile = sharedPreferences.getString("crosshair_file_path", "")?.takeIf { it.isNotEmpty() }?.let(::File)

        // Download crosshairs if cache is missing
        val crosshairDir = File("${FileUtil.getPackageDataDir(requireContext().applicationContext)}/crosshairs")
        // listFiles() returns null when the folder is missing or is not a directory, and
        // isNullOrEmpty treats that the same as an empty folder.
        if (!crosshairDir.exists() || crosshairDir.listFiles().isNullOrEmpty()) {
            // Prefetches the images on first open with nothing to do afterwards; a failure still
            // shows the no-internet dialog, which switches the toggle off.
            ensureCrosshairsDownloaded {
            }
        }

        view.findViewById<View>(R.id.iconForward).setOnClickListener {
            // The CANCEL action is empty because the dialog dismisses itself after either button.
            showCustomDialog(
                "HINT",
                "Pressing YES will redirect you to Acme Studio's official website to play Quiz. Do you want to continue?",
                "CANCEL",
                "YES",
                { },
                {
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse("https://acmestudio.example/play-quiz-get-uc/")
                    }
                    startActivity(intent)
                }
            )
        }

        handleColorPicker(btnColorPicker)
        // The control is set before its listener is attached, so restoring the value does not save
        // or restart anything.
        seekBarSize.progress = currentSize
        tvSizeValue.text = "$currentSize%"

        seekBarSize.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Values under 50 are raised to 50, for example progress 30 gives 50% while
                // progress 80 stays 80%. Each step saves and, if the overlay is on, restarts the
                // service.
                currentSize = if (progress < 50) 50 else progress
                tvSizeValue.text = "$currentSize%"
                saveCrosshairPreferences()
                restartOverlay()
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) { }
            override fun onStopTrackingTouch(seekBar: SeekBar) { }
        })

        btnShowCrosshairs.setOnClickListener {
            showCrosshairPickerBottomSheet()
        }

        // Restores the switch from the "prefs" file. The saved state alone decides whether the
        // overlay starts again, without the check and ad steps.
        switchCrosshair.isChecked = getSavedSwitchState()
        isOverlayOn = switchCrosshair.isChecked
        if (isOverlayOn) {
            startOverlay()
        }

        return view
    }

    /**
     * Opens a colour picker seeded with the current colour; OK stores the new colour and restarts
     * a running overlay, and Cancel changes nothing.
     */
    private fun handleColorPicker(btnColorPicker: View) {
        btnColorPicker.setOnClickListener{
            val initialColor = currentColor
            AmbilWarnaDialog(requireContext(), initialColor, object : AmbilWarnaDialog.OnAmbilWarnaListener {
                override fun onOk(dialog: AmbilWarnaDialog, color: Int) {
                    currentColor = color
                    saveCrosshairPreferences()
                    restartOverlay()
                }
                override fun onCancel(dialog: AmbilWarnaDialog) { }
            }).show()
        }
    }

    /**
     * Shows a non-cancellable two-button dialog. Each button first runs its callback and then
     * dismisses the dialog held in customDialog, which is the one most recently shown through this
     * method.
     */
    fun showCustomDialog(
        title: String,
        message: String,
        leftBtn: String,
        rightBtn: String,
        onLeftClick: () -> Unit,
        onRightClick: () -> Unit
    ) {
        val dialogView = LayoutInflater.from(requireContext())
            .inflate(R.layout.dialog_custom_layout, null)

        val dialog = AlertDialog.Builder(requireContext())
            .setView(dialogView)
            .create()

        dialogView.findViewById<android.widget.TextView>(R.id.dialogTitle).text = title
        dialogView.findViewById<android.widget.TextView>(R.id.dialogMessage).text = message

        val leftBtnView = dialogView.findViewById<android.widget.Button>(R.id.btnLeft)
        leftBtnView.text = leftBtn
        leftBtnView.setOnClickListener {
            onLeftClick()
            customDialog?.dismiss()
        }

        val rightBtnView = dialogView.findViewById<android.widget.Button>(R.id.btnRight)
        rightBtnView.text = rightBtn
        rightBtnView.setOnClickListener {
            onRightClick()
            customDialog?.dismiss()
        }

        // Together with setCanceledOnTouchOutside, back and outside taps are ignored, so one of
        // the two callbacks always runs before the dialog closes.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        customDialog = dialog
        dialog.show()
    }

    // ------------------- CROSSHAIR UTILITIES -------------------
    private fun saveSwitchState(isOn: Boolean) {
        requireContext().getSharedPreferences("prefs", Activity.MODE_PRIVATE)
            .edit()
            .putBoolean("crosshair_switch_state", isOn)
            .apply()
    }

    private fun getSavedSwitchState(): Boolean {
        return requireContext().getSharedPreferences("prefs", Activity.MODE_PRIVATE)
            .getBoolean("crosshair_switch_state", false) // default OFF
    }
    /**
     * Creates a blocking, non-cancellable progress dialog and keeps it in fetchingDialog so the
     * download callbacks can dismiss it later.
     */
    private fun showFetchingDialog() {
        val dialog = Dialog(requireContext())
        dialog.setContentView(layoutInflater.inflate(R.layout.dialog_fetching, null))
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        fetchingDialog = dialog
        dialog.show()
    }

    /**
     * Downloads the archive behind the fetching dialog. On error it offers a retry that calls this
     * method again, and it loops for as long as the user keeps pressing retry.
     */
    private fun retryDownloadCrosshairs() {
        // Captured before the download so the callbacks still have an activity to post to, and it
        // returns early when the fragment is detached.
        val activity = activity ?: return
        showFetchingDialog()
        downloadCrosshairsTgz(
            onDone = {
                fetchingDialog?.dismiss()
                activity.runOnUiThread {
                    context?.let {
                        ToastUtil.show(it, "Crosshairs ready")
                    }
                }
            },
            onError = { _ ->
                fetchingDialog?.dismiss()
                activity.runOnUiThread {
                    showNoInternetDialog(activity) {
                        retryDownloadCrosshairs()
                    }
                }
            }
        )
    }

    /**
     * Uses a preload API call to check for internet. Only a successful response with a non-null
     * body counts as online; any failure or empty body counts as offline.
     */
    private fun startInternetCheck() {
        // Closes a fetching dialog that may still be showing from the download step before the
        // checking dialog appears.
        fetchingDialog?.dismiss()
        val activity = requireActivity()
        val loading = showNoInternetLoadingDialog(activity)
        val onResult: (Boolean) -> Unit = { hasInternet ->
            onInternetCheckDone(loading, hasInternet, this@CrossHairFragment)
        }
        ApiClientHolder.api.preload().enqueue(object : Callback<PreloadResponse?> {
            override fun onResponse(call: Call<PreloadResponse?>, response: Response<PreloadResponse?>) {
                onResult(response.isSuccessful && response.body() != null)
            }
            override fun onFailure(call: Call<PreloadResponse?>, t: Throwable) {
                onResult(false)
            }
        })
    }

    /**
     * Unlike the fetching dialog this one can be cancelled, but the check still finishes and
     * onInternetCheckResultDismiss dismisses it anyway.
     */
    private fun showNoInternetLoadingDialog(activity: Activity): Dialog {
        val dialog = Dialog(activity)
        dialog.setContentView(R.layout.dialog_checking_internet)
        dialog.setCancelable(true)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.show()
        return dialog
    }

    private fun showNoInternetDialog(activity: Activity, onRetry: () -> Unit) {
        // Opening this dialog always turns the switch off first and saves it off; this
        // programmatic change is ignored by the checked listener unless the interaction flag is set.
        switchCrosshair.isChecked = false
        saveSwitchState(false)
        val dialog = Dialog(activity)
        dialog.setContentView(R.layout.no_internet)
        dialog.setCancelable(true)
        dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        dialog.window?.setLayout(
            android.view.WindowManager.LayoutParams.MATCH_PARENT,
            android.view.WindowManager.LayoutParams.WRAP_CONTENT
        )

        // Retry dismisses first and then runs the callback, so a retry that fails again can open a
        // fresh copy of this dialog.
        val retryBtn = dialog.findViewById<android.widget.Button>(R.id.button)
        retryBtn.setOnClickListener {
            dialog.dismiss()
            onRetry()
        }

        val closeBtn = dialog.findViewById<android.widget.Button>(R.id.close)
        closeBtn.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Callback target for the connectivity check. It drops the result once the fragment is
     * detached and otherwise moves the dialog handling onto the UI thread.
     */
    private fun onInternetCheckDone(
        loading: Dialog,
        success: Boolean,
        fragment: CrossHairFragment
    ) {
        if (!fragment.isAdded) return
        val activity = fragment.activity ?: return
        activity.runOnUiThread {
            onInternetCheckResultDismiss(loading, success, fragment)
        }
    }
    /**
     * Offline: shows the retry dialog and forces the switch and stored state off. Online: asks the
     * user to accept an ad and starts the overlay only after the ad flow completes.
     */
    private fun onInternetCheckResultDismiss(loading: Dialog, success: Boolean, fragment: CrossHairFragment) {
        loading.dismiss()
        if (!success) {
            val activity = fragment.requireActivity()
            fragment.showNoInternetDialog(activity) {
                // Toggle the switch again so the whole check is repeated
                fragment.isUserInteraction = true
                // performClick toggles the now unchecked switch back on, and because the flag is
                // set the checked listener runs the whole chain again.
                fragment.switchCrosshair.performClick()
            }
            // Repeats what showNoInternetDialog already did and then clears the flag, so this
            // reset does not trigger the listener.
            fragment.switchCrosshair.isChecked = false
            fragment.saveSwitchState(false)
            fragment.isUserInteraction = false
            return
        }
        // Cancelling undoes the toggle in the view, the stored state and the service, so all three
        // agree that it is off.
        fragment.showCustomDialog(
            title = "WATCH AD",
            message = "One ad may pop-up while turning on this feature.",
            leftBtn = "CANCEL",
            rightBtn = "OK",
            onLeftClick = {
                fragment.switchCrosshair.isChecked = false
                fragment.saveSwitchState(false)
                fragment.stopOverlay()
                fragment.isOverlayOn = false
            },
            onRightClick = {
                fragment.showSmartAd {
                    fragment.isOverlayOn = true
                    fragment.startOverlay()
                }
            }
        )
    }

    /**
     * Runs onDone at once when the crosshairs folder has files. Otherwise it downloads and unpacks
     * the archive and runs onDone on the UI thread afterwards, or offers a retry that checks again
     * from the start. The check looks for a crosshairs subfolder of the data directory while the
     * archive is unpacked into the data directory itself, so the archive must supply that folder.
     */
    private fun ensureCrosshairsDownloaded(onDone: () -> Unit) {
        val crosshairDir = File("${FileUtil.getPackageDataDir(requireContext().applicationContext)}/crosshairs")
        if (crosshairDir.exists() && crosshairDir.listFiles()?.isNotEmpty() == true) {
            onDone()
        } else {
            // When the fragment is detached and a download is needed, it returns without calling
            // onDone.
            val activity = activity ?: return
            showFetchingDialog()
            downloadCrosshairsTgz(
                onDone = {
                    fetchingDialog?.dismiss()
                    activity.runOnUiThread {
                        context?.let {
                            ToastUtil.show(it, "Crosshairs ready")
                        }
                        onDone()
                     }
                },
                onError = { _ ->
                    fetchingDialog?.dismiss()
                    activity.runOnUiThread {
                        showNoInternetDialog(activity) {
                            ensureCrosshairsDownloaded(onDone)
                        }
                    }
                }
            )

        }
    }

    /**
     * Returns only .png files, sorted by file name, or an empty list when the folder is missing.
     */
    private fun loadCrosshairs(): List<File> {
        val crosshairDir = File("${FileUtil.getPackageDataDir(requireContext().applicationContext)}/crosshairs")
        return crosshairDir.listFiles()?.filter { it.extension == "png" }?.sortedBy { it.name } ?: emptyList()
    }
    /**
     * Shows the images in a three-column grid. A pick sets selectedCrosshairFile and restarts the
     * overlay; it is saved only when saveCrosshairPreferences next runs, which startOverlay does
     * first.
     */
    private fun showCrosshairPickerBottomSheet() {
        val dialogView = layoutInflater.inflate(R.layout.bottom_sheet_crosshairs, null, false)
        val dialog = BottomSheetDialog(requireContext())
        val recyclerView = dialogView.findViewById<RecyclerView>(R.id.bottomSheetRecyclerView)
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        val crosshairs = loadCrosshairs()
        val adapter = CrosshairAdapter(crosshairs) { chosen ->
            selectedCrosshairFile = chosen
            restartOverlay()
            dialog.dismiss()
        }
        recyclerView.adapter = adapter
        dialog.setContentView(dialogView)
        dialog.show()
    }

    /**
     * Stopping and then starting makes the service pick up the new extras; nothing happens while
     * the overlay is off.
     */
    private fun restartOverlay() {
        if (isOverlayOn) {
            stopOverlay()
            startOverlay()
        }
    }

    /**
     * Full-screen, non-cancellable dialog shown while showSmartAd waits for an ad to load.
     */
    private fun createLoadingDialog(activity: Activity): Dialog {
        val d = Dialog(activity)
        d.setContentView(R.layout.ads_loading_dialog)
        d.setCancelable(false)

        d.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        return d
    }

    /**
     * Shows a rewarded interstitial if one is ready. Every branch ends in onDone: shown,
     * dismissed, failed, not shown, not ready or no manager. Several of these can fire for one ad,
     * so callers wrap onDone to run it once.
     */
    private fun showRewardedInterstitialFallback(onDone: () -> Unit) {
        val activity = requireActivity()
        val adManager = (activity.application as MyApplication).adManager
        AdStats.logRequest()

        if (adManager != null && adManager.isRewardedInterstitialReady()) {
            val shown = adManager.showRewardedInterstitial(
                activity,
                {
                    Log.d("ADS_FLOW", "Shown [REWARDED_INTERSTITIAL] → total: ${++AdStats.shownCount}")
                    onDone()
                },
                {
                    Log.d("ADS_FLOW", "Shown [REWARDED_INTERSTITIAL_DISMISS] → total: ${++AdStats.shownCount}")
                    onDone()
                },
                {
                    Log.e("ADS_FLOW", "Failed [REWARDED_INTERSTITIAL] → total: ${++AdStats.failCount} | failed")
                    onDone()
                }
            )
            // A false return means no callbacks will come, so onDone is called here instead.
            if (!shown) {
                AdStats.log("not shown")
                onDone.invoke()
            }
            return
        }

        AdStats.log("not ready")
        onDone.invoke()
    }

    /**
     * Waits up to 7 seconds for an ad and calls onDone exactly once, whatever the outcome. The
     * poll runs every 200 ms, so about 35 checks at most.
     */
    private fun showSmartAd(onDone: () -> Unit) {
        Log.d("ADS_FLOW", "Request [SMART_AD] → total: ${++AdStats.requestCount}")

        val activity = requireActivity()
        val adManager = (activity.application as MyApplication).adManager

        val loadingDialog = createLoadingDialog(activity).apply { show() }
        val mainHandler = android.os.Handler(Looper.getMainLooper())
        val deadline = System.currentTimeMillis() + 7000L
        // A shared mutable flag read by the local function and by every ad callback, so the first
        // completion wins and later ones are ignored.
        val completed = Ref.BooleanRef()

        fun safeComplete(onComplete: () -> Unit) {
            if (!completed.element) {
                completed.element = true
                onComplete()
            }
        }

        mainHandler.post(object : Runnable {
            override fun run() {
                // A screen left during the wait stops polling and starts no overlay.
                if (!isAdded) {
                    if (!activity.isDestroyed) loadingDialog.dismiss()
                    return
                }
                if (adManager == null) {
                    loadingDialog.dismiss()
                    Log.e("ADS_FLOW", "Failed [SMART_AD] → total: ${++AdStats.failCount} | manager null")
                    safeComplete(onDone)
                    return
                }

                // Each poll starts a load for any ad type that is neither ready nor already
                // loading, so loads are not requested twice.
                if (!adManager.isRewardedReady() && !adManager.isRewardedLoading) adManager.loadRewarded()
                if (!adManager.isRewardedInterstitialReady() && !adManager.isRewardedInterstitialLoading) adManager.loadRewardedInterstitial()

                // A ready rewarded ad is preferred over a rewarded interstitial. With neither
                // ready the poll is rescheduled until the deadline, then it gives up but still
                // completes.
                when {
                    adManager.isRewardedReady() -> {
                        loadingDialog.dismiss()
                        Log.d("ADS_FLOW", "Request [REWARDED] → total: ${++AdStats.requestCount}")
                        val shown = adManager.showRewarded(
                            activity,
                            {
                                Log.d("ADS_FLOW", "Shown [REWARDED] → total: ${++AdStats.shownCount}")
                                safeComplete(onDone)
                            },
                            {
                                Log.d("ADS_FLOW", "Shown [REWARDED_DISMISS] → total: ${++AdStats.shownCount}")
                                safeComplete(onDone)
                            }
                        )
                        // If the rewarded ad cannot be shown, the interstitial path gets a chance
                        // before the flow completes.
                        if (!shown) showRewardedInterstitialFallback { safeComplete(onDone) }
                    }

                    adManager.isRewardedInterstitialReady() -> {
                        loadingDialog.dismiss()
                        showRewardedInterstitialFallback { safeComplete(onDone) }
                    }

                    System.currentTimeMillis() < deadline -> mainHandler.postDelayed(this, 200)

                    else -> {
                        loadingDialog.dismiss()
                        Log.e("ADS_FLOW", "Failed [SMART_AD] → total: ${++AdStats.failCount} | timeout no ad")
                        safeComplete(onDone)
                    }
                }
            }
        })
    }

    /**
     * Saves the current settings and starts the overlay service with them as extras. The position
     * is read with a key that ends in the orientation constant, for example pos_x_1 in portrait
     * and pos_x_2 in landscape, and defaults to 0.
     */
    private fun startOverlay() {
        saveCrosshairPreferences()
        val orientation = resources.configuration.orientation
        val posPrefs = requireContext().getSharedPreferences(
            "crosshair_position_prefs",
            Activity.MODE_PRIVATE
        )
        val crosshairPath =
            sharedPreferences.getString("crosshair_file_path", "")
                ?: selectedCrosshairFile?.absolutePath
        val posX =
            posPrefs.getInt("pos_x_$orientation", 0)
        val posY = posPrefs.getInt("pos_y_$orientation", 0)

        val intent = Intent(requireContext(), CrosshairOverlayService::class.java).apply {
            // An empty path is sent when no image file is chosen.
            putExtra("crosshair_file", selectedCrosshairFile?.absolutePath ?: "")
            putExtra("crosshair_color", currentColor)
            putExtra("crosshair_size", currentSize)
            putExtra("pos_x", posX)
            putExtra("pos_y", posY)
        }
        requireContext().startService(intent)

    }

    private fun stopOverlay() {
        requireContext().stopService(Intent(
            requireContext(),
            CrosshairOverlayService::class.java
        ))
    }
    /**
     * Writes all four settings at once. A null image file is stored as an empty string, which
     * onCreateView reads back as no file.
     */
    private fun saveCrosshairPreferences() {
        sharedPreferences.edit {
            putInt("crosshair_res", selectedCrosshairRes)
            putInt("crosshair_color", currentColor)
            putInt("crosshair_size", currentSize)
            putString(
                "crosshair_file_path",
                selectedCrosshairFile?.absolutePath ?: ""
            )
        }
    }


    /**
     * Downloads the archive with OkHttp and unpacks it into the package data directory. The base
     * URL can be overridden with the fps.server system property and has crosshairs.tgz appended to
     * it. Both callbacks run on OkHttp's background thread, so callers must switch to the UI
     * thread for view work.
     */
    fun downloadCrosshairsTgz(
        onDone: () -> Unit,
        onError: (String) -> Unit
    ) {
        val client = OkHttpClient()
        val tgzUrl = System.getProperty("fps.server", "https://acmestudio.example/wp-content/") + "crosshairs.tgz"
        val request = Request.Builder().url(tgzUrl).build()

        val extractDir = File(FileUtil.getPackageDataDir(requireContext().applicationContext))
        val tgzFile = File(requireContext().cacheDir, "crosshairs.tgz")

        client.newCall(request).enqueue(object : okhttp3.Callback {
            override fun onFailure(call: okhttp3.Call, e: IOException) {
                onError("Download failed: ${e.message}")
            }

            override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
                // The response is closed here because the body is never read on this path.
                if (!response.isSuccessful) {
                    response.close()
                    onError("Server error")
                    return
                }
                try {
                    // The archive is written in full to the cache file before extraction starts. A
                    // null body skips the copy, so extraction then runs on whatever the cache file
                    // holds, or fails if it does not exist. A failed copy ends in onError too.
                    response.body?.byteStream()?.use { input ->
                        FileOutputStream(tgzFile).use { output -> input.copyTo(output) }
                    }
                    extractTgz(tgzFile, extractDir)
                    // The cached archive is deleted only after a successful extraction; after an
                    // error it stays in the cache directory.
                    tgzFile.delete()
                    onDone()
                } catch (e: Exception) {
                    onError("Download or extraction failed: ${e.message}")
                }
            }
        })
    }

    // Extract tar.gz archive
    @Throws(IOException::class)
    fun extractTgz(tgzFile: File, outputDir: File) {
        // Unpacks a gzip tar archive into outputDir. Each entry's path is resolved in canonical
        // form and must stay inside outputDir. For base /data/x the prefix is /data/x/, so
        // crosshairs/a.png resolves to /data/x/crosshairs/a.png and is written, while ../y
        // resolves to /data/y and throws. The trailing separator keeps a sibling such as /data/xy
        // from matching.
        if (!outputDir.exists()) outputDir.mkdirs()
        val baseDir = outputDir.canonicalFile
        val basePrefix = baseDir.path.trimEnd(File.separatorChar) + File.separator
        GZIPInputStream(tgzFile.inputStream()).use { gzipIn ->
            TarArchiveInputStream(gzipIn).use { tarIn ->
                var entry: TarArchiveEntry? = tarIn.nextTarEntry
                while (entry != null) {
                    val outFile = File(baseDir, entry.name).canonicalFile
                    // Throwing stops extraction, but the files already written are kept.
                    if (outFile != baseDir && !outFile.path.startsWith(basePrefix)) {
                        throw IOException("Entry is outside of the target directory: ${entry.name}")
                    }
                    if (entry.isDirectory) {
                        outFile.mkdirs()
                    } else {
                        outFile.parentFile?.mkdirs()
                        // copyTo on the tar stream reads only the current entry's bytes before the
                        // next entry is fetched.
                        FileOutputStream(outFile).use { out -> tarIn.copyTo(out) }
                    }
                    entry = tarIn.nextTarEntry
                }
            }
        }
    }

    /**
     * The switch listener is attached here, after onCreateView has restored the switch, so the
     * restore does not start the toggle flow.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        crosshairControls = view.findViewById(R.id.crosshairControls)
        handleCrosshairToggle()
    }
}
