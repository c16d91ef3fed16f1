/*
 * Lets the user pick a file named Active.sav and copies it into Android/data/90fps on primary
 * storage, then records the upload in MainActivity2's preferences and returns to that screen.
 * Above Android 10 the copy goes through document-tree URIs. Those need a persisted folder grant
 * first, which requestipadPermission or requestdataPermission ask for by opening the system folder
 * picker. On Android 10 and below the copy writes through plain File paths. Both pickers report
 * back to onActivityResult, which tells them apart by request code: 111 for the file chooser and
 * OPEN_FOLDER_REQUEST_CODE for folder grants.
 */
package tq.tech.Fps

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.Intent.ACTION_GET_CONTENT
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.os.Bundle
import android.os.Environment
import android.os.storage.StorageManager
import android.provider.DocumentsContract
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.Toast
import android.view.ViewGroup

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.documentfile.provider.DocumentFile

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdk
import com.safedk.android.utils.Logger

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream

/**
 * Every ad listener callback below is empty, so banner events cause no action in this activity.
 */
class Upload90sav : AppCompatActivity(), MaxAdViewAdListener {
	override fun onAdLoaded(ad: MaxAd) {
	}

	override fun onAdDisplayed(ad: MaxAd) {
	}

	override fun onAdHidden(ad: MaxAd) {
	}

	override fun onAdClicked(ad: MaxAd) {
	}

	override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
	}

	override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
	}

	override fun onAdExpanded(ad: MaxAd) {
	}

	override fun onAdCollapsed(ad: MaxAd) {
	}

	private var adView: MaxAdView? = null

	/**
	 * Result flag shared by checkdataPermission and checkipadPermission; it starts false and keeps
	 * whatever the last check wrote.
	 */
	var permis = false
	/**
	 * Request code for folder-grant results, kept apart from 111, which the file chooser uses.
	 */
	val OPEN_FOLDER_REQUEST_CODE = 2
	var roottree =
		Uri.parse("content://com.android.externalstorage.documents/tree/primary%3ADownloads")

	@SuppressLint("WrongThread")
	@RequiresApi(Build.VERSION_CODES.KITKAT)
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_uploadsav)

		// At launch, asks for a grant on the whole Android/data tree when none is persisted; on
		// Android 10 and below the request method does nothing.
		if (!checkipadPermission()) {
			requestipadPermission()
		}

		// The mediation provider is set before initialization, and the empty callback means
		// nothing here waits for initialization to finish.
		AppLovinSdk.getInstance(this).mediationProvider = "max"
		AppLovinSdk.getInstance(this).initializeSdk {
			// AppLovin SDK is initialized
		}
		//BANNER
		createBannerAd()
		// createBannerAd has just assigned adView, so these safe calls act on the new banner.
		adView?.visibility = View.VISIBLE
		adView?.startAutoRefresh()



		val tutorial: Button = findViewById(R.id.tutorial)   //CLICK BUTTON HERE
		val upload: ImageButton = findViewById(R.id.upload)

		tutorial.setOnClickListener {              //TUTORIAL BUTTON

			val url = "https://youtu.be/TUTORIAL_ID"
			val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
			// setPackage limits the view intent to the YouTube app instead of letting any browser
			// handle it.
			intent.setPackage("com.google.android.youtube")
			safedk_Upload90sav_startActivity_0bff0b59b9728226e36b803b770983e6(this, intent)
		}
		upload.setOnClickListener {               //UPLOAD BUTTON
			// SDK_INT above Q means Android 11 and later, where Android/data is reached here only
			// through a document-tree grant.
			if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {

				val dataTreeUri = Uri.parse(
					"content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata"
				)

				// Each call is null-safe, so a null folder or failed lookup simply skips creating
				// 90fps.
				val dataFolder = DocumentFile.fromTreeUri(application, dataTreeUri);
				val uploadFolder = dataFolder?.findFile("90fps")

				if (uploadFolder == null) {
					dataFolder?.createDirectory("90fps")
				}



				// The chooser opens only when a grant on Android/data/90fps is persisted.
				// Otherwise the folder picker appears, and because its result only shows a toast,
				// the user must press upload again.
				if (checkdataPermission()) {
					val intent = Intent()
						.setAction(ACTION_GET_CONTENT)
						.setType("*/*")

					safedk_Upload90sav_startActivityForResult_2dbb49019866318fac60272984ca6476(
						this,
						Intent.createChooser(
							intent,
							"Select Active.sav file"
						), 111
					)

				} else {
					requestdataPermission()

				}


			} else {
				// File.mkdir creates only the last path level, so this needs Android/data to exist
				// already.
				val rootPath = File(
					Environment.getExternalStorageDirectory().toString() + "/Android/data/90fps"
				)
				if (!rootPath.exists()) {
					rootPath.mkdir()
				}




				val intent = Intent()
					.setAction(ACTION_GET_CONTENT)
					.setType("*/*")

				safedk_Upload90sav_startActivityForResult_2dbb49019866318fac60272984ca6476(
					this,
					Intent.createChooser(
						intent,
						"Select Active.sav file"
					), 111
				)


			}


		}

	}


	private fun createBannerAd() {
		// Builds a banner that fills the width at banner_height pixels and adds it straight to the
		// content root, then starts loading it with this activity as listener.
		adView = MaxAdView("YOUR_AD_UNIT_ID", this)

		adView!!.setListener(this)
		var heightPx = resources.getDimensionPixelSize(R.dimen.banner_height)
		adView!!.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx)
		adView!!.setBackgroundColor(resources.getColor(R.color.background_color))

		// android.R.id.content is the FrameLayout that holds the layout set by setContentView, so
		// the banner is drawn over that layout at its top.
		val rootView = findViewById<ViewGroup>(android.R.id.content)
		rootView.addView(adView)

		adView!!.loadAd()
	}

	@RequiresApi(Build.VERSION_CODES.M)
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		var iss: InputStream?
		if (requestCode == 111) {
			if (resultCode == Activity.RESULT_OK) {
				// On Android 11 and later the source is read through the content resolver and
				// written into a DocumentFile in the granted 90fps tree.
				if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
					val uri = data?.data

					// The provider's display name is compared with "Active.sav", as document ids
					// need not hold it.
					if(uri != null && DocumentFile.fromSingleUri(this, uri)?.name == "Active.sav"){
						iss = uri?.let {
							contentResolver.openInputStream(it)
						}

						// This is the same tree URI that checkdataPermission looks for among
						// persisted grants.
						val uploadTreeUri = Uri.parse(
							"content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata%2F90fps"
						)

						val uploadFolder = DocumentFile.fromTreeUri(application, uploadTreeUri)
						val oldSave = uploadFolder?.findFile("Active.sav")

						// If the file is missing it is created, then looked up again, so saveFile
						// refers to the file whether it existed before or not.
						if (oldSave == null) {
							uploadFolder?.createFile("sav", "Active.sav")
						}
						val saveFile = uploadFolder?.findFile("Active.sav")
						var oss: OutputStream? = null

						if (saveFile != null) {
							// If the lookup still finds nothing, oss stays null and the loop below
							// reads the whole input while writing nothing.
							oss = application.contentResolver.openOutputStream(saveFile.uri)
						}


						// Copies in 1024-byte chunks until read returns -1 at end of stream; a
						// 2500-byte file, for example, takes reads of 1024, 1024 and 452 bytes.
						val buffer = ByteArray(1024)
						var length: Int

						while (iss!!.read(buffer).also { length = it } > 0) {
							oss?.write(buffer, 0, length)
						}
						oss?.close()
						iss.close()

						// Stores "1" under uploadstatus90fps; commit writes synchronously, so the
						// value is saved before the toast and the screen change.
						val pref = MainActivity2.preferences
						val editor = pref.edit()
						editor.putString("uploadstatus90fps", "1")
						editor.commit()
						Toast.makeText(
							this,
							"Your Active.sav Uploaded. You can Unlock 90 FPS now.",
							Toast.LENGTH_LONG
						).show()
						// MainActivity2 is started without finishing this activity, so this screen
						// stays on the back stack.
						val intent = Intent(this, MainActivity2::class.java)
						safedk_Upload90sav_startActivity_0bff0b59b9728226e36b803b770983e6(this, intent)
					}else{
						Toast.makeText(this,"Please check the file name is Active.sav or not.",Toast.LENGTH_SHORT).show()

					}


				} else {
					// On Android 10 and below the target is written directly as a File under
					// external storage.
					val uri = data?.data
					if(uri != null && DocumentFile.fromSingleUri(this, uri)?.name == "Active.sav"){

						val iss = data?.data?.let { contentResolver.openInputStream(it) }

						val path =
							Environment.getExternalStorageDirectory().absolutePath + "/Android/data/90fps/"
						val filename = "Active.sav"

						val writefile = File(path, filename)
						// FileOutputStream creates Active.sav, or truncates an existing one, as
						// soon as it opens.
						val oss = FileOutputStream(writefile)

						if (iss != null) {
							copyfile(iss, oss)
							iss.close()
							val pref = MainActivity2.preferences
							val editor = pref.edit()
							editor.putString("uploadstatus90fps", "1")
							editor.commit()
							Toast.makeText(
								this,
								"Active.sav uploaded, You can unlock 90 FPS now",
								Toast.LENGTH_LONG
							).show()
							val intent = Intent(this, MainActivity2::class.java)
							safedk_Upload90sav_startActivity_0bff0b59b9728226e36b803b770983e6(this, intent)
						}
						// The output is closed whether or not the copy ran.
						oss.close()

					}else{
						Toast.makeText(this,"Please check the file name is Active.sav or not",Toast.LENGTH_SHORT).show()
					}
				}


			}
		} else if (requestCode == OPEN_FOLDER_REQUEST_CODE) {
			// A cancelled picker returns no data, so no grant is persisted.
			val uri = data?.data ?: return
			// Persisting read and write access keeps the grant across restarts, so the check
			// methods find it in persistedUriPermissions.
			this.contentResolver.takePersistableUriPermission(
				uri,
				Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
			)
			Toast.makeText(this, "PERMISSION GRANTED.", Toast.LENGTH_LONG).show()


		}

	}


	/**
	 * Uses the same chunked loop as the Android 11 branch; it closes neither stream and leaves
	 * that to the caller.
	 */
	fun copyfile(iss: InputStream, oss: OutputStream) {
		val buffer = ByteArray(1024)
		var length: Int

		while (iss.read(buffer).also { length = it } > 0) {
			oss.write(buffer, 0, length)
		}

	}


	private fun requestdataPermission() {

		// On Android 10 and below this request does nothing.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {

			val storageManager = getSystemService(Context.STORAGE_SERVICE) as StorageManager

			val path = "/Android/data/90fps"
			// The volume's open-tree intent already carries a root URI. Swapping /root/ for
			// /document/ and appending %3A plus the path, with "/Android/data/90fps" encoded as
			// "%2FAndroid%2Fdata%2F90fps", turns it into a document URI, so the picker opens
			// inside that folder.
			val intent = storageManager.primaryStorageVolume.createOpenDocumentTreeIntent()
			intent.putExtra(
				DocumentsContract.EXTRA_INITIAL_URI,
				Uri.parse(
					"${intent.getParcelableExtra<Uri>(DocumentsContract.EXTRA_INITIAL_URI)}".replace(
						"/root/",
						"/document/"
					) + "%3A" + path.replace("/", "%2F")
				)
			)
			safedk_Upload90sav_startActivityForResult_2dbb49019866318fac60272984ca6476(this, intent, OPEN_FOLDER_REQUEST_CODE)
		}


	}

	@RequiresApi(Build.VERSION_CODES.KITKAT)
	fun checkdataPermission(): Boolean {

		// A persisted grant matches only if its URI equals this exact string; a grant on the
		// parent Android/data does not count.
		val ChekDataP =
			"content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata%2F90fps"

		val realuri = Uri.parse(ChekDataP)

		if (VERSION.SDK_INT >= VERSION_CODES.KITKAT) {
			val resolver = contentResolver
			val persistable = resolver.persistedUriPermissions
			// With no persisted grants the loop is skipped and the method returns whatever permis
			// already held.
			for (i in persistable.indices) {
				if (persistable[i].uri == realuri) {
					permis = true
					break
				}

				permis = false
			}
		} else {
			TODO("VERSION.SDK_INT < KITKAT")
		}
		return permis
	}


	private fun requestipadPermission() {

		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
			val storageManager = getSystemService(Context.STORAGE_SERVICE) as StorageManager
			// Uses the same initial-URI construction as requestdataPermission, pointed at
			// Android/data itself.
			val path = "/Android/data"

			val intent = storageManager.primaryStorageVolume.createOpenDocumentTreeIntent()

			intent.putExtra(
				DocumentsContract.EXTRA_INITIAL_URI,
				Uri.parse(
					"${intent.getParcelableExtra<Uri>(DocumentsContract.EXTRA_INITIAL_URI)}".replace(
						"/root/",
						"/document/"
					) + "%3A" + path.replace("/", "%2F")
				)
			)


			safedk_Upload90sav_startActivityForResult_2dbb49019866318fac60272984ca6476(this, intent, OPEN_FOLDER_REQUEST_CODE)
		}
	}

	@RequiresApi(Build.VERSION_CODES.KITKAT)
	fun checkipadPermission(): Boolean {

		// Matches only a grant on Android/data, and writes its result into the permis flag it
		// shares with checkdataPermission.
		val ChekIpadDataP =
			"content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata"

		val realuri = Uri.parse(ChekIpadDataP)

		if (VERSION.SDK_INT >= VERSION_CODES.KITKAT) {
			val resolvers = contentResolver
			val persistable = resolvers.persistedUriPermissions
			for (i in persistable.indices) {
				if (persistable[i].uri == realuri) {
					permis = true
					break
				}

				permis = false
			}
		} else {
			TODO("VERSION.SDK_INT < KITKAT")
		}
		return permis
	}

	/**
	 * Both helpers log the call, return without doing anything when the intent is null, and
	 * otherwise hand it to the activity's own start method.
	 */
	companion object {
		@JvmStatic
		fun safedk_Upload90sav_startActivityForResult_2dbb49019866318fac60272984ca6476(activity: Upload90sav, intent: Intent?, requestCode: Int) {
			Logger.d("SafeDK-Special|SafeDK: Call> Ltq/tech/Fps/Upload90sav;->startActivityForResult(Landroid/content/Intent;I)V")
			if (intent == null) {
				return
			}
			activity.startActivityForResult(intent, requestCode)
		}

		@JvmStatic
		fun safedk_Upload90sav_startActivity_0bff0b59b9728226e36b803b770983e6(activity: Upload90sav, intent: Intent?) {
			Logger.d("SafeDK-Special|SafeDK: Call> Ltq/tech/Fps/Upload90sav;->startActivity(Landroid/content/Intent;)V")
			if (intent == null) {
				return
			}
			activity.startActivity(intent)
		}
	}
}
