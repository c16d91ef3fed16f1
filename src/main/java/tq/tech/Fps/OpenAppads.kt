/*
 * Sets up the application process: MultiDex installs when the base context attaches, then onCreate
 * calls a SafeDK hook before the superclass and builds one app-open manager.
 */
package tq.tech.Fps

import android.app.Application
import android.content.Context
import android.support.multidex.MultiDex
import com.safedk.android.internal.DexBridge
import com.safedk.android.utils.Logger

class OpenAppads : Application() {

    private lateinit var appOpenManager: ApplovinAppopenManager

    override fun onCreate() {
        Logger.d("SafeDK|SafeDK: App> Ltq/tech/Fps/OpenAppads;->onCreate()V")
        DexBridge.appClassOnCreateBefore(this)
        super.onCreate()
        appOpenManager = ApplovinAppopenManager(applicationContext)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs before onCreate, so classes from secondary dex files can load there.
        MultiDex.install(this)

    }
}
