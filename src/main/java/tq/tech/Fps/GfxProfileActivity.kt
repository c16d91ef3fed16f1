/*
 * Shows a list of graphics profiles fetched from a remote API, one inflated row per profile, with
 * its download and apply buttons wired to listener objects. On every resume it checks for a
 * Shizuku binder, binds a user service when permission is already granted, and otherwise requests
 * permission. On Shizuku 11 and later that request goes through the Shizuku API, and on older
 * versions through a runtime permission. The bound service is kept in shizukuService, and the
 * dialog last built by showDialog is kept in dialog so that onResume can dismiss it. Companion
 * helpers gate an action behind an interstitial ad or run it at most once per flag.
 */
package tq.tech.Fps

import ads.AdStats
import android.content.ComponentName
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import kotlin.jvm.internal.Ref
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import rikka.shizuku.Shizuku
import rikka.shizuku.ShizukuProvider
import util.ToastUtil

class GfxProfileActivity : AppCompatActivity(), Shizuku.OnBinderReceivedListener,
    Shizuku.OnRequestPermissionResultListener {

    companion object {
        const val DEFAULT_FLAG = 0

        // Shows an ad when one is ready; otherwise the action runs right away
        fun showAdOrRun(activity: GfxProfileActivity, action: () -> Unit) {
            val ads = (activity.application as MyApplication).adManager
            AdStats.logRequest()
            // With no ad manager or no ready interstitial, the action runs at once and the
            // function returns before any show attempt.
            if (ads == null || !ads.isInterstitialReady()) {
                AdStats.log("not ready")
                action()
                return
            }

            // Both ad callbacks run the action, so it runs however the ad ends; a false
            // return means nothing was shown and the action runs here instead.
            if (!ads.showInterstitial(
                    activity,
                    { action() },
                    { action() }
                )
            ) {
                AdStats.log("not shown")
                action()
            }
        }

        /**
         * Runs the action only on the first call for a given ref. The flag is set before the
         * action runs, so a later call with the same ref does nothing, even one made from inside
         * the action.
         */
        fun runOnce(ref: Ref.BooleanRef, action: () -> Unit) {
            if (!ref.element) {
                ref.element = true
                action()
            }
        }

    }

    /**
     * Holds the dialog most recently built by showDialog; onResume dismisses it, so a dialog left
     * open when the activity was paused is gone after resuming.
     */
    var dialog: AlertDialog? = null
    /**
     * Set only when a live binder arrives and cleared on disconnect; it stays null while no user
     * service is bound.
     */
    var shizukuService: IUserService? = null
    /**
     * Passed to both permission request paths in onResume.
     */
    val requestCode: Int = 3816

    /**
     * Points Shizuku at the UserService class in this package, run in a separate process named
     * with the user_service suffix.
     */
    val userServiceArgs = Shizuku.UserServiceArgs(
        ComponentName(
            "tq.tech.Fps", UserService::class.java.name
        )
    )
        .processNameSuffix("user_service")
        .debuggable(true)
        .version(1)

    val userServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName, binder: IBinder?) {
            // The binder is pinged before wrapping, so a null or dead binder leaves shizukuService
            // untouched. The second ping only raises a toast on failure and does not clear the
            // field.
            if (binder != null && binder.pingBinder()) {
                shizukuService = IUserService.Stub.asInterface(binder)
                val isSuccess = shizukuService?.asBinder()?.pingBinder()
                if (isSuccess != true) {
                    ToastUtil.show(this@GfxProfileActivity, "CONNECTION IS NOT SUCCESSFUL")
                }
            }
        }

        override fun onServiceDisconnected(componentName: ComponentName) {
            shizukuService = null
            ToastUtil.show(this@GfxProfileActivity, "Disconnected")
        }
    }

    
    override fun onBinderReceived() {
        ToastUtil.show(this, "Binder received")
    }

    
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme has to be set before super.onCreate and setContentView so that inflated views
        // pick it up; a missing dark_mode preference means the dark theme.
        val prefs = getSharedPreferences("theme_prefs", MODE_PRIVATE)
        val isDark = prefs.getBoolean("dark_mode", true)
        setTheme(if (isDark) R.style.Theme_Fps else R.style.Theme_Fps_Light)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gfx_profile)


        val container = findViewById<LinearLayout>(R.id.profileContainer)
        val subtitle = findViewById<TextView>(R.id.pageSubtitle)


        // Registered here and removed in onDestroy, so this listener lives exactly as long as the
        // activity.
        Shizuku.addRequestPermissionResultListener(this) // listen for permission result
        // Multi-process support for ShizukuProvider is turned off
        ShizukuProvider.enableMultiProcessSupport(false)

        // Fetch list of profiles
        ProfileApiHolder.api.getProfiles().enqueue(object : Callback<ProfilesResponse> {
            override fun onResponse(
                call: Call<ProfilesResponse>,
                response: Response<ProfilesResponse>
            ) {
                // A success code with a null body also falls into the Server error branch; the
                // elvis return only satisfies nullability, since the body was checked just before.
                if (response.isSuccessful && response.body() != null) {
                    val data = response.body() ?: return@onResponse
                    subtitle.text = data.title

                    // Clearing first means the container ends up with exactly one row per entry in
                    // data.profiles, with no leftovers.
                    container.removeAllViews()
                    for (profile in data.profiles) {
                        // Inflated with attachToRoot false so the row gets the container's layout
                        // params but is attached only by the addView call below.
                        val itemView = layoutInflater.inflate(R.layout.item_gfx_profile, container, false)
                        itemView.findViewById<TextView>(R.id.txtName).text = profile.name
                        itemView.findViewById<TextView>(R.id.txtDesc).text = profile.description
                        itemView.findViewById<Button>(R.id.btnDownload).setOnClickListener(
                            DownloadButtonListener(3, this@GfxProfileActivity, profile))
                        itemView.findViewById<TextView>(R.id.btntext).visibility = View.VISIBLE

                        itemView.findViewById<Button>(R.id.btnApply).setOnClickListener(
                            ApplyButtonListener(this@GfxProfileActivity, this, profile, 1))
                        container.addView(itemView)
                    }
                } else ToastUtil.show(this@GfxProfileActivity, "Server error!")
            }
            // Network or conversion failures land here and leave the container as it was.
            override fun onFailure(call: Call<ProfilesResponse>, t: Throwable) {
                ToastUtil.show(this@GfxProfileActivity, "Failed to load profiles")
            }
        })

        findViewById<ImageView>(R.id.ucico).setOnClickListener(UserIconClickListener(this, 0))
    }

    
    override fun onRequestPermissionResult(requestCode: Int, grantResult: Int) {

    }

    override fun onDestroy() {
        Shizuku.removeRequestPermissionResultListener(this)
        super.onDestroy()
    }

    
    /**
     * This runs on every resume, so coming back from the permission prompt re-checks the state and
     * binds once permission has been granted.
     */
    override fun onResume() {
        super.onResume()
        dialog?.dismiss()
        // With no Shizuku binder, the whole check and request is skipped.
        if (Shizuku.getBinder() != null) {
            var isGranted: Boolean
            try {
                // Shizuku 11 and later use its own permission check; older versions rely on the
                // API_V23 runtime permission instead.
                if (!Shizuku.isPreV11() && Shizuku.getVersion() >= 11) {
                    isGranted = Shizuku.checkSelfPermission() == PackageManager.PERMISSION_GRANTED
                } else {
                    isGranted =
                        checkSelfPermission("moe.shizuku.manager.permission.API_V23") == PackageManager.PERMISSION_GRANTED
                }
                if (isGranted) {
                    // Returning here means permission is requested only when it is not yet
                    // granted.
                    Shizuku.bindUserService(userServiceArgs, userServiceConnection)
                    return
                }
            } catch (e: IllegalStateException) {
                ToastUtil.show(this, "Error: ${e}")
                return
            }
            try {
                // Uses the same version split as the check above, so each version asks for the
                // permission it was checked against.
                if (Shizuku.isPreV11() || Shizuku.getVersion() < 11) {
                    requestPermissions(arrayOf("moe.shizuku.manager.permission.API_V23"), requestCode)
                } else {
                    Shizuku.requestPermission(requestCode)
                }
            } catch (e2: IllegalStateException) {
                ToastUtil.show(this, "Error: ${e2}")
            }
        }


    }

    /**
     * Builds a dialog from a custom layout whose two buttons get listener objects holding the
     * given actions, stores it in dialog, and shows it.
     */
    fun showDialog(
        title: String,
        message: String,
        leftText: String,
        rightText: String,
        leftAction: () -> Unit,
        rightAction: () -> Unit,
    ) {
        // Inflate the custom layout
        val inflater = LayoutInflater.from(this)
        // Inflated with a null parent because the dialog window provides the root.
        val dialogView = inflater.inflate(R.layout.dialog_custom_layout, null)

        // Create the AlertDialog builder
        val builder = AlertDialog.Builder(this)
        builder.setView(dialogView)

        val alertDialog = builder.create()

        val titleTextView: TextView = dialogView.findViewById(R.id.dialogTitle)
        val messageTextView: TextView = dialogView.findViewById(R.id.dialogMessage)
        val btnLeft: Button = dialogView.findViewById(R.id.btnLeft)
        val btnRight: Button = dialogView.findViewById(R.id.btnRight)


        titleTextView.text = title
        messageTextView.text = message

        // Set the button texts
        btnLeft.text = leftText
        btnRight.text = rightText

        // Set button click listeners
        btnLeft.setOnClickListener(DialogLeftListener(4, leftAction, this))

        // Right button
        btnRight.setOnClickListener(DialogRightListener(5, rightAction, this))

        // Show the dialog
        alertDialog.setCancelable(true)
        // Back still cancels the dialog, but touches outside it do not.
        alertDialog.setCanceledOnTouchOutside(false)
        // A transparent window background lets the custom layout's own background show without the
        // default dialog frame.
        alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)


        // Overwrites any earlier reference without dismissing it, so only the latest dialog is
        // dismissed in onResume.
        dialog = alertDialog

        alertDialog.show()
    }
}
