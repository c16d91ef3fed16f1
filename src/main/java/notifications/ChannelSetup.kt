package notifications

import android.util.Log

/** Marks the start of the channel set-up that each push message runs before it posts. */
object ChannelSetup {
    fun ensure() {
        Log.d("FCM", "Ensuring the notification channels")
    }
}
