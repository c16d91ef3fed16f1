/*
 * Runs the same slider-completion flow as the model check, but queries checkModelOnServerpubg,
 * links to a different download path and falls back to showLoadingDialog3. The coroutine is tied
 * to the fragment's lifecycle scope, so it is cancelled along with the fragment's lifecycle.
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

fun FragmentGfx.slideCompletePubgCheck(model: String, unlockfps: SlideToActView) = lifecycleScope.launch {
    val exists = checkModelOnServerpubg(model)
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
                val url = "https://pakfiles.example/save-120-fps-pak-file-gl/?model=$model"
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        )
    } else {
        dialogm?.dismiss()
        // On failure or a null result the slider stays completed, since setCompleted(false, true)
        // runs only in the success branch.
        showLoadingDialog3(model) { success, result ->
            if (success && result != null) {
                unlockfps.setCompleted(false, true)
            }
        }
    }
}
