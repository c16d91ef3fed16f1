/*
 * Keeps one on-off preference, "notification", in SharePerfense and mirrors it with a status bar
 * notification that opens MainActivity2 when tapped. On create the switch is set from the stored
 * value, and if it is on, a notification is posted at once. Later toggles save the new value and
 * then either post a new notification or cancel the one this instance last posted. Both paths
 * share the id and notificationManager fields, and the cancel branch depends on them.
 */
package tq.tech.Fps;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.NotificationCompat;

import tq.tech.Fps.shareperfencese.SharePerfense;

public class SettingsActivity extends AppCompatActivity implements View.OnClickListener,CompoundButton.OnCheckedChangeListener {
    private SwitchCompat stNotification;
    private boolean isCheckNotification;
    /**
     * Id of the last notification this instance posted, also used as its channel id; cancel
     * removes only that one.
     */
    private int id;
    /**
     * Set only when a notification is posted. The off branch of onCheckedChanged can use it
     * because the switch can only go off after being on, and every on state in this instance has
     * already posted.
     */
    private NotificationManager notificationManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        init();
        loadSwitchCompat();
    }

    private void init() {
        stNotification = findViewById(R.id.stNotification);
        stNotification.setOnCheckedChangeListener(this);
        findViewById(R.id.imgBackSetting).setOnClickListener(this);
    }
    private void loadSwitchCompat(){
        isCheckNotification = SharePerfense.isBoolean(SettingsActivity.this, "notification", false);
        // The listener is detached while the saved state is restored, so only the block below
        // posts.
        stNotification.setOnCheckedChangeListener(null);
        stNotification.setChecked(isCheckNotification);
        stNotification.setOnCheckedChangeListener(this);
        if (isCheckNotification) {
            Intent i = new Intent(SettingsActivity.this, MainActivity2.class);
            // The cast keeps only the low 32 bits of the clock in milliseconds, so the request
            // code and the id can be negative. A fresh value on each call gives each PendingIntent
            // its own request code.
            PendingIntent pendingIntent = PendingIntent.getActivity(SettingsActivity.this, (int) System.currentTimeMillis(), i, PendingIntent.FLAG_IMMUTABLE);
            notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            id = (int) System.currentTimeMillis();
            // Notification channels exist only from Android 8.0 (API 26); on older versions
            // NotificationCompat ignores the channel id.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                // Each post creates a channel with a new id named after the app, so each time a
                // notification is posted, one more channel is added.
                NotificationChannel notificationChannel = new NotificationChannel(String.valueOf(id),
                        getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
                notificationManager.createNotificationChannel(notificationChannel);
            }
            NotificationCompat.Builder builder = new NotificationCompat.Builder(SettingsActivity.this, String.valueOf(id))
                    .setSmallIcon(R.mipmap.logo)
                    .setContentTitle(getResources().getString(R.string.app_name))
                    .setContentText(getResources().getString(R.string.tappp))
                    .setAutoCancel(true);
            // Tapping the notification opens MainActivity2, and setAutoCancel removes the
            // notification at the same time.
            builder.setContentIntent(pendingIntent);
            notificationManager.notify(id, builder.build());
        }
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.stNotification:
                // The preference is saved before the notification work, so the next onCreate
                // restores this state.
                SharePerfense.setBoolean(this, "notification",isChecked);
                if (isChecked) {
                    Intent i = new Intent(SettingsActivity.this, MainActivity2.class);
                    PendingIntent pendingIntent = PendingIntent.getActivity(SettingsActivity.this, (int) System.currentTimeMillis(), i, PendingIntent.FLAG_IMMUTABLE);
                    notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                    id = (int) System.currentTimeMillis();
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                        NotificationChannel notificationChannel = new NotificationChannel(String.valueOf(id),
                                getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
                        notificationManager.createNotificationChannel(notificationChannel);
                    }
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(SettingsActivity.this, String.valueOf(id))
                            .setSmallIcon(R.mipmap.logo)
                            .setContentTitle(getResources().getString(R.string.app_name))
                            .setContentText(getResources().getString(R.string.tappp))
                            .setAutoCancel(true);
                    builder.setContentIntent(pendingIntent);
                    notificationManager.notify(id, builder.build());
                    Log.d("!121","tytyt");
                } else {
                    // Removes only the notification posted under the current id; one posted by an
                    // earlier instance of this screen has a different id.
                    notificationManager.cancel(id);
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.imgBackSetting:
                onBackPressed();
                break;
        }
    }
}
