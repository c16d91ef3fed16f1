/*
 * Lets the user pick a modified Active.sav file and copies it into a storage folder, then sets
 * "uploadstatus" to "1" in MainActivity2.preferences and opens MainActivity2. onCreate loads a
 * banner ad, asks on API 30 and 31 for a persisted tree grant on Android/data when none is held,
 * and wires the tutorial and upload buttons. The upload button starts a file chooser with request
 * code 111, and onActivityResult copies the chosen stream into Active.sav by a write method that
 * depends on the API level. Tree pickers started with request codes 2 or 43 also come back to
 * onActivityResult, which persists their grant so the permission checks can pass on a later tap.
 * pathToUri and pathToRealUri turn a file path into a content URI string, using the uriFor1 and
 * uriFor2 fields as shared scratch space.
 */
package tq.tech.Fps

import android.Manifest
import android.content.Intent
import android.content.SharedPreferences
import android.content.UriPermission
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.storage.StorageManager
import android.provider.DocumentsContract
import android.widget.Button
import android.widget.ImageButton
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.documentfile.provider.DocumentFile

import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream

class Uploadsav : AppCompatActivity() {
    /**
     * Reused by every askPermission call. addFlags ORs the same three grant flags into it again
     * each time, and its action and initial-URI extra are overwritten on each call.
     */
    private val i: Intent = Intent()
    /**
     * Request code for the tree picker that askPermission starts. onActivityResult treats it the
     * same way as OPEN_FOLDER_REQUEST_CODE.
     */
    private val new_folder = 43
    /**
     * Holds the result of the last persisted-permission scan, written by checkipadPermission and
     * checkpermission.
     */
    var permis = false
    private var preferences: SharedPreferences? = null
    private var muri: Uri? = null
    /**
     * Scratch fields shared by pathToUri and pathToRealUri. Each call resets uriFor1 to that
     * method's prefix before appending uriFor2 to it.
     */
    private var uriFor1 = ""
    private var uriFor2 = ""
    /**
     * Tree folder that checkPermission13 sets. The API 31 and later result branch creates
     * Active.sav in it.
     */
    private var dFile: DocumentFile? = null
    private var adView: AdManagerAdView? = null

    private var PermissionNumber = 0.0

    private val READ_IN_FILE = 44


    /**
     * Request code for the tree pickers started by requestipadPermission and requestPermissionnew.
     */
    val OPEN_FOLDER_REQUEST_CODE = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_uploadsav)
        val tutorial = findViewById<Button>(R.id.tutorial)
        val upload = findViewById<ImageButton>(R.id.upload)
        loadBanner()
        // Only levels 30 and 31 match here, so from 32 on no grant is requested at startup. Access
        // is then requested from the upload button instead.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.R || Build.VERSION.SDK_INT == Build.VERSION_CODES.S) {
            if (!checkipadPermission())
                requestipadPermission()
        }

        tutorial.setOnClickListener {
            val i = Intent(Intent.ACTION_VIEW, Uri.parse("https://youtu.be/jgvBtZebyQY"))
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            i.setPackage("com.google.android.youtube")
            startActivity(i)
        }

        upload.setOnClickListener {
            // The upload path depends on the API level. 30 relies on a persisted grant for the
            // fixed files tree, 31 and later go through a DocumentFile, and every other level
            // writes with java.io.File, once the storage permission is granted.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.R) {
                if (checkpermission()) {
                    Toast.makeText(
                        this,
                        "Select the modified Active.sav file from the Download folder",
                        Toast.LENGTH_LONG
                    ).show()
                    val intent = Intent().setAction(Intent.ACTION_GET_CONTENT).setType("*/*")
                    val chooser = Intent.createChooser(intent, "Select Active.sav file")
                    startActivityForResult(chooser, 111)
                } else {
                    requestPermissionnew()
                }

            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // checkPermission13 also stores dFile as a side effect. The 31-and-later branch of
                // onActivityResult reads dFile, so this check must run before the picker opens.
                if (checkPermission13(
                        pathToRealUri(
                            "/storage/emulated/0/Android/data/tq.tech.Fps/files"
                        )
                    )
                ) {
                    val intent = Intent().setAction(Intent.ACTION_GET_CONTENT).setType("*/*")
                    Toast.makeText(
                        this,
                        "Select the modified Active.sav file from the Download folder",
                        Toast.LENGTH_LONG
                    ).show()
                    val chooser = Intent.createChooser(intent, "Select Active.sav file")
                    startActivityForResult(chooser, 111)
                } else {
                    // The initial URI is a document URI inside the Android tree, so the picker
                    // opens at the files folder.
                    askPermission(pathToUri("/storage/emulated/0/Android/data/tq.tech.Fps/files"))
                }
            } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // The result of this request arrives through the permission callback, which this
                // class does not override, so the user taps upload again after granting.
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
            } else {
                val destination: String
                destination = Environment.getExternalStorageDirectory().toString() + "/Android/data/ipad"
                val file = File(destination)
                var folder: File?
                if (!file.exists()) {
                    folder = File(destination)
                    folder.mkdir()
                }
                Toast.makeText(
                    this,
                    "Select the modified Active.sav file from the Download folder",
                    Toast.LENGTH_LONG
                ).show()
                val intent = Intent().setAction(Intent.ACTION_GET_CONTENT).setType("*/*")
                val chooser = Intent.createChooser(intent, "Select Active.sav file")
                startActivityForResult(chooser, 111)
            }

        }
    }

    /**
     * Only two cases are handled: a successful pick with code 111, which copies the file, and a
     * tree pick with code 2 or 43 that carries data, whose grant is persisted. Any other result is
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if ((resultCode == RESULT_OK) && (requestCode == 111)) {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.R) {
                var iss: InputStream? = null
                if (data != null) {
                    iss = data.data?.let { contentResolver.openInputStream(it) }
                }
                // This tree URI is the same string that checkpermission looks for. The folder is
                // reachable through the grant persisted after requestPermissionnew.
                val filesFolder = DocumentFile.fromTreeUri(
                    application, Uri.parse(
                        "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata%2Ftq.tech.Fps%2Ffiles"
                    )
                )
                // An existing Active.sav is deleted before a new document is created, so the copy
                // starts from an empty document instead of the old contents.
                val originalFile = filesFolder?.findFile("Active.sav")
                if (originalFile == null) {
                    filesFolder?.createFile("sav", "Active.sav")
                } else {
                    originalFile.delete()
                    filesFolder?.createFile("sav", "Active.sav")
                }

                var oss: OutputStream? = null
                // createFile's return value is not kept, so the new document is looked up again by
                // name.
                val originalFile2 = filesFolder?.findFile("Active.sav")
                if (originalFile2 != null) oss =
                    application.contentResolver.openOutputStream(originalFile2.uri)
                val buf = ByteArray(1024)
                // read returns -1 at end of stream, and the loop stops on any value of 0 or less.
                // Each pass writes only the count that was read, for example 1024, 1024 and then
                // 300 for a 2348-byte file.
                do {
                    val read = iss!!.read(buf)
                    if (read <= 0) {
                        break
                    }
                    oss?.write(buf, 0, read)
                } while (true)
                oss?.close()
                iss.close()

                // commit writes synchronously, so the flag is stored before MainActivity2 starts
                // and reads it.
                val editor = MainActivity2.preferences.edit()
                editor.putString("uploadstatus", "1")
                editor.commit()


                Toast.makeText(
                    this,
                    "Your Active.sav Uploaded. You can Unlock custom mode now.",
                    Toast.LENGTH_LONG
                ).show()
                val i = Intent(this, MainActivity2::class.java)
                startActivity(i)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val uri = data?.data
                var targetUri: Uri? = null
                try {
                    val uriTreeFolder = pathToRealUri("/storage/emulated/0/Android/data/tq.tech.Fps/files")
                    targetUri = Uri.parse(Uri.parse(uriTreeFolder).toString() + "%2Active.sav")
                    DocumentFile.fromTreeUri(applicationContext, targetUri)
                    // dFile comes from checkPermission13 in the click handler. If it is null here,
                    // the !! throws and the catch below shows the retry message.
                    val originalFile = dFile!!.findFile("Active.sav")
                    val originalFile1: DocumentFile? = if (originalFile == null) {
                        dFile!!.createFile("*/*", "Active.sav")
                    } else {
                        originalFile.delete()
                        dFile!!.createFile("*/*", "Active.sav")
                    }
                    // The bytes go to the URI of the document just created in dFile.
                    targetUri = originalFile1!!.uri
                    if (uri != null && data != null) {
                        val iss = data.data?.let { contentResolver.openInputStream(it) }
                        if (iss != null) {
                            val oss = applicationContext.contentResolver.openOutputStream(targetUri)
                            val buf = ByteArray(1024)
                            do {
                                val read = iss.read(buf)
                                if (read <= 0) {
                                    break
                                }
                                oss!!.write(buf, 0, read)
                            } while (true)
                            // The stream is flushed before closing, so buffered bytes reach the
                            // provider.
                            oss!!.flush()
                            oss.close()
                            iss.close()


                            val editor = MainActivity2.preferences.edit()
                            editor.putString("uploadstatus", "1")
                            editor.commit()

                            Toast.makeText(
                                this,
                                "Your Active.sav Uploaded. You can Unlock custom mode now.",
                                Toast.LENGTH_LONG
                            ).show()
                            val i = Intent(this, MainActivity2::class.java)
                            startActivity(i)
                        }
                    }
                } catch (e: Exception) {
                    Toast.makeText(this, "Please upload again.....", Toast.LENGTH_LONG).show()
                }

            } else {
                // Covers levels below 30. It writes with java.io.File into the folder that the
                // click handler creates.
                var iss: InputStream? = null
                if (data != null && data.data != null) iss =
                    data.data?.let { contentResolver.openInputStream(it) }

                // This path is used for levels below 30. It writes directly into the folder the
                // click handler creates.
                val destination = Environment.getExternalStorageDirectory().absolutePath + "/Android/data/ipad/"

                val file = File(destination, "Active.sav")


                // The output stream is opened before the input is checked, so Active.sav is
                // created or truncated to zero bytes even when no input stream was opened.
                val oss = FileOutputStream(file)
                if (iss != null) {
                    // copyfile closes neither stream, so both are closed here.
                    copyfile(iss, oss)
                    iss.close()
                    val editor = MainActivity2.preferences.edit()
                    editor.putString("uploadstatus", "1")
                    editor.commit()

                    Toast.makeText(
                        this,
                        "Active.sav uploaded, You can unlock custom mode now",
                        Toast.LENGTH_LONG
                    ).show()
                    val i = Intent(this, MainActivity2::class.java)
                    startActivity(i)
                }
                oss.close()


            }

        } else if ((requestCode == OPEN_FOLDER_REQUEST_CODE || requestCode == new_folder) && data != null) {
            // The picked tree URI. Persisting it keeps the grant across restarts, which the
            // persisted-permission checks depend on.
            val treeUri = data!!.data

            if (treeUri != null) {
                // Persist access permissions.
                contentResolver.takePersistableUriPermission(
                    treeUri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                )

                Toast.makeText(this, "PERMISSION GRANTED.", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Copies in 1024-byte chunks until read returns 0 or -1. It neither flushes nor closes either
     * stream, so the caller owns both.
     */
    fun copyfile(iss: InputStream, oss: OutputStream) {
        val buf = ByteArray(1024)
        do {
            val read = iss.read(buf)
            if (read <= 0) {
                break
            }
            oss.write(buf, 0, read)
        } while (true)
    }

    /*ask permission for the folder*/
    fun askPermission(_uri: String) {
        // FLAG_GRANT_PERSISTABLE_URI_PERMISSION lets onActivityResult call
        // takePersistableUriPermission on the returned tree.
        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
        i.action = Intent.ACTION_OPEN_DOCUMENT_TREE
        i.putExtra(DocumentsContract.EXTRA_INITIAL_URI, Uri.parse(_uri))
        startActivityForResult(i, new_folder)
    }

    /**
     * Builds a document URI under the Android tree. For example,
     * "/storage/emulated/0/Android/data/tq.tech.Fps/files" loses its prefix, each "/" becomes
     * "%2F", and the result is appended to give
     * ".../tree/primary%3AAndroid/document/primary%3AAndroid%2Fdata%2Ftq.tech.Fps%2Ffiles".
     */
    fun pathToUri(_path: String): String {
        var _path = _path
        uriFor1 =
            "content://com.android.externalstorage.documents/tree/primary%3AAndroid/document/primary%3A"
        // Drops one trailing slash so that the encoded path does not end in "%2F".
        if (_path.endsWith("/")) {
            _path = _path.substring(0, _path.length - 1)
        }
        if (_path.contains("/sdcard/")) {
            uriFor2 = _path.replace("/sdcard/", "").replace("/", "%2F")
            val uriEndsWith = uriFor2.substring(uriFor2.length - 1, uriFor2.length)
            if (uriEndsWith == "/") {
                uriFor2 = uriFor1.substring(0, uriFor1.length - 1)
            }
        } else if (_path.contains("/storage/") && _path.contains("/emulated/")) {
            // "/storage/emulated/0/" is removed before "/" is encoded. The path must contain both
            // "/storage/" and "/emulated/" to reach this case.
            uriFor2 = _path.replace("/storage/emulated/0/", "").replace("/", "%2F")
            val uriEndsWith = uriFor2.substring(uriFor2.length - 1, uriFor2.length)
            if (uriEndsWith == "/") {
                uriFor2 = uriFor1.substring(0, uriFor1.length - 1)
            }
        }
        uriFor1 += uriFor2
        return uriFor1
    }

    /**
     * Wraps the tree URI in a DocumentFile and keeps it in dFile. canRead and canWrite on a tree
     * document are true only when the app holds access to that tree.
     */
    fun checkPermission13(_uri: String?): Boolean {
        val myUri = Uri.parse(_uri)
        dFile = DocumentFile.fromTreeUri(applicationContext, myUri)
        return dFile!!.canRead() && dFile!!.canWrite()
    }

    /**
     * Same conversion as pathToUri with a tree-only prefix.
     * "/storage/emulated/0/Android/data/tq.tech.Fps/files" becomes
     * ".../tree/primary%3AAndroid%2Fdata%2Ftq.tech.Fps%2Ffiles", which is the string that
     * checkpermission and the API 30 result branch use.
     */
    fun pathToRealUri(_path: String): String {
        var _path = _path
        uriFor1 = "content://com.android.externalstorage.documents/tree/primary%3A"
        if (_path.endsWith("/")) {
            _path = _path.substring(0, _path.length - 1)
        }
        if (_path.contains("/sdcard/")
        ) {
            uriFor2 = _path.replace("/sdcard/", "").replace("/", "%2F")
            val uriEndsWith = uriFor2.substring(uriFor2.length - 1, uriFor2.length)
            if (uriEndsWith == "/") {
                uriFor2 = uriFor1.substring(0, uriFor1.length - 1)
            }
        } else if (_path.contains("/storage/") && _path.contains("/emulated/")) {
            uriFor2 = _path.replace("/storage/emulated/0/", "").replace("/", "%2F")
            val uriEndsWith = uriFor2.substring(uriFor2.length - 1, uriFor2.length)
            if (uriEndsWith == "/") {
                uriFor2 = uriFor1.substring(0, uriFor1.length - 1)
            }
        }
        uriFor1 += uriFor2
        return uriFor1
    }

    private fun requestipadPermission() {
        // Greater than Q means level 30 and later. It is called only from onCreate on 30 and 31.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            val sm = getSystemService(STORAGE_SERVICE) as StorageManager
            val intent = sm.primaryStorageVolume.createOpenDocumentTreeIntent()
            // uri of external storage
            var uri = intent.getParcelableExtra<Uri>(DocumentsContract.EXTRA_INITIAL_URI)
            val startDir = "/Android/data"
            var scheme = uri.toString()
            // Turns the volume's root URI into a document URI and appends the encoded start
            // folder. For example, ".../root/primary" becomes
            // ".../document/primary%3AAndroid%2Fdata", so the picker opens at Android/data.
            scheme = scheme.replace("/root/", "/document/")
            scheme += "%3A" + startDir.replace("/", "%2F")
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, Uri.parse(scheme))
            startActivityForResult(intent, OPEN_FOLDER_REQUEST_CODE)
        }
    }

    /**
     * Compares each persisted grant's URI with the Android/data tree URI. Uri equality compares
     * the full string form, so a grant on any other folder does not match.
     */
    fun checkipadPermission(): Boolean {
        val uristring = "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata"
        val uri = Uri.parse(uristring)
        val resolver = contentResolver
        val list: List<UriPermission> =
            ArrayList<UriPermission>(resolver.persistedUriPermissions)
        for (permission in list) {
            if (permission.uri == uri) {
                permis = true
                break
            } else {
                permis = false
            }
        }
        return permis
    }

    /**
     * Same scan for the files subfolder only. A grant on the parent Android/data tree does not
     * count here.
     */
    fun checkpermission(): Boolean {
        val uristring = "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata%2Ftq.tech.Fps%2Ffiles"
        val uri = Uri.parse(uristring)
        val resolver = getContentResolver()
        val list: List<UriPermission> =
            ArrayList<UriPermission>(resolver.getPersistedUriPermissions())
        for (permission in list) {
            if (permission.uri == uri) {
                permis = true
                break
            } else {
                permis = false
            }
        }
        return permis
    }

    private fun requestPermissionnew() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            val sm = getSystemService(STORAGE_SERVICE) as StorageManager
            val intent = sm.primaryStorageVolume.createOpenDocumentTreeIntent()
            // uri of external storage
            var uri = intent.getParcelableExtra<Uri>(DocumentsContract.EXTRA_INITIAL_URI)
            // Opens the picker one level deeper than requestipadPermission, at the folder that
            // checkpermission and the API 30 copy use.
            val startDir = "/Android/data/tq.tech.Fps/files"
            var scheme = uri.toString()
            scheme = scheme.replace("/root/", "/document/")
            scheme += "%3A" + startDir.replace("/", "%2F")
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, Uri.parse(scheme))
            // The result is persisted by the same OPEN_FOLDER_REQUEST_CODE branch as
            // requestipadPermission.
            startActivityForResult(intent, OPEN_FOLDER_REQUEST_CODE)
        }
    }

    /**
     * Loads an ad into the adContainer2 view. The view must exist in activity_uploadsav, or the !!
     * throws when onCreate calls this.
     */
    private fun loadBanner() {
        adView = findViewById<AdManagerAdView>(R.id.adContainer2)
        val adRequest: AdManagerAdRequest = AdManagerAdRequest.Builder().build()
        adView!!.loadAd(adRequest)
    }
}
