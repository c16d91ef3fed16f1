/*
 * Runs a step-by-step flow that writes a bundled UserCustom.ini into the selected game's config
 * folder and then launches the game. The slider's own text is the state: each completed slide runs
 * the step matching the current label, and that step may move the label on to the next one. On
 * Android 11 and later, every step first checks or requests storage-access grants on the game's
 * folders through the activity's helpers, moves the game's data and obb folders aside and back,
 * and stages the edited file in this app's own files folder before copying it over. On older
 * versions the same folders are renamed with java.io.File, and the copy is done by a single
 * activity call. In both paths the unlock result is read 4000 ms after the copy, and most steps
 * end by resetting the slider so it can be slid again.
 */
package tq.tech.Fps

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.provider.DocumentsContract
import android.provider.Settings
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.documentfile.provider.DocumentFile

import com.ncorti.slidetoact.SlideToActView

import java.io.File

/**
 * realfps is both the control and the state holder, because its label picks the step. radio
 * supplies the chosen region. activity supplies the permission checks and requests, the
 * path-to-URI conversions, the file writers and copiers, and the shared fields roottree2,
 * roottree3 and result, which these steps overwrite.
 */
class Fps60SlideListener(var realfps: SlideToActView, var radio: RadioGroup, var activity:MainActivity2) : SlideToActView.OnSlideCompleteListener {
    /**
     * Only one branch runs per slide, chosen by an exact match on the label. A label that matches
     * none of them does nothing, and the slider is not reset in that case.
     */
    override fun onSlideComplete(view: SlideToActView) {
        // Build.VERSION_CODES.Q is API 29, so this branch covers API 30 and above. There, other
        // apps' Android/data and Android/obb folders are reached through storage access framework
        // tree URIs instead of plain files.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            if (realfps.text == "UNLOCK 60 FPS") {
                // Every branch repeats the same lookup from the checked radio button's text to a
                // package name.
                val radioId = radio.checkedRadioButtonId
                // View.NO_ID (-1) is RadioGroup's value for no checked button.
                val regionName: String? = if (radioId != View.NO_ID) {
                    val radioButton = activity.findViewById<RadioButton>(
                        radioId
                    )
                    radioButton.text.toString()
                } else {
                    ""
                }
                // A region that matches none of the names, or no checked button, leaves packagene
                // empty. Every path and URI built from it then stops at the bare Android/data/ or
                // Android/obb/ folder.
                var packagene = ""
                if (regionName == "GLOBAL") {
                    packagene = "com.tencent.ig"
                } else if (regionName == "KOREAN") {
                    packagene = "com.pubg.krmobile"
                } else if (regionName == "BGMI") {
                    packagene = "com.pubg.imobile"
                } else if (regionName == "TAIWAN") {
                    packagene = "com.rekoo.pubgm"
                } else if (regionName == "VIETNAM") {
                    packagene = "com.vng.pubgmobile"
                }
                val dataFolder =
                    "/storage/emulated/0/Android/data/" + packagene
                val obbFolder =
                    "/storage/emulated/0/Android/obb/" + packagene
                val configFolder =
                    "/storage/emulated/0/Android/data/" + packagene + "/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/Config/Android"
                // Unlike the three folder paths above it, this is already a document URI for
                // UserCustom.ini inside the config tree. It is still passed through pathToRealUri
                // and pathToUri like the others.
                val userCustomUri =
                    "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata%2F" + packagene + "%2Ffiles%2FUE4Game%2FShadowTrackerExtra%2FShadowTrackerExtra%2FSaved%2FConfig%2FAndroid/document/primary%3AAndroid%2Fdata%2F" + packagene + "%2Ffiles%2FUE4Game%2FShadowTrackerExtra%2FShadowTrackerExtra%2FSaved%2FConfig%2FAndroid%2FUserCustom.ini"
                // A path that pathToRealUri cannot turn into a URI leaves its flag false, so it is
                // treated the same as a missing grant.
                val configTreeUri=activity.pathToRealUri(configFolder)
                var configGranted=false
                if (configTreeUri != null) {
                    configGranted = activity.checkpermission60new(configTreeUri)
                }

                val dataTreeUri=activity.pathToRealUri(dataFolder)
                var dataGranted=false
                if (dataTreeUri != null) {
                    dataGranted = activity.checkpermissionandroiddata(dataTreeUri)
                }
                val obbTreeUri=activity.pathToRealUri(obbFolder)
                var obbGranted=false
                if (obbTreeUri != null) {
                    obbGranted = activity.checkpermissionandroidobb(obbTreeUri)
                }
                val userCustomGranted=activity.checkPermission13(activity.pathToRealUri(userCustomUri))

                // Because the checks are nested in the order config folder, UserCustom.ini, data,
                // obb, one slide requests only the first missing grant. The user has to slide
                // again after each grant until all four pass and the dialog appears.
                if (configGranted == true){
                    if (userCustomGranted){
                if (dataGranted == true) {
                    if (obbGranted == true) {
                        // getLaunchIntentForPackage returns null when no launchable app has this
                        // package name, which is taken to mean the game is not installed.
                        val launchIntent: Intent? =
                            activity.packageManager.getLaunchIntentForPackage(packagene)
                        if (launchIntent != null) {
                            val builder = AlertDialog.Builder(activity)
                            builder.setTitle("VERY IMPORTANT INSTRUCTIONS")
                            builder.setMessage("Click on PROCEED will redirect to PUBG info page\n1) Click on 'Storage and cache' and clear all data and cache.\n2) Go back and click on 'Permissions' and enable Storage permission\n3) Go back to 90 FPS APK and Click on UNLOCK NOW\n4) You are done. 60 FPS will unlock in-game graphics settings.")
                            builder.setPositiveButton(
                                "PROCEED"
                            ) { dialog, which ->

                                // Move the game's data and obb folders aside by renaming them with a "bak" suffix
                                activity.roottree2 = Uri.parse(
                                    "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata%2F" + packagene
                                )
                                // Renaming moves the folder aside, for example from com.tencent.ig
                                // to com.tencent.igbak, before the user clears the game's storage.
                                // The "UNLOCK NOW" step later looks for these exact bak names and
                                // renames them back. The !! throws if fromTreeUri returns null.
                                var pickedData = DocumentFile.fromTreeUri(activity.application, activity.roottree2)
                                pickedData!!.renameTo("${packagene}bak")
                                activity.roottree3 =
                                    Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fobb%2F" + packagene)
                                var pickedObb = DocumentFile.fromTreeUri(activity.application, activity.roottree3)
                                pickedObb!!.renameTo("${packagene}bak")
                                // The label moves to the permission step only when PROCEED is
                                // tapped. The slider reset below happens as soon as the dialog is
                                // shown.
                                activity.findViewById<SlideToActView>(R.id.realfps).text=
                                    "GRAND\nPERMISSIONS"
                                // Opens the game's app details page, where the dialog tells the
                                // user to clear its storage and cache.
                                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                intent.data = Uri.parse("package:" + packagene)
                                activity.startActivity(intent)
                                }
                            builder.setNegativeButton(
                                "WATCH TUTORIAL"
                            ) { dialog, which ->
                                val parameterValue = "https://youtu.be/o-iM1rbfv-4"
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(parameterValue))
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                // setPackage limits the view intent to the YouTube app instead of
                                // letting the system choose a handler.
                                intent.setPackage("com.google.android.youtube")
                                activity.startActivity(intent)
                            }
                            val alertDialog = builder.create()
                            // A tap outside the dialog does not close it. It still closes through
                            // its buttons or the back key.
                            alertDialog.setCanceledOnTouchOutside(false)
                            alertDialog.show()
                        } else {
                            Toast.makeText(activity, "The game not installed", Toast.LENGTH_SHORT)
                                .show()
                        }

                    } else {
                        activity.requestPermission60fpsobb(packagene, )
                    }
                } else {
                    activity.requestPermission60fps(packagene)
                }
                    }else{
                        // Permission requests go through pathToUri, while the checks above use
                        // pathToRealUri.
                        activity.askPermission(activity.pathToUri(userCustomUri))
                    }
                } else {
                    activity.askPermission(activity.pathToUri(configFolder))
                }

                // Runs right after the dialog or permission request is started, not after the user
                // answers it.
                realfps.setCompleted(completed = false, withAnimation = true)
            }else if(realfps.text=="GRAND\nPERMISSIONS"){

                val radioId = radio.checkedRadioButtonId
                val regionName: String? = if (radioId != View.NO_ID) {
                    val radioButton = activity.findViewById<RadioButton>(
                        radioId
                    )
                    radioButton.text.toString()
                } else {
                    ""
                }
                var packagene = ""
                if (regionName == "GLOBAL") {
                    packagene = "com.tencent.ig"
                } else if (regionName == "KOREAN") {
                    packagene = "com.pubg.krmobile"
                } else if (regionName == "BGMI") {
                    packagene = "com.pubg.imobile"
                } else if (regionName == "TAIWAN") {
                    packagene = "com.rekoo.pubgm"
                } else if (regionName == "VIETNAM") {
                    packagene = "com.vng.pubgmobile"
                }

                // These are the folder names the PROCEED handler produced, so this step assumes
                // that rename took place.
                val dataBackupFolder =
                    "/storage/emulated/0/Android/data/" + packagene + "bak"

                val obbBackupFolder =
                    "/storage/emulated/0/Android/obb/" + packagene + "bak"
                // This app's own files folder is where the "UNLOCK NOW" step stages the edited
                // UserCustom.ini.
                val appFilesFolder="/storage/emulated/0/Android/data/tq.tech.Fps/files"
                val dataBackupTreeUri=activity.pathToRealUri(dataBackupFolder)
                var dataBackupGranted=false
                if (dataBackupTreeUri != null) {
                    dataBackupGranted = activity.checkpermission60new(dataBackupTreeUri)
                }

                val obbBackupTreeUri=activity.pathToRealUri(obbBackupFolder)
                var obbBackupGranted=false
                if (obbBackupTreeUri != null) {
                    obbBackupGranted = activity.checkpermission60new(obbBackupTreeUri)
                }
                val appFilesTreeUri=activity.pathToRealUri(appFilesFolder)
                var appFilesGranted=false
                if (appFilesTreeUri != null) {
                    appFilesGranted = activity.checkpermission60new(appFilesTreeUri)
                }

                // All three grants are needed. They are tested with checkpermission60new even for
                // the obb folder.
                if(dataBackupGranted==true&&obbBackupGranted==true&&appFilesGranted==true){
                    Toast.makeText(activity, "Permissions already granded, you can unlock now", Toast.LENGTH_SHORT).show()
                    activity.findViewById<SlideToActView>(R.id.realfps).text="UNLOCK NOW"

                }else {
                    // The three requests are fired one after another, and the label moves on
                    // without waiting for their results. The next step rechecks the grants it
                    // needs on the game's config files, but not these three.
                    activity.requestPermission60fps(packagene + "bak")
                    activity.requestPermission60fpsobb(packagene + "bak")
                    // Request for the app's own files folder, matching appFilesFolder above.
                    activity.requestPermission60fps("tq.tech.Fps/files")
                    activity.findViewById<SlideToActView>(R.id.realfps).text = "UNLOCK NOW"
                }
                realfps.setCompleted(completed = false, withAnimation = true)
            } else if (realfps.text == "UNLOCK NOW") {
                val radioId = radio.checkedRadioButtonId
                var regionName=""
                var result = ""
                var packagene = ""
                if (radioId != View.NO_ID) {
                    val radioButton = activity.findViewById<RadioButton>(
                        radioId
                    )
                    regionName = radioButton.text.toString()
                }
                if (regionName == "GLOBAL") {
                    packagene = "com.tencent.ig"
                } else if (regionName == "KOREAN") {
                    packagene = "com.pubg.krmobile"
                } else if (regionName == "BGMI") {
                    packagene = "com.pubg.imobile"
                } else if (regionName == "TAIWAN") {
                    packagene = "com.rekoo.pubgm"
                } else if (regionName == "VIETNAM") {
                    packagene = "com.vng.pubgmobile"
                }
                val launchIntent: Intent? =
                    activity.packageManager.getLaunchIntentForPackage(packagene)
                // The folder restore and the unlock run only when the game is installed. Otherwise
                // only the toast appears and the label stays as it is.
                if (launchIntent != null) {
                    // The game's data is cleared by now: its data and obb folders go back under
                    // their own names, as the Shizuku flow does after "pm clear".
                    for (root in arrayOf("data", "obb")) {
                        // Runs for data and then obb. takeIf(exists) skips a bak folder that is
                        // not there, so a second run after a restore does nothing here. Each
                        // existing bak folder is renamed back to the bare package name.
                        DocumentFile.fromTreeUri(activity, Uri.parse(activity.pathToRealUri("/storage/emulated/0/Android/$root/${packagene}bak")))
                            ?.takeIf { it.exists() }?.renameTo(packagene)
                    }
                    val configFolder =
                        "/storage/emulated/0/Android/data/$packagene/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/Config/Android"
                    val userCustomUri =
                        "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata%2F" + packagene + "%2Ffiles%2FUE4Game%2FShadowTrackerExtra%2FShadowTrackerExtra%2FSaved%2FConfig%2FAndroid/document/primary%3AAndroid%2Fdata%2F" + packagene + "%2Ffiles%2FUE4Game%2FShadowTrackerExtra%2FShadowTrackerExtra%2FSaved%2FConfig%2FAndroid%2FUserCustom.ini"
                    // Both grants are rechecked on the restored paths, since the folders now carry
                    // their original names again.
                    val configGranted=activity.checkPermission13(activity.pathToRealUri(configFolder))
                    val userCustomGranted=activity.checkPermission13(activity.pathToRealUri(userCustomUri))
                    if(configGranted&&userCustomGranted) {
                        // The "60fps" preference is set to "1" only after a successful first
                        // unlock in the else branch below. Later unlocks skip rebuilding the
                        // staged file and only copy the one already in this app's folder.
                        if (MainActivity2.preferences.getString("60fps", null)=="1") {
                            val builder = AlertDialog.Builder(activity)
                            builder.setMessage("UNLOCKING 60 FPS...")
                            builder.setCancelable(true)
                            val alertDialog = builder.create()
                            alertDialog.show()
                            // The delayed check is posted before the copy, but it runs 4000 ms
                            // later. The copy on the next lines runs right away on the calling
                            // thread, and the lambda captures the local var result itself, so it
                            // reads the value copyStagedUserCustom returns. Any value other than
                            // "success" or "failed" just closes the dialog and leaves the label at
                            // "UNLOCK NOW".
                            Handler().postDelayed({
                                alertDialog.dismiss()
                                if (result=="success") {
                                    activity.showInterstitial()
                                    Toast.makeText(activity,
                                        "60 FPS Unlocked",
                                        Toast.LENGTH_LONG).show()
                                    activity.findViewById<SlideToActView>(R.id.realfps).text="LAUNCH GAME"
                                }else if (result == "failed") {
                                    // On failure the user is sent to grant access again through
                                    // requestPermissionnew, and the label is not changed.
                                    activity.requestPermissionnew(packagene)
                                }

                            }, 4000)
                            result = activity.copyStagedUserCustom(configFolder)
                        } else {
                            // USERCUSTOM briefly holds the URI text. It is replaced by the file's
                            // contents only if readTextFromUri succeeds.
                            val parsedUri: Uri = Uri.parse(userCustomUri)
                            MainActivity2.USERCUSTOM=parsedUri.toString()
                            try {
                                MainActivity2.USERCUSTOM=activity.readTextFromUri(parsedUri)
                                val editor = MainActivity2.preferences.edit()
                                // The kept part runs from the marker to the end of the text. For
                                // example, with the marker at index 1200 of a 1500-character file,
                                // substring(1200, 1500) keeps the last 300 characters, marker
                                // included. If the marker is missing, indexOf gives -1 and
                                // substring throws; the empty catch then leaves any earlier stored
                                // value in place.
                                val start=MainActivity2.USERCUSTOM.indexOf("[BackUp DeviceProfile]")
                                val backupSection=MainActivity2.USERCUSTOM.substring(start,MainActivity2.USERCUSTOM.length)
                                // commit writes the value synchronously, so it is already stored
                                // when it is read back a few lines below.
                                editor.putString("[BackUp DeviceProfile]", backupSection).commit()
                            } catch (e: Exception) {

                            }
                            // The app's own files folder, the same location granted as appFilesFolder in
                            // the "GRAND\nPERMISSIONS" step. The edited UserCustom.ini is staged
                            // here.
                            activity.roottree2 = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata%2Ftq.tech.Fps%2Ffiles")
                            // An existing UserCustom.ini in the staging folder is deleted and
                            // created again, so each run writes into a new, empty file. The !!
                            // throws if the tree URI cannot be opened.
                            var pickedFolder = DocumentFile.fromTreeUri(activity.application, activity.roottree2)
                            var pickedDir = pickedFolder!!.findFile("UserCustom.ini")
                            if (pickedDir == null) {
                                pickedFolder.createFile("*/*", "UserCustom.ini")
                            } else {
                                val rootUri = Uri.parse("${activity.roottree2.toString()}%2FUserCustom.ini")
                                val oldFile=pickedFolder.findFile("UserCustom.ini")
                                val resolver = activity.getApplicationContext().getContentResolver()
                                DocumentsContract.deleteDocument(resolver, oldFile!!.uri)
                                pickedFolder.createFile("*/*", "UserCustom.ini")
                            }
                            // The file is looked up again to get the URI of the document that was
                            // just created.
                            var newfile=pickedFolder.findFile("UserCustom.ini")
                            val fileUri = newfile!!.uri
                            // The staged file is built from the bundled asset plus the saved
                            // "[BackUp DeviceProfile]" section. This way the game's own backup
                            // section from the current file is carried into the new one.
                            activity.writeAsset("UserCustom.ini",fileUri)
                            val backup = MainActivity2.preferences.getString("[BackUp DeviceProfile]", null).toString()
                            activity.appendText(
                                backup,
                                fileUri
                            )
                            val builder = AlertDialog.Builder(activity)
                            builder.setMessage("UNLOCKING 60 FPS...")
                            builder.setCancelable(true)
                            val alertDialog = builder.create()
                            alertDialog.show()
                            // This is the same deferred check as above, filled in by the copy that
                            // follows it. On success it also records the first unlock in
                            // preferences.
                            Handler().postDelayed({
                                alertDialog.dismiss()
                                if (result=="success") {
                                    activity.showInterstitial()
                                    Toast.makeText(activity,
                                        "60 FPS Unlocked",
                                        Toast.LENGTH_LONG).show()
                                   MainActivity2.preferences.edit().putString("60fps", "1").apply()
                                    activity.findViewById<SlideToActView>(R.id.realfps).text="LAUNCH GAME"
                                }else if (result == "failed") {
                                    activity.requestPermissionnew(packagene)
                                }

                            }, 4000)
                            result = activity.copyStagedUserCustom(configFolder)
                        }
                    }else{
                        // If either grant is missing, both are requested, one right after the
                        // other.
                        activity.askPermission(activity.pathToUri(userCustomUri))
                        activity.askPermission(activity.pathToUri(configFolder))
                    }
                } else {
                    Toast.makeText(activity, "The game is not installed", Toast.LENGTH_SHORT)
                        .show()
                }

                // The slider is reset whether or not the game was found.
                realfps.setCompleted(completed = false, withAnimation = true)
            } else if (realfps.text == "LAUNCH GAME") {
                val radioId = radio.checkedRadioButtonId
                var regionName=""
                // packagene is declared nullable but always holds a non-null string here. It is
                // empty when no region matched.
                var packagene: String? = ""
                if (radioId != View.NO_ID) {
                    val radioButton = activity.findViewById<RadioButton>(
                        radioId
                    )
                    regionName = radioButton.text.toString()
                }
                if (regionName == "GLOBAL") {
                    packagene = "com.tencent.ig"
                } else if (regionName == "KOREAN") {
                    packagene = "com.pubg.krmobile"
                } else if (regionName == "BGMI") {
                    packagene = "com.pubg.imobile"
                } else if (regionName == "TAIWAN") {
                    packagene = "com.rekoo.pubgm"
                } else if (regionName == "VIETNAM") {
                    packagene = "com.vng.pubgmobile"
                }
                val launchIntent: Intent? =
                    activity.packageManager.getLaunchIntentForPackage(packagene)
                if (launchIntent != null) {
                    // This starts the game's own launcher activity. The label stays "LAUNCH GAME",
                    // so each further slide launches the game again.
                    activity.startActivity(launchIntent);
                } else {
                    Toast.makeText(activity, "Game not installed", Toast.LENGTH_SHORT).show()
                }

                realfps.setCompleted(completed = false, withAnimation = true)
            }
        }else{
            // On API 29 and below there are no tree-URI grants. The folders are renamed directly
            // through File, and the permission step is skipped.
            if (realfps.text == "UNLOCK 60 FPS") {
                val radioId = radio.checkedRadioButtonId
                val regionName: String? = if (radioId != View.NO_ID) {
                    val radioButton = activity.findViewById<RadioButton>(
                        radioId
                    )
                    radioButton.text.toString()
                } else {
                    ""
                }
                var packagene = ""
                if (regionName == "GLOBAL") {
                    packagene = "com.tencent.ig"
                } else if (regionName == "KOREAN") {
                    packagene = "com.pubg.krmobile"
                } else if (regionName == "BGMI") {
                    packagene = "com.pubg.imobile"
                } else if (regionName == "TAIWAN") {
                    packagene = "com.rekoo.pubgm"
                } else if (regionName == "VIETNAM") {
                    packagene = "com.vng.pubgmobile"
                }
                // The dialog is always shown here. Whether the game is installed is checked only
                // after PROCEED is tapped.
                val builder = AlertDialog.Builder(activity)
                builder.setTitle("VERY IMPORTANT INSTRUCTIONS")
                builder.setMessage("Click on PROCEED will redirect to PUBG info page\n1) Click on 'Storage and cache' and clear all data and cache.\n2) Go back and click on 'Permissions' and enable Storage permission\n3) Go back to 90 FPS APK and Click on UNLOCK NOW\n4) You are done. 60 FPS will unlock in-game graphics settings.")
                builder.setPositiveButton(
                    "PROCEED"
                ) { dialog, which ->
                    val launchIntent: Intent? =
                        activity.packageManager.getLaunchIntentForPackage(packagene)
                    if (launchIntent != null) {
                        // The path joins the external storage root with the package name, for
                        // example <root>/Android/data/com.tencent.ig. It is renamed to
                        // com.tencent.igbak in the same parent folder.
                        val root = File(Environment.getExternalStorageDirectory().toString() + "/Android/data", packagene)
                        val root2 = File(Environment.getExternalStorageDirectory().toString() + "/Android/obb", packagene)
                        root.renameTo(File(Environment.getExternalStorageDirectory().toString() + "/Android/data", "${packagene}bak"))
                        root2.renameTo(File(Environment.getExternalStorageDirectory().toString() + "/Android/obb", "${packagene}bak"))
                        // The label goes straight from "UNLOCK 60 FPS" to "UNLOCK NOW", because
                        // file access needs no extra grants on these versions.
                        activity.findViewById<SlideToActView>(R.id.realfps).text="UNLOCK NOW"
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        intent.data = Uri.parse("package:" + packagene);
                        activity.startActivity(intent)
                    } else {
                        Toast.makeText(activity, "Version not found", Toast.LENGTH_SHORT).show()
                    }
                }
                builder.setNegativeButton(
                    "WATCH TUTORIAL"
                ) { dialog, which ->
                    val parameterValue = "https://www.youtube.com/watch?v=0s_5dJKDRpg"
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(parameterValue))
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.setPackage("com.google.android.youtube")
                    activity.startActivity(intent)
                }
                val alertDialog = builder.create()
                alertDialog.setCanceledOnTouchOutside(false)
                alertDialog.show()
                realfps.setCompleted(completed = false, withAnimation = true)
            } else if (realfps.text == "UNLOCK NOW") {
                val radioId = radio.checkedRadioButtonId
                var regionName: String? = ""
                var packagene = ""
                if (radioId != View.NO_ID) {
                    val radioButton = activity.findViewById<RadioButton>(
                        radioId
                    )
                    regionName = radioButton.text.toString()
                }
                if (regionName == "GLOBAL") {
                    packagene = "com.tencent.ig"
                } else if (regionName == "KOREAN") {
                    packagene = "com.pubg.krmobile"
                } else if (regionName == "BGMI") {
                    packagene = "com.pubg.imobile"
                } else if (regionName == "TAIWAN") {
                    packagene = "com.rekoo.pubgm"
                } else if (regionName == "VIETNAM") {
                    packagene = "com.vng.pubgmobile"
                }

                val builder = AlertDialog.Builder(activity)
                builder.setMessage("UNLOCKING 60 FPS...")
                builder.setCancelable(true)
                val alertDialog = builder.create()
                alertDialog.show()
                // In this branch the outcome lives in the shared activity.result field, not a
                // local variable. It is compared with "Success" and "Failed", so copyAssetsnew has
                // to return those exact strings. The copy below assigns the field before this
                // callback runs.
                Handler().postDelayed({
                    alertDialog.dismiss()
                    if (activity.result == "Success") {
                        activity.showInterstitial()
                        Toast.makeText(activity, "60 FPS Unlocked", Toast.LENGTH_LONG).show()
                        activity.findViewById<SlideToActView>(R.id.realfps).text="LAUNCH GAME"
                    }else if(activity.result == "Failed") {
                        // On failure only a toast is shown. No permission is requested, and the
                        // label stays "UNLOCK NOW".
                        Toast.makeText(
                            activity,
                            "PUBG Version not Found",
                            Toast.LENGTH_LONG
                        ).show()
                    }

                }, 4000)
                // The copy runs synchronously before the slider reset. The delayed callback then
                // reads whatever value it stored.
                activity.result = activity.copyAssetsnew("UserCustom.ini", packagene)
                realfps.setCompleted(completed = false, withAnimation = true)
            } else if (realfps.text == "LAUNCH GAME") {
                val radioId = radio.checkedRadioButtonId
                var regionName=""
                var packagene: String? = ""
                if (radioId != View.NO_ID) {
                    val radioButton = activity.findViewById<RadioButton>(
                        radioId
                    )
                    regionName = radioButton.text.toString()
                }
                if (regionName == "GLOBAL") {
                    packagene = "com.tencent.ig"
                } else if (regionName == "KOREAN") {
                    packagene = "com.pubg.krmobile"
                } else if (regionName == "BGMI") {
                    packagene = "com.pubg.imobile"
                } else if (regionName == "TAIWAN") {
                    packagene = "com.rekoo.pubgm"
                } else if (regionName == "VIETNAM") {
                    packagene = "com.vng.pubgmobile"
                }
                // This launch step is the same as in the API 30 and above branch.
                val launchIntent: Intent? =
                    activity.packageManager.getLaunchIntentForPackage(packagene)
                if (launchIntent != null) {
                    activity.startActivity(launchIntent);
                } else {
                    Toast.makeText(activity, "Game not installed", Toast.LENGTH_SHORT).show()
                }

                realfps.setCompleted(completed = false, withAnimation = true)
            }
        }
    }
}
