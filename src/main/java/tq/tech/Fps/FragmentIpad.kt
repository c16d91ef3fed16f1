/*
 * Lets the user switch the Floatingseekbar service on and off, and saves the choice as "switch" =
 * "1" or "0" in the private "ipad_prefs" preferences, which onResume reads back into the two radio
 * buttons. Turning it on runs a chain: an overlay-permission check, a connectivity ping through
 * ApiClient behind a checking dialog, a confirmation dialog, and then showSmartAd. showSmartAd
 * polls the application's ad manager for a rewarded or rewarded-interstitial ad and starts the
 * service once the ad flow ends, whether or not an ad was shown. Separately, waitForShizuku polls
 * until Shizuku answers and then either binds UserService or asks for permission. The binder is
 * kept in a field and unbound when the view is destroyed.
 */
package tq.tech.Fps

import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError

import ads.AdStats
import network.InternetCallback
import util.ToastUtil

import rikka.shizuku.Shizuku

    /**
     * Implements both Shizuku listener interfaces; neither callback body does any work.
     */
    class FragmentIpad : Fragment(R.layout.activity_fragment_ipad),
    Shizuku.OnBinderReceivedListener,
    Shizuku.OnRequestPermissionResultListener {
    private var radio: RadioGroup? = null
    private lateinit var onstate: RadioButton
    private lateinit var offstate: RadioButton
    /**
     * Request code passed both to Shizuku.requestPermission and to the platform requestPermissions
     * call.
     */
    private val SHIZUKU_CODE = 3816
    private val OVERLAY_PERMISSION_REQUEST_CODE = 1001
    /**
     * Holds "switch", "resolutionwidth" and "resolutionheight"; it is assigned in onViewCreated,
     * which runs before onResume reads it.
     */
    private lateinit var preferences: SharedPreferences
    /**
     * Fills the native ad into nativeContainer and destroys it again in onDestroyView.
     */
    private var nativeAdManager: AdManager? = null
    private var nativeAdContainer: ViewGroup? = null
    private var customDialog: AlertDialog? = null
    private var nativeContainer: FrameLayout? = null
    lateinit var container:FrameLayout


    override fun onRequestPermissionResult(requestCode: Int, grantResult: Int) {}
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.activity_fragment_ipad, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Preferences and both radio buttons are set before the early return below, so onResume
        // can still use them when the resolution argument is missing.
        preferences = requireContext()
            .getSharedPreferences("ipad_prefs", Context.MODE_PRIVATE)

        radio = view.findViewById(R.id.radiogroup)
        onstate = view.findViewById(R.id.on)
        offstate = view.findViewById(R.id.off)

        val resolution = arguments?.getString("resolution") ?: ""
        // The first "<digits>x<digits>" in the argument wins: "Tablet 2732x2048 px" gives width
        // "2732" and height "2048". With no match the method returns here, so no button, ad,
        // Shizuku or tutorial wiring happens.
        val match = Regex("""(\d+)x(\d+)""").find(resolution) ?: return

        val (width, height) = match.destructured

        // Both sizes are stored as strings, exactly as matched, and apply() writes them in the
        // background.
        preferences.edit()
            .putString("resolutionwidth", width)
            .putString("resolutionheight", height)
            .apply()

        // The local copy shadows the field and is what the native-ad callback below captures.
        val nativeContainer = view.findViewById<FrameLayout>(R.id.adContainer)
        this.nativeContainer = nativeContainer

        // ✅ Native Ads (loader and request are built, no load is started)
        nativeAdManager = AdManager(requireContext())

        // Any native ad delivered to this builder is handed to nativeAdManager for rendering in
        // nativeContainer; load failures are only logged with message and code.
        AdLoader.Builder(requireContext(), "ca-app-pub-0000000000000000/0000000000")
            .forNativeAd { nativeAd ->
                nativeAdManager?.populateNativeAdView(nativeAd, nativeContainer)
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.e(
                        "NATIVE_AD",
                        "Error: ${adError.message} | Code: ${adError.code}"
                    )
                }
            })
            .build()
        AdRequest.Builder().build()


        // =========================
        // 🔥 BUTTON LOGIC
        // =========================

        // ON BUTTON
        onstate.setOnClickListener {

            // Without overlay permission, the system settings screen for this package is opened
            // and the click ends, so the user has to tap ON again after granting it.
            if (!Settings.canDrawOverlays(requireContext())) {
                startActivityForResult(
                    Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + requireContext().packageName)
                    ),
                    OVERLAY_PERMISSION_REQUEST_CODE
                )
                return@setOnClickListener
            }

            val activity = requireActivity()
            // The checking dialog is shown before the ping and is dismissed inside the callback
            // once the result arrives.
            val dialog = showNoInternetLoadingDialog(activity)

            // The isAdded guard drops a result that arrives after the fragment was detached, and
            // runOnUiThread moves the dialog and radio work onto the main thread.
            ApiClient.api.pingWebsite().enqueue(InternetCallback { isConnected ->
                if (isAdded) {
                    requireActivity().runOnUiThread {
                        dialog.dismiss()
                        // When the ping fails, the radios go back to OFF and "0" is saved; Retry
                        // calls performClick, which reruns the whole ON chain, overlay check
                        // included.
                        if (!isConnected) {
                            onstate.isChecked = false
                            offstate.isChecked = true
                            preferences.edit()
                                .putString("switch", "0")
                                .apply()
                            // 🔄 Retry by clicking ON again
                            showNoInternetDialog(requireActivity()) {
                                onstate.performClick()
                            }
                        } else {
                            // CANCEL puts the radios and the preference back to OFF; OK runs the
                            // ad flow and only then turns the feature on.
                            showCustomDialog(
                                "WATCH AD",
                                "One ad may pop-up while turning on this feature.",
                                "CANCEL",
                                "OK",
                                {
                                    onstate.isChecked = false
                                    offstate.isChecked = true
                                    preferences.edit()
                                        .putString("switch", "0")
                                        .apply()
                                },
                                {
                                    // onComplete also runs on timeout or when no ad manager is
                                    // available, so the service starts even if no ad appeared.
                                    showSmartAd {
                                        preferences.edit()
                                            .putString("switch", "1")
                                            .apply()
                                        val intent = Intent(requireContext(), Floatingseekbar::class.java)
                                        requireContext().startService(intent)
                                        onstate.isChecked = true
                                        offstate.isChecked = false
                                    }
                                }
                            )
                        }
                    }
                }
            })
        }

        // OFF BUTTON
        offstate.setOnClickListener {

            val intent = Intent(requireContext(), Floatingseekbar::class.java)

            // stopService on a service that is not running just returns false, so OFF can be
            // tapped repeatedly.
            requireContext().stopService(intent)

            preferences.edit()
                .putString("switch", "0")
                .apply()
        }


        // =========================
        // 🔥 SHIZUKU + TUTORIAL
        // =========================

        waitForShizuku()

        val tuto = view.findViewById<Button>(R.id.tuto)
        // Opens the tutorial page with ACTION_VIEW; startActivity throws if no installed app
        // handles the link.
        tuto.setOnClickListener {
                val url = "https://tutorial.example/unlock-ipad-view/"
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()

        // A missing value, or anything other than "1", shows the OFF state.
        val savedState = preferences.getString("switch", null)

        if (savedState == "1") {
            onstate.isChecked = true
            offstate.isChecked = false
        } else {
            onstate.isChecked = false
            offstate.isChecked = true
        }
    }

    override fun onDestroyView() {
        // The native ad is released before super, while nativeContainer is still attached to this
        // view.
        nativeAdManager?.destroyNativeAdForLifecycle(nativeContainer)
        super.onDestroyView()
        // The next view binds the user service again
        if (binder != null) Shizuku.unbindUserService(serviceArgs, connection, false)
    }

    /**
     * Describes the UserService component in this package, which Shizuku runs in a process named
     * with the "user_service" suffix; the same object is passed to bind and to unbind.
     */
    private val serviceArgs = Shizuku.UserServiceArgs(
        ComponentName(
            "tq.tech.Fps",
            UserService::class.java.name
        )
    )
        .processNameSuffix("user_service")
        .debuggable(true)
        .version(1)

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName, service: IBinder) {
            // The binder is stored before the context check, so the reference is kept even when
            // the fragment is detached; the pingBinder result is not used.
            binder = IUserService.Stub.asInterface(service)
            if (context == null) return
            binder?.asBinder()?.pingBinder()
        }

        override fun onServiceDisconnected(componentName: ComponentName) {
            // Clearing binder makes onDestroyView skip the unbind call.
            binder = null
            if (context == null) return
            ToastUtil.show(requireContext(), "Disconnected")
        }
    }

    // Polls every 300 ms until Shizuku is available, then binds or asks for permission
    private fun waitForShizuku() {
        // Each attempt posts one delayed runnable, and a failed ping posts the next one, so
        // polling repeats about every 300 ms while Shizuku is not running.
        Handler(Looper.getMainLooper()).postDelayed({
            // The poll ends with the view: a detached fragment has no context to bind with.
            if (view == null) return@postDelayed
            if (!Shizuku.pingBinder()) {
               waitForShizuku()
            } else if (if (Shizuku.isPreV11()|| Shizuku.getVersion() < 11) {
                    requireContext().checkSelfPermission("moe.shizuku.manager.permission.API_V23") == PackageManager.PERMISSION_GRANTED
                } else  {
                    Shizuku.checkSelfPermission() == PackageManager.PERMISSION_GRANTED
                }) {

                Shizuku.bindUserService(serviceArgs, connection)

            } else if (!Shizuku.isPreV11() && Shizuku.getVersion() >= 11) {
                    // Once a permission request is made, no further poll is posted, so this method
                    // does not bind after the request.
                    Shizuku.requestPermission(SHIZUKU_CODE)

                } else {
                    requestPermissions(arrayOf("moe.shizuku.manager.permission.API_V23"), SHIZUKU_CODE)

            }
        }, 300)
    }

    /**
     * Non-null only between onServiceConnected and onServiceDisconnected.
     */
    private var binder: IUserService? = null

    override fun onBinderReceived() {

    }


    /**
     * Builds a dialog that cannot be cancelled, from dialog_custom_layout. Each button runs its
     * callback before dismissing, so a callback that opens another dialog, such as the ad loading
     * dialog, does so while this one is still showing.
     */
    fun showCustomDialog(
        title: String,
        message: String,
        leftBtn: String,
        rightBtn: String,
        onLeftClick: () -> Unit,
        onRightClick: () -> Unit
    ) {
        // 🔥 Inflate custom layout
        val view = LayoutInflater.from(requireContext())
            .inflate(R.layout.dialog_custom_layout, null)

        // 🔥 Create dialog
        val builder = AlertDialog.Builder(requireContext())
        builder.setView(view)

        // The last dialog built is kept in customDialog, so each button dismisses whichever dialog was
        // created most recently.
        customDialog = builder.create()

        // 🔥 Set texts
        view.findViewById<TextView>(R.id.dialogTitle).text = title
        view.findViewById<TextView>(R.id.dialogMessage).text = message

        // 🔥 Left button
        view.findViewById<Button>(R.id.btnLeft).apply {
            text = leftBtn
            setOnClickListener {
                onLeftClick()
                customDialog?.dismiss()
            }
        }

        // 🔥 Right button
        view.findViewById<Button>(R.id.btnRight).apply {
            text = rightBtn
            setOnClickListener {
                onRightClick()
                customDialog?.dismiss()
            }
        }

        // 🔥 Not cancelable, touch outside does not dismiss
        customDialog?.setCancelable(false)
        customDialog?.setCanceledOnTouchOutside(false)

        // 🔥 Transparent background
        customDialog?.window?.setBackgroundDrawableResource(
            android.R.color.transparent
        )

        customDialog?.show()
    }

    /**
     * Every branch ends in onComplete, either directly or through a show, dismiss or failure
     * callback. One show can therefore call it more than once, and callers pass safeComplete so
     * that repeats are ignored.
     */
    private fun showRewardedInterstitialFallback(
        onComplete: () -> Unit
    ) {
        val activity = requireActivity()

        // adManager may be null, in which case the "== true" test below is false and the "not
        // ready" branch runs.
        val adManager = (activity.application as MyApplication).adManager

       AdStats.logRequest()

        if (adManager?.isRewardedInterstitialReady() == true) {

            val shown = adManager.showRewardedInterstitial(
                activity,
                {
                    Log.d("ADS_FLOW", "Shown [REWARDED_INTERSTITIAL] → total: ${++AdStats.shownCount}")
                    onComplete()
                },{
                    Log.d("ADS_FLOW", "Shown [REWARDED_INTERSTITIAL_DISMISS] → total: ${++AdStats.shownCount}")
                    onComplete()
                }
            ){
                Log.e("ADS_FLOW", "Failed [REWARDED_INTERSTITIAL] → total: ${++AdStats.failCount} | failed")
                onComplete()
            }
            // A false return means the ad did not start, so onComplete is called here instead of
            // by the ad callbacks.
            if (!shown) {
               AdStats.log("not shown")
                onComplete()
            }

        } else {
           AdStats.log("not ready")
            onComplete()
        }
    }


    /**
     * Shows a full-screen loading dialog and polls on the main looper every 200 ms, for up to 7000
     * ms, until a rewarded or rewarded-interstitial ad is ready. The rewarded ad is preferred.
     * onComplete reaches the caller at most once, through safeComplete.
     */
    private fun showSmartAd(onComplete: () -> Unit) {
        Log.d("ADS_FLOW", "Request [SMART_AD] → total: ${++AdStats.requestCount}")

        val activity = requireActivity()

        val adManager = (activity.application as MyApplication).adManager

        // ✅ SHOW LOADING DIALOG
        val dialog = createLoadingDialog(activity)
        dialog.show()

        val handler = Handler(Looper.getMainLooper())

        val startTime = System.currentTimeMillis()
        val maxWaitTime = 7000L

        // Local to this call and captured by the runnable and by the ad callbacks, so each
        // showSmartAd invocation has its own once-only guard.
        var completed = false

        // Runs onComplete only once
        fun safeComplete() {
            if (!completed) {
                completed = true
                onComplete()
            }
        }

        handler.post(object : Runnable {

            override fun run() {

                // A screen left during the wait stops polling and turns nothing on.
                if (view == null) {
                    // The dismiss is skipped once the activity is destroyed, because the dialog's
                    // window belongs to that activity.
                    if (!activity.isDestroyed) dialog.dismiss()
                    return
                }

                if (adManager == null) {
                    dialog.dismiss()
                    Log.e("ADS_FLOW", "Failed [SMART_AD] → total: ${++AdStats.failCount} | manager null")
                    safeComplete()
                    return
                }

                // 🔥 PRELOAD REWARDED + REWARDED INTERSTITIAL
                if (!adManager.isRewardedReady() && !adManager.isRewardedLoading) {
                    adManager.loadRewarded()
                }
                if (!adManager.isRewardedInterstitialReady() && !adManager.isRewardedInterstitialLoading) {
                    adManager.loadRewardedInterstitial()
                }

                if (adManager.isRewardedReady()) {

                    dialog.dismiss()

                    Log.d("ADS_FLOW", "Request [REWARDED] → total: ${++AdStats.requestCount}")

                    val shown = adManager.showRewarded(
                        activity,
                        {
                            Log.d("ADS_FLOW", "Shown [REWARDED] → total: ${++AdStats.shownCount}")
                            safeComplete()
                        },
                        {
                            Log.d("ADS_FLOW", "Shown [REWARDED_DISMISS] → total: ${++AdStats.shownCount}")
                            safeComplete()
                        }
                    )

                    // If the rewarded ad was ready but did not show, the interstitial fallback
                    // gets its chance before completion.
                    if (!shown) {
                        showRewardedInterstitialFallback {
                            safeComplete()
                        }
                    }
                    return
                }

                if (adManager.isRewardedInterstitialReady()) {

                    dialog.dismiss()

                    showRewardedInterstitialFallback {
                        safeComplete()
                    }
                    return
                }

                // ⏳ WAIT LOOP
                if (System.currentTimeMillis() - startTime < maxWaitTime) {
                    handler.postDelayed(this, 200)
                } else {
                    // ❌ FAIL
                    dialog.dismiss()
                    Log.e("ADS_FLOW", "Failed [SMART_AD] → total: ${++AdStats.failCount} | timeout no ad")
                    safeComplete()
                }
            }
        })
    }

    /**
     * Returned unshown; the caller shows and dismisses it. Because it cannot be cancelled, the
     * back button does not close it during the ad wait.
     */
    private fun createLoadingDialog(activity: Activity): Dialog {
        val dialog = Dialog(activity)

        dialog.setContentView(R.layout.ads_loading_dialog)
        dialog.setCancelable(false)

        dialog.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)

            // 🔥 FULL SCREEN
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

        return dialog
    }
    /**
     * Retry dismisses the dialog before calling onComplete, so a retry that opens the checking
     * dialog does not stack on top of it. Close, back or an outside touch only dismisses the
     * dialog.
     */
    private fun showNoInternetDialog(
        activity: Activity,
      onComplete: () -> Unit
    ) {

        val dialog = Dialog(activity)

        // 🔥 Inflate layout
        dialog.setContentView(R.layout.no_internet)

        dialog.setCancelable(true)

        dialog.window?.setBackgroundDrawable(
            ColorDrawable(android.graphics.Color.TRANSPARENT)
        )

        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // 🔄 Retry button
        dialog.findViewById<Button>(R.id.button).setOnClickListener {

            // 👉 closing dialog
            dialog.dismiss()
            onComplete.invoke()
        }

        // ❌ Close button
        dialog.findViewById<Button>(R.id.close).setOnClickListener {
            dialog.dismiss()
        }


        dialog.show()
    }
    /**
     * Shown immediately and returned so the ping callback can dismiss it. The user can cancel it
     * first, and the later dismiss then has no effect.
     */
    private fun showNoInternetLoadingDialog(
        activity: Activity,

    ): Dialog {

        val dialog = Dialog(activity)

        // 👉 Inflate your layout
        dialog.setContentView(R.layout.dialog_checking_internet)

        dialog.setCancelable(true)

        dialog.window?.setBackgroundDrawable(
            android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT)
        )

        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        dialog.show()

        return dialog
    }

}
