package channels

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi

/** Builds the "default" channel that push notifications post on. */
object ChannelFactory {
    @RequiresApi(Build.VERSION_CODES.O)
    fun create(): NotificationChannel =
        NotificationChannel("default", "Notifications", NotificationManager.IMPORTANCE_HIGH)
}
