package tq.tech.Fps

import android.content.Context
import java.io.File

/** The app's own folder on shared storage, where the screens keep the files they copy. */
object FileUtil {
    fun getPackageDataDir(context: Context): String = context.getExternalFilesDir(null)!!.absolutePath

    fun makeDir(path: String) {
        File(path).mkdirs()
    }
}
