/*
 * Robolectric tests for the application's ad setup and its push-message handling. They check that
 * the application from the manifest starts the MobileAds SDK and exposes an AdManager. They also
 * check that show calls return false while no ad is held, and that native and app-open loads
 * report their failures. Two tests use reflection to place ads in AdManager's private fields, then
 * check that AdDisplayCoordinator's shared showing flag is cleared once the screen closes. The
 * last two deliver RemoteMessages to MyFirebaseMessagingService and check that a notification is
 * posted on the "default" channel only when the permission and a title and body are present.
 */
package tq.tech.Fps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Bundle;
import android.os.Looper;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.firebase.messaging.RemoteMessage;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppAndAdsTest {

  @Test
  public void theManifestApplicationStartsTheAdsSdkAndTheAdManager() {
    // The cast works because Robolectric builds the application class that the manifest declares.
    MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
    assertNotNull(MobileAds.getInitializationStatus());
    assertNotNull(app.getAdManager());
  }

  @Test
  public void withNoAdNothingIsShownAndNoCallbackRuns() {
    AdManager ads = ((MyApplication) RuntimeEnvironment.getApplication()).getAdManager();
    MainActivity2 activity = Robolectric.buildActivity(MainActivity2.class).setup().get();
    // Runs the tasks posted to the main looper so that any pending load work settles before
    // readiness is checked.
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(ads.isRewardedReady());
    assertFalse(ads.isRewardedLoading());
    // A one-element array serves as a counter that the lambdas can change. Both the reward and the
    // dismiss callbacks add to it, so 0 at the end shows that neither ran.
    int[] calls = {0};
    // Kotlin function types called from Java must return Unit.INSTANCE. With no rewarded ad held,
    // the call returns false.
    assertFalse(ads.showRewarded(activity, reward -> { calls[0]++; return kotlin.Unit.INSTANCE; }, () -> { calls[0]++; return kotlin.Unit.INSTANCE; }));
    // The interstitial call accepts null for both of its callbacks.
    assertFalse(ads.showInterstitial(activity, null, null));
    assertEquals(0, calls[0]);
  }

  @Test
  public void nativeAndAppOpenLoadsAskForAnAdAndHearTheAnswer() {
    AdManager ads = ((MyApplication) RuntimeEnvironment.getApplication()).getAdManager();
    List<String> status = new ArrayList<>();
    // Every status string is collected, and only the last one is checked.
    ads.setOnNativeStatus(s -> { status.add(s); return kotlin.Unit.INSTANCE; });
    ads.preloadNativeAd();
    // The instance is not kept. Its effect is seen only through the ADS_DEBUG log lines.
    new AdmobAppOpenManager(RuntimeEnvironment.getApplication());
    // An activity is set up after both loads are requested. The looper is then idled so that the
    // load results are delivered.
    Robolectric.buildActivity(MainActivity2.class).setup();
    shadowOf(Looper.getMainLooper()).idle();
    // The last native status must be a failure, with its message after "Failed: ".
    assertTrue(status.get(status.size() - 1).startsWith("Failed: "));
    assertTrue(ShadowLog.getLogsForTag("ADS_DEBUG").stream().anyMatch(log -> log.msg.contains("AppOpen FAILED")));
  }

  @Test
  public void aScreenThatClosesBeforeItsAdShowsGivesTheFullScreenSlotBack() throws Exception {
    AdManager ads = ((MyApplication) RuntimeEnvironment.getApplication()).getAdManager();
    MainActivity2 activity = Robolectric.buildActivity(MainActivity2.class).setup().get();
    // The held interstitial's show does nothing, so no dismissal callback ever fires. Only the
    // activity closing can release the full-screen slot.
    hold(ads, "interstitialAd", new InterstitialAd() {
      public FullScreenContentCallback getFullScreenContentCallback() { return null; }
      public void setFullScreenContentCallback(FullScreenContentCallback callback) {}
      public void show(Activity on) {}
    });
    // Returns true because an ad is now held, which marks the coordinator as showing.
    assertTrue(ads.showInterstitial(activity, null, null));
    activity.finish();
    // Advances the main looper by one second so that delayed work posted after the finish also
    // runs.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertFalse(AdDisplayCoordinator.INSTANCE.isShowingAd());
    hold(ads, "rewardedAd", new RewardedAd() {
      public FullScreenContentCallback getFullScreenContentCallback() { return null; }
      public void setFullScreenContentCallback(FullScreenContentCallback callback) {}
      public void show(Activity on, OnUserEarnedRewardListener listener) {}
    });
    // The activity is already finishing here, yet showRewarded still returns true. The slot must
    // still be released afterwards.
    assertTrue(ads.showRewarded(activity, reward -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertFalse(AdDisplayCoordinator.INSTANCE.isShowingAd());
  }

  /** An ad that has loaded, as the SDK would hand it in; the stand-in never loads one. */
  private static void hold(AdManager ads, String field, Object ad) throws Exception {
    // getDeclaredField finds only fields declared on AdManager itself. It throws
    // NoSuchFieldException if the name does not match.
    Field held = AdManager.class.getDeclaredField(field);
    // The fields are private, so access has to be opened before they can be written.
    held.setAccessible(true);
    held.set(ads, ad);
  }

  /**
   * Builds and creates the messaging service, delivers one message made from the extras, and
   * returns every notification posted so far. Notifications from earlier pushes in the same test
   * are counted too.
   */
  private static List<Notification> push(Bundle extras) {
    MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
    service.onMessageReceived(new RemoteMessage(extras));
    return shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getAllNotifications();
  }

  @Test
  public void aPushMessageShowsItsNotificationOnTheDefaultChannel() {
    // Grants POST_NOTIFICATIONS so that the service is allowed to post.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
    Bundle extras = new Bundle();
    // RemoteMessage reads the "gcm.notification." keys as the notification's title and body.
    extras.putString("gcm.notification.title", "New season");
    extras.putString("gcm.notification.body", "Unlock 90 FPS again");
    List<Notification> shown = push(extras);
    assertEquals(1, shown.size());
    assertEquals("default", shown.get(0).getChannelId());
    assertEquals("New season", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
    assertEquals("Unlock 90 FPS again", shown.get(0).extras.getString(Notification.EXTRA_TEXT));
    // The push also leaves the "default" channel registered.
    assertNotNull(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class).getNotificationChannel("default"));
  }

  @Test
  public void withoutTheNotificationPermissionOrPayloadNothingIsPosted() {
    Bundle extras = new Bundle();
    extras.putString("gcm.notification.title", "New season");
    // Without the permission, nothing is posted, even though a title is present.
    assertTrue(push(extras).isEmpty());
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
    // With the permission but an empty payload, nothing is posted either. This check relies on the
    // first push having posted nothing, because the helper returns every notification.
    assertTrue(push(new Bundle()).isEmpty());
  }
}
