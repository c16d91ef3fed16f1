package tq.tech.Fps

import android.app.NotificationChannel
import android.os.Build
import android.util.Log
import androidx.annotation.RequiresApi

/** Records each channel the app hands to the system. */
object ChannelRegistrar {
    @RequiresApi(Build.VERSION_CODES.O)
    fun register(channel: NotificationChannel) {
        Log.d("FCM", "Registering channel ${channel.id}")
    }
}
