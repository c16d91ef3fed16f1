package tq.tech.Fps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.os.Bundle;
import android.os.Looper;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.messaging.RemoteMessage;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppAndAdsTest {

  @Test
  public void theManifestApplicationStartsTheAdsSdkAndTheAdManager() {
    MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
    assertNotNull(MobileAds.getInitializationStatus());
    assertNotNull(app.getAdManager());
  }

  @Test
  public void withNoAdNothingIsShownAndNoCallbackRuns() {
    AdManager ads = ((MyApplication) RuntimeEnvironment.getApplication()).getAdManager();
    MainActivity2 activity = Robolectric.buildActivity(MainActivity2.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(ads.isRewardedReady());
    assertFalse(ads.isRewardedLoading());
    int[] calls = {0};
    assertFalse(ads.showRewarded(activity, reward -> { calls[0]++; return kotlin.Unit.INSTANCE; }, () -> { calls[0]++; return kotlin.Unit.INSTANCE; }));
    assertFalse(ads.showInterstitial(activity, null, null));
    assertEquals(0, calls[0]);
  }

  private static List<Notification> push(Bundle extras) {
    MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
    service.onMessageReceived(new RemoteMessage(extras));
    return shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getAllNotifications();
  }

  @Test
  public void aPushMessageShowsItsNotificationOnTheDefaultChannel() {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
    Bundle extras = new Bundle();
    extras.putString("gcm.notification.title", "New season");
    extras.putString("gcm.notification.body", "Unlock 90 FPS again");
    List<Notification> shown = push(extras);
    assertEquals(1, shown.size());
    assertEquals("default", shown.get(0).getChannelId());
    assertEquals("New season", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
    assertEquals("Unlock 90 FPS again", shown.get(0).extras.getString(Notification.EXTRA_TEXT));
    assertNotNull(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class).getNotificationChannel("default"));
  }

  @Test
  public void withoutTheNotificationPermissionOrPayloadNothingIsPosted() {
    Bundle extras = new Bundle();
    extras.putString("gcm.notification.title", "New season");
    assertTrue(push(extras).isEmpty());
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
    assertTrue(push(new Bundle()).isEmpty());
  }
}
