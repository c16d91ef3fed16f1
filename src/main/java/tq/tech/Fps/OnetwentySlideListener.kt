/*
 * Handles a completed slide on the 120 FPS slider and acts on the slider's current label: "UNLOCK
 * 120 FPS" confirms through a dialog and copies a save for the game chosen in the radio group, and
 * "LAUNCH GAME" starts that game. The checked radio label is mapped to a package name, and that
 * name picks both the app to launch and the folder to write. An unlock shows a progress dialog and
 * posts a check that runs 4000 ms later, reading the copy result stored during the same tap. On
 * "success" the check shows an interstitial and relabels the slider, so the next slide launches
 * the game.
 */
package tq.tech.Fps

import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.ncorti.slidetoact.SlideToActView

internal class OnetwentySlideListener(
    private val onetwenty: SlideToActView,
    private val radio: RadioGroup,
    private val activity: MainActivity2,
    private val launch: SlideToActView
) : SlideToActView.OnSlideCompleteListener{
    override fun onSlideComplete(view: SlideToActView) {
        // On SDK 30 and later the save folder is reached through a granted URI and the result is
        // read through copyResult. Older versions copy through copyAssets120fps and read the result
        // through the activity.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q){

            // Label text is compared exactly, and a label matching neither branch goes straight to
            // the final reset.
            if (onetwenty.text.equals("UNLOCK 120 FPS")){
                var gamePackage = ""
                // The region is read once at slide time, so changing the radio while the dialog is
                // open does not change the package or the path used by the unlock.
                val checkedRadioButtonId = radio.checkedRadioButtonId

                if (checkedRadioButtonId != View.NO_ID) {  // Ensure a RadioButton is selected
                    val selectedRadioButton = activity.findViewById<RadioButton>(checkedRadioButtonId)
                    val selectedRadioButtonText = selectedRadioButton.text.toString()
                    // Example: a checked label of BGMI gives com.pubg.imobile, while no checked
                    // button or an unlisted label leaves gamePackage empty.
                    if (selectedRadioButtonText.equals("GLOBAL")) {
                        gamePackage = "com.tencent.ig"
                    } else if (selectedRadioButtonText.equals("KOREAN")) {
                        gamePackage = "com.pubg.krmobile"
                    } else if (selectedRadioButtonText.equals("BGMI")) {
                        gamePackage = "com.pubg.imobile"
                    } else if (selectedRadioButtonText.equals("TAIWAN")) {
                        gamePackage = "com.rekoo.pubgm"
                    } else if (selectedRadioButtonText.equals("VIETNAM")) {
                        gamePackage = "com.vng.pubgmobile"
                    }
                }
                // A null launch intent, meaning there is no launchable app for gamePackage, skips
                // the dialog and shows the not-installed toast.
                if (activity.packageManager.getLaunchIntentForPackage(gamePackage)!=null){

                    // For GLOBAL this is
                    // /storage/emulated/0/Android/data/com.tencent.ig/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/SaveGames,
                    // and it is passed both to the permission check and to copy120fpsSave.
                    val mypath =
                        "/storage/emulated/0/Android/data/$gamePackage/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/SaveGames"
                    val builder = AlertDialog.Builder(activity)
                    builder.setTitle("VERY IMPORTANT INSTRUCTIONS")
                    builder.setMessage("120 fps may not show in your graphics settings, but fps will boost up to 120 fps.")
                    builder.setPositiveButton("UNLOCK 120 FPS") { _: DialogInterface?, _: Int ->

                        if (activity.checkPermission13(activity.pathToRealUri(mypath))){
                            // Reached only when checkPermission13 accepts the URI that
                            // pathToRealUri builds from mypath.
                            var copyResult = ""
                            val builder5 = AlertDialog.Builder(activity)
                            builder5.setMessage("UNLOCKING 120 FPS...")
                            // Because the dialog is cancelable, back can close it early, but the
                            // posted check still runs, dismisses it again and shows its toast.
                            builder5.setCancelable(true)
                            val progressDialog = builder5.create()
                            progressDialog.show()
                            // Scheduled before the copy runs. The lambda reads copyResult when it fires
                            // 4000 ms later, so it sees the value assigned below.
                            Handler().postDelayed({
                                progressDialog.dismiss()
                                // A copyResult that is neither "success" nor "failed" dismisses the dialog
                                // with no message.
                                if (copyResult == "success") {
                                    activity.showInterstitial()
                                    Toast.makeText(activity, "120 FPS UNLOCKED", Toast.LENGTH_LONG).show()
                                    // With this label, the next slide takes the LAUNCH GAME
                                    // branch.
                                    activity.findViewById<SlideToActView>(R.id.onetwenty).text = "LAUNCH GAME"
                                }
                                else if (copyResult == "failed"){
                                    Toast.makeText(activity, "failed", Toast.LENGTH_SHORT).show()
                                }
                            }, 4000)
                            // This call returns before the click handler ends, and the posted
                            // check runs on the same main thread, so the check cannot fire before
                            // copyResult is assigned, even if the call takes longer than 4000 ms.
                            copyResult = activity.copy120fpsSave(mypath)
                        }
                        else {
                            // This uses pathToUri, not pathToRealUri, and nothing is copied on
                            // this tap, so after granting access the user must slide and confirm
                            // again.
                            activity.askPermission(activity.pathToUri(mypath))
                        }


                    }
                    // Cancel only closes the dialog and changes nothing else.
                    builder.setNegativeButton("CANCEL") { _: DialogInterface?, _: Int ->  }
                    val dialog = builder.create()
                    // Outside taps don't dismiss the dialog, so only the buttons or back close it.
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.show()
                }
                else {
                    Toast.makeText(activity,"Game not installed", Toast.LENGTH_SHORT).show()
                }
                // This runs right after show(), before either button is tapped, so the slider is
                // back at its start while the dialog is still open.
                onetwenty.setCompleted(false, true)
            }
            else if (onetwenty.text.equals("LAUNCH GAME")){
                activity.findViewById<SlideToActView>(R.id.onetwenty).setCompleted(false,true)
                var regionName: String = ""
                val checkedRadioButtonId = radio.checkedRadioButtonId


                if (checkedRadioButtonId != View.NO_ID) {  // Ensure a RadioButton is selected
                    val selectedRadioButton = activity.findViewById<RadioButton>(checkedRadioButtonId)
                    val selectedRadioButtonText = selectedRadioButton.text.toString()
                    regionName = selectedRadioButtonText
                }
                // Uses the same label-to-package table as the unlock branches, and no checked
                // button gives an empty name.
                val packagename = when (regionName) {
                    "GLOBAL" -> {
                        "com.tencent.ig"
                    }

                    "KOREAN" -> {
                        "com.pubg.krmobile"
                    }

                    "BGMI" -> {
                        "com.pubg.imobile"
                    }

                    "TAIWAN" -> {
                        "com.rekoo.pubgm"
                    }

                    "VIETNAM" -> {
                        "com.vng.pubgmobile"
                    }

                    else -> {
                        ""
                    }
                }
                val intent: Intent? = activity.packageManager.getLaunchIntentForPackage(packagename)

                // getLaunchIntentForPackage returns null when the package is not installed or has
                // no launcher activity.
                if (intent!=null) {
                    activity.startActivity(intent)
                }
                else {
                    Toast.makeText(activity,"Game not installed", Toast.LENGTH_SHORT).show()
                }
                onetwenty.setCompleted(false, true)
            }
        }
        else{
            // In this branch, unlike the newer one, the code neither checks that the game is
            // installed nor asks for folder access before showing the dialog.
            if (onetwenty.text.equals("UNLOCK 120 FPS")){

                val builder = AlertDialog.Builder(activity)
                builder.setTitle("VERY IMPORTANT INSTRUCTIONS")
                builder.setMessage("90 fps may not show in your graphics settings, but fps will boost up to 90 fps")
                builder.setPositiveButton("UNLOCK 120 FPS") { _: DialogInterface?, _: Int ->

                    var gamePackage = ""
                    // The region is read inside the confirm handler, so the radio choice at tap
                    // time, not at slide time, decides the package.
                    val checkedRadioButtonId = radio.checkedRadioButtonId

                    if (checkedRadioButtonId != View.NO_ID) {  // Ensure a RadioButton is selected
                        val selectedRadioButton = activity.findViewById<RadioButton>(checkedRadioButtonId)
                        val selectedRadioButtonText = selectedRadioButton.text.toString()
                        if (selectedRadioButtonText.equals("GLOBAL")) {
                            gamePackage = "com.tencent.ig"
                        } else if (selectedRadioButtonText.equals("KOREAN")) {
                            gamePackage = "com.pubg.krmobile"
                        } else if (selectedRadioButtonText.equals("BGMI")) {
                            gamePackage = "com.pubg.imobile"
                        } else if (selectedRadioButtonText.equals("TAIWAN")) {
                            gamePackage = "com.rekoo.pubgm"
                        } else if (selectedRadioButtonText.equals("VIETNAM")) {
                            gamePackage = "com.vng.pubgmobile"
                        }
                    }

                    val builder5 = AlertDialog.Builder(activity)
                    builder5.setMessage("UNLOCKING 120 FPS...")
                    builder5.setCancelable(true)
                    val progressDialog = builder5.create()
                    progressDialog.show()
                    // The check reads activity.getResult() 4000 ms later, after setResult below
                    // has stored the copyAssets120fps result, because that call finishes before
                    // this main-thread message can run.
                    Handler().postDelayed({
                        progressDialog.dismiss()
                        if (activity.getResult().equals("success")) {
                            activity.showInterstitial()
                            Toast.makeText(activity, "120 FPS UNLOCKED", Toast.LENGTH_LONG).show()
                            activity.findViewById<SlideToActView>(R.id.onetwenty).text = "LAUNCH GAME"
                        }
                        else if (activity.getResult().equals("failed")){
                            Toast.makeText(activity, "failed", Toast.LENGTH_SHORT).show()
                        }
                    }, 4000)
                    // Copies the asset named Active.sav for gamePackage, and an empty gamePackage
                    // is passed on unchanged.
                    activity.setResult(  activity.copyAssets120fps("Active.sav", gamePackage))


                }
                builder.setNegativeButton("CANCEL") { _: DialogInterface?, _: Int ->

                }
                val dialog = builder.create()
                dialog.setCanceledOnTouchOutside(false)
                dialog.show()
            }
            else if (onetwenty.text.equals("LAUNCH GAME")){
                var gamePackage = ""
                val checkedRadioButtonId = radio.checkedRadioButtonId

                if (checkedRadioButtonId != View.NO_ID) {  // Ensure a RadioButton is selected
                    val selectedRadioButton = activity.findViewById<RadioButton>(checkedRadioButtonId)
                    val selectedRadioButtonText = selectedRadioButton.text.toString()
                    if (selectedRadioButtonText.equals("GLOBAL")) {
                        gamePackage = "com.tencent.ig"
                    } else if (selectedRadioButtonText.equals("KOREAN")) {
                        gamePackage = "com.pubg.krmobile"
                    } else if (selectedRadioButtonText.equals("BGMI")) {
                        gamePackage = "com.pubg.imobile"
                    } else if (selectedRadioButtonText.equals("TAIWAN")) {
                        gamePackage = "com.rekoo.pubgm"
                    } else if (selectedRadioButtonText.equals("VIETNAM")) {
                        gamePackage = "com.vng.pubgmobile"
                    }
                }

                // Uses the same null check as the newer branch, and this branch relies on the
                // final reset rather than resetting the slider itself.
                val intent: Intent? = activity.packageManager.getLaunchIntentForPackage(gamePackage)

                if (intent!=null) {
                    activity.startActivity(intent)
                }
                else {
                    Toast.makeText(activity,"Game not installed", Toast.LENGTH_SHORT).show()
                }
            }

        }
        // Runs after every branch, including a label that matches neither, so the slider always
        // returns to its start.
        onetwenty.setCompleted(false, true)
    }
}
