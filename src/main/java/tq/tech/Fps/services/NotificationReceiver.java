/*
 * Posts one notification each time a broadcast arrives. Tapping it opens MainActivity2 and also
 * clears it. On Android 8 and later the channel is created first on every receive, and re-creating
 * an existing channel keeps the importance the user chose for it.
 */
package tq.tech.Fps.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import tq.tech.Fps.MainActivity2;
import tq.tech.Fps.R;

/**
 * Sent by the booster when it is left while the notification setting is on: posts the
 * notification that brings the user back, as SettingsActivity posts it.
 */
public class NotificationReceiver extends BroadcastReceiver {
    /**
     * The channel created here and the builder below share this id; on Android 8 and later a
     * notification whose channel does not exist is not shown.
     */
    private static final String CHANNEL = "booster";

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        PendingIntent open = PendingIntent.getActivity(context, 0, new Intent(context, MainActivity2.class),
                PendingIntent.FLAG_IMMUTABLE);
        // Because the id is fixed, each new post replaces the previous notification instead of
        // stacking.
        manager.notify(999, new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(R.mipmap.logo)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.tappp))
                .setContentIntent(open)
                .setAutoCancel(true)
                .build());
    }
}
