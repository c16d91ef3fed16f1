/*
 * After the unlock slider completes, asks the server in a lifecycle-bound coroutine whether the
 * model is listed. If it is, a two-button dialog either closes itself and resets the slider, or
 * resets the slider, logs a feature_used analytics event and opens a browser URL carrying the
 * model. Otherwise the current dialog is closed and showLoadingDialog2 runs, resetting the slider
 * only on a successful non-null result.
 */
package tq.tech.Fps

import android.content.Intent
import android.net.Uri

import androidx.lifecycle.lifecycleScope

import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.ncorti.slidetoact.SlideToActView

import kotlinx.coroutines.launch

fun FragmentGfx.slideCompleteModelCheck(model: String, unlockfps: SlideToActView) = lifecycleScope.launch {
    val exists = checkModelOnServer(model)
    if (exists) {
        showCustomDialog(
            "DOWNLOAD FROM WEBSITE",
            "Click on Proceed button to redirect to the ACME APPS Official website to download the 120 file.",
            "CANCEL", "PROCEED",
            onNegative = {
                dialogm?.dismiss()
                unlockfps.setCompleted(false, true)
            },
            onPositive = {
                unlockfps.setCompleted(false, true)
                Firebase.analytics.logEvent("feature_used") { param("feature_name", "pak_download_visit") }
                val url = "https://pakfiles.example/save-120-fps-pak-file?model=$model"
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        )
    } else {
        dialogm?.dismiss()
        showLoadingDialog2(model) { success, result ->
            if (success && result != null) {
                unlockfps.setCompleted(false, true)
            }
        }
    }
}
