/*
 * Tests the iPad view: the ipad screen opened from Shizukuactivity's slider, turning the overlay
 * on through the watch-ad dialog and its wait, turning it off, the cases in which On must leave
 * everything off, and the Floatingseekbar overlay service on its own. setUp gives every test
 * storage, a running Shizuku service, the server and overlay permission. Results are read back
 * from the "ipad_prefs" preferences, where "switch" is "1" when on and "0" when off, and from the
 * application shadow's queues of started and stopped services, which give one entry per call.
 */
package tq.tech.Fps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;
import java.time.Duration;
import moe.shizuku.server.ShizukuService;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import server.ProjectServer;

/** The iPad view: from the Shizuku screen's slider to the overlay and back. */
@RunWith(RobolectricTestRunner.class)
public class IpadViewTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private SharedPreferences prefs;

  @Before
  public void setUp() throws Exception {
    GameDevice.setUp();
    ShizukuService.start(app, true);
    ProjectServer.start();
    ShadowSettings.setCanDrawOverlays(true);
    // This is the same preferences file the screen and the service use, so values the tests write
    // are seen by the app and values the app writes are seen here.
    prefs = app.getSharedPreferences("ipad_prefs", Context.MODE_PRIVATE);
  }

  @After
  public void tearDown() throws Exception {
    ShizukuService.stop();
    GameDevice.tearDown();
  }

  /** The ipad screen as the Shizuku screen's slider opens it. */
  private ipad openFromShizukuScreen() {
    Shizukuactivity shizuku = Robolectric.buildActivity(Shizukuactivity.class).setup().get();
    // Runs the Shizuku screen's posted start-up work before its controls are used.
    shadowOf(Looper.getMainLooper()).idle();
    shizuku.findViewById(R.id.radiobutton2).performClick();
    GameDevice.slide(shizuku, R.id.ipad);
    // The slider starts the ipad screen with startActivity, so the screen is taken from the
    // shadow's queue of started activities.
    Intent started = shadowOf(shizuku).getNextStartedActivity();
    assertEquals(ipad.class.getName(), started.getComponent().getClassName());
    // The ipad screen is built with the very intent the slider sent, so any extras reach it as
    // they would on a device.
    ipad screen = Robolectric.buildActivity(ipad.class, started).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return screen;
  }


  private static Dialog latestDialog() {
    return ShadowDialog.getLatestDialog();
  }

  @Test
  public void onWithOverlayAndNetworkStartsTheOverlayAndOffStopsIt() throws Exception {
    ipad screen = openFromShizukuScreen();
    // Opening the screen alone is enough to store 1080 by 2400 as the resolution.
    assertEquals("1080", prefs.getString("resolutionwidth", null));
    assertEquals("2400", prefs.getString("resolutionheight", null));

    screen.findViewById(R.id.on).performClick();
    // The dialog is shown only after asynchronous work, so the test waits for a dialog that has
    // btnRight.
    GameDevice.waitFor(() -> latestDialog() != null && latestDialog().findViewById(R.id.btnRight) != null);
    latestDialog().findViewById(R.id.btnRight).performClick(); // WATCH AD: OK
    GameDevice.waitFor(() -> "1".equals(prefs.getString("switch", null))); // no ad comes: the gate goes on after its wait
    // Exactly one service start is expected: Floatingseekbar, with nothing queued after it.
    assertEquals(Floatingseekbar.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    assertNull(shadowOf(app).getNextStartedService());
    assertEquals("1", prefs.getString("switch", null));

    // Off works at once: no wait is needed before the stop and the "0" are checked.
    screen.findViewById(R.id.off).performClick();
    assertEquals(Floatingseekbar.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    assertEquals("0", prefs.getString("switch", null));
  }

  @Test
  public void aScreenLeftDuringTheAdWaitTurnsNothingOn() throws Exception {
    ipad screen = openFromShizukuScreen();
    screen.findViewById(R.id.on).performClick();
    GameDevice.waitFor(() -> latestDialog() != null && latestDialog().findViewById(R.id.btnRight) != null);
    latestDialog().findViewById(R.id.btnRight).performClick(); // WATCH AD: OK
    // Removing the screen's fragment stands for the user leaving during the ad wait. pass(8000)
    // then sleeps 8 s of real time and moves the looper 12 s, past the gate's wait.
    screen.getSupportFragmentManager().beginTransaction().remove(screen.getSupportFragmentManager().getFragments().get(0)).commitNow();
    GameDevice.pass(8000);
    // The default here is "0", so the test also passes when "switch" was never written.
    assertEquals("0", prefs.getString("switch", "0"));
    assertNull(shadowOf(app).getNextStartedService());
  }

  @Test
  public void offLineShowsTheNoInternetDialogAndStaysOff() throws Exception {
    ipad screen = openFromShizukuScreen();
    // The server stops after the screen is open, so only the On click meets the failed connection.
    // The finally block restarts the server for later tests.
    ProjectServer.stop();
    try {
      screen.findViewById(R.id.on).performClick();
      GameDevice.waitFor(() -> latestDialog() != null && latestDialog().findViewById(R.id.tvNoInternetMessage) != null);
      assertEquals("0", prefs.getString("switch", null));
      assertNull(shadowOf(app).getNextStartedService());
    } finally {
      ProjectServer.start();
    }
  }

  @Test
  public void withoutOverlayPermissionTheSettingsScreenIsAskedFor() {
    ipad screen = openFromShizukuScreen();
    // Permission is revoked after opening, so only the On click's check sees it. That click must
    // then ask for the overlay settings screen for a result.
    ShadowSettings.setCanDrawOverlays(false);
    screen.findViewById(R.id.on).performClick();
    assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(screen).getNextStartedActivityForResult().intent.getAction());
  }

  @Test
  public void theSeekBarWritesTheForcedScreenSizeAndCloseStopsTheOverlay() {
    // Seeds the size that the ipad screen would have stored, since here the service is built
    // without the screen.
    prefs.edit().putString("resolutionwidth", "1080").putString("resolutionheight", "2400").commit();
    Floatingseekbar service = Robolectric.buildService(Floatingseekbar.class).create().get();
    // The overlay is the first view the service added through the WindowManager, and Robolectric's
    // shadow keeps that list.
    View overlay = ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(WindowManager.class))).getViews().get(0);
    ((SeekBar) overlay.findViewById(R.id.seekBar3)).setProgress(1440);
    // A progress of 1440 becomes the forced width while the stored height 2400 is kept, giving
    // "1440,2400".
    assertEquals("1440,2400", Settings.Global.getString(app.getContentResolver(), "display_size_forced"));
    overlay.findViewById(R.id.close).performClick();
    // Close must make the service stop itself, and not just hide the view.
    assertTrue(shadowOf(service).isStoppedBySelf());
  }
}
