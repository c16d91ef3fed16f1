/*
 * Turns incoming push messages that carry a notification payload into high-priority system
 * notifications, and logs refreshed tokens. On Android O and later it sets up and registers a
 * notification channel on every message before posting. Nothing is posted when the
 * POST_NOTIFICATIONS permission is not granted.
 */
package tq.tech.Fps

import android.Manifest
import android.app.NotificationManager
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import channels.ChannelFactory
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import notifications.ChannelSetup

class MyFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(message: RemoteMessage) {
        // Ensure channel exists for Android O+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ChannelSetup.ensure()
            
            val channel = ChannelFactory.create()
            ChannelRegistrar.register(channel)
            val nm = getSystemService(NotificationManager::class.java)
            nm.createNotificationChannel(channel)
        }

        val notif = message.notification
        if (notif != null) {
            // A missing permission returns silently, so the message is dropped with no
            // notification.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
            ) return
            val title = notif.title
            val body = notif.body
            // Posts to the channel id default; on Android O and later, a notification whose
            // channel does not exist is not shown.
            val builder = NotificationCompat.Builder(this, "default").apply {
                setContentTitle(title)
                setContentText(body)
                setSmallIcon(R.mipmap.ic_launcher)
                setPriority(NotificationCompat.PRIORITY_HIGH)
                setAutoCancel(true)
            }
            val nm = NotificationManagerCompat.from(this)
            // The id is the current time truncated to Int, so each message normally gets its own
            // notification instead of replacing the previous one.
            val id = System.currentTimeMillis().toInt()
            nm.notify(id, builder.build())
        }
    }

    override fun onNewToken(token: String) {
        Log.d("FCM", "New token: $token")
    }
}
