package tq.tech.Fps

import android.content.Intent
import android.net.Uri
import android.view.View
import kotlin.jvm.internal.Ref
import okhttp3.OkHttpClient
import okhttp3.Request
import util.ToastUtil
import java.io.File
import java.io.IOException

/** Where a profile's downloaded UserCustom.ini is kept: one word, as Apply's cp command needs. */
internal fun GfxProfileActivity.profileFile(profile: Profile) =
    File(FileUtil.getPackageDataDir(this) + "/gfx", "${profile.name.replace(' ', '_')}.ini")

/** Download: after the ad gate, fetches the profile's file from the profile server. */
class DownloadButtonListener(
    private val kind: Int,
    private val activity: GfxProfileActivity,
    private val profile: Profile
) : View.OnClickListener {
    // The download only starts from inside the ad gate's callback, so the target path is computed
    // after the gate too.
    override fun onClick(view: View) {
        GfxProfileActivity.showAdOrRun(activity) {
            val target = activity.profileFile(profile)
            // Plain concatenation, so profile.file or baseUrl must carry the separating slash.
            val request = Request.Builder().url(ProfileApiHolder.baseUrl + profile.file).build()
            // OkHttp runs these callbacks on a background thread, so each toast is posted back to
            // the UI thread.
            OkHttpClient().newCall(request).enqueue(object : okhttp3.Callback {
                override fun onFailure(call: okhttp3.Call, e: IOException) {
                    activity.runOnUiThread { ToastUtil.show(activity, "Download failed") }
                }

                override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
                    // An unsuccessful status writes nothing and leaves any earlier download of
                    // this profile in place.
                    val ok = response.isSuccessful && response.body != null
                    if (ok) {
                        // The gfx folder may not exist before the first download, so it is created
                        // before the file is opened.
                        target.parentFile?.mkdirs()
                        // Writes over an earlier copy of the same profile's file.
                        response.body!!.byteStream().use { input -> target.outputStream().use { input.copyTo(it) } }
                    }
                    activity.runOnUiThread {
                        ToastUtil.show(activity, if (ok) "${profile.name} downloaded" else "Download failed")
                    }
                }
            })
        }
    }
}

/**
 * Apply: once confirmed, the Shizuku user service copies the downloaded profile over the
 * UserCustom.ini of every installed version of the game.
 */
class ApplyButtonListener(
    private val activity: GfxProfileActivity,
    private val source: Any,
    private val profile: Profile,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        val file = activity.profileFile(profile)
        // Apply never downloads. Without the file it stops here, before any dialog.
        if (!file.exists()) {
            ToastUtil.show(activity, "Download ${profile.name} first")
            return
        }
        // A fresh flag on every click, passed to runOnce with the apply action.
        val applied = Ref.BooleanRef()
        activity.showDialog("APPLY PROFILE", "Apply ${profile.name} to your game?", "CANCEL", "APPLY", {}, {
            GfxProfileActivity.runOnce(applied) {
                val service = activity.shizukuService
                // A null service means the Shizuku user service is not bound; nothing is copied.
                if (service == null) {
                    ToastUtil.show(activity, "Shizuku is not connected")
                } else {
                    // Only versions with a launch intent are targets. A version that is not
                    // installed gets no copy.
                    for (pkg in GAMES.filter { activity.packageManager.getLaunchIntentForPackage(it) != null }) {
                        // The path is not quoted, so it must be one word. A profile named "Ultra
                        // Smooth" is stored as Ultra_Smooth.ini.
                        service.executeAdbcommands("cp ${file.absolutePath} /storage/emulated/0/Android/data/$pkg/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/Config/Android/UserCustom.ini")
                    }
                    // Shown after the loop whatever each command returned.
                    ToastUtil.show(activity, "${profile.name} applied")
                }
            }
        })
    }

    companion object {
        /**
         * The same five packages as MainActivity2's PACKAGES.
         */
        private val GAMES = listOf("com.tencent.ig", "com.pubg.krmobile", "com.pubg.imobile", "com.rekoo.pubgm", "com.vng.pubgmobile")
    }
}

/** The UC icon: asks before opening the quiz page, as the other screens' UC icons do. */
class UserIconClickListener(private val activity: GfxProfileActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.showDialog(
            "HINT",
            "Pressing YES will redirect you to the official website to play Quiz. Do you want to continue?",
            "CANCEL", "YES", {},
            { activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://fps-tools.example/play-quiz-get-uc/"))) }
        )
    }
}

/** A dialog button: runs its action, then closes the dialog. */
class DialogLeftListener(private val kind: Int, private val action: () -> Unit, private val activity: GfxProfileActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        // The action runs before the dismiss, so an action that throws leaves the dialog open.
        action()
        activity.dialog?.dismiss()
    }
}

/** The right button does what the left one does, with its own action. */
typealias DialogRightListener = DialogLeftListener
