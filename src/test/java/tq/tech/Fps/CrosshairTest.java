/*
 * Robolectric tests for CrossHairFragment, hosted in a plain AppCompatActivity, with ProjectServer
 * started before each test. In the first test, a "crosshairs" folder with three files appears
 * under the package data dir. A style is then picked from the style bottom sheet, and turning the
 * switch on and confirming a dialog starts CrosshairOverlayService with the chosen file and size
 * as extras. A second fragment with the switch saved on starts the service again, and turning the
 * switch off stops it. The other tests cover a pack that cannot be cached, which ends in a dialog
 * with the switch saved off, and an archive entry that leads outside its folder, which extractTgz
 * refuses.
 */
package tq.tech.Fps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.Switch;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;
import java.util.zip.GZIPOutputStream;
import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveOutputStream;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import server.ProjectServer;

/** The crosshair overlay (CrossHairFragment), hosted in an activity as the app's host screen would host it. */
@RunWith(RobolectricTestRunner.class)
public class CrosshairTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Before
  public void setUp() throws Exception {
    // ProjectServer.start() runs before every test, so each test's fragment finds the server up.
    ProjectServer.start();
  }


  /** A user's tap on the switch: a touch, then the click. */
  private static void tap(Switch toggle) {
    long now = SystemClock.uptimeMillis();
    // An ACTION_DOWN at (1, 1), with no meta state, is dispatched before performClick toggles the
    // switch.
    toggle.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
    toggle.performClick();
  }

  @Test
  public void thePackIsFetchedAStyleChosenAndTheOverlayShowsItThenStops() throws Exception {
    AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    CrossHairFragment fragment = new CrossHairFragment();
    host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    File pack = new File(FileUtil.INSTANCE.getPackageDataDir(app), "crosshairs");
    // Waits until the pack folder lists exactly three files.
    GameDevice.waitFor(() -> pack.list() != null && pack.list().length == 3);

    host.findViewById(R.id.btnChooseStyle).performClick();
    RecyclerView styles = ShadowDialog.getLatestDialog().findViewById(R.id.bottomSheetRecyclerView);
    GameDevice.layOut(styles);
    // Row 1 is the second style, which the later checks expect as cross_2.png.
    styles.getChildAt(1).performClick();

    tap(host.findViewById(R.id.switchCrosshair));
    // Waits for a dialog that has a right button before tapping it.
    GameDevice.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btnRight) != null);
    ShadowDialog.getLatestDialog().findViewById(R.id.btnRight).performClick(); // WATCH AD: OK
    GameDevice.waitFor(() -> shadowOf(app).peekNextStartedService() != null);
    Intent overlay = shadowOf(app).getNextStartedService();
    assertEquals(CrosshairOverlayService.class.getName(), overlay.getComponent().getClassName());
    assertEquals(new File(pack, "cross_2.png").getAbsolutePath(), overlay.getStringExtra("crosshair_file"));
    // With no size chosen, the size extra is 100.
    assertEquals(100, overlay.getIntExtra("crosshair_size", 0));
    // Only one service start was queued.
    assertNull(shadowOf(app).getNextStartedService());

    // Reopened with the switch on, the overlay shows the chosen style again.
    AppCompatActivity again = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    again.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new CrossHairFragment()).commitNow();
    // The new fragment starts the overlay at creation, with no tap, because the switch state was
    // saved on.
    assertEquals(new File(pack, "cross_2.png").getAbsolutePath(), shadowOf(app).getNextStartedService().getStringExtra("crosshair_file"));

    // Tapping the first host's switch again turns it off and stops the service.
    tap(host.findViewById(R.id.switchCrosshair));
    assertEquals(CrosshairOverlayService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
  }

  @Test
  public void aPackThatCannotBeSavedEndsInTheNoInternetDialogWithTheSwitchSavedOff() throws Exception {
    // A folder is created at the cache file's path, so that writing the downloaded pack there
    // fails.
    new File(app.getCacheDir(), "crosshairs.tgz").mkdirs(); // the download's cache file cannot be written
    AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new CrossHairFragment()).commitNow();
    // Waits for the dialog with a close button, then dismisses it.
    GameDevice.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.close) != null);
    ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();

    tap(host.findViewById(R.id.switchCrosshair));
    // Turning the switch on with no pack brings that dialog back.
    GameDevice.waitFor(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.close) != null);
    assertFalse(((Switch) host.findViewById(R.id.switchCrosshair)).isChecked());
    // The read defaults to true, so false shows that the off state was actually written to
    // "prefs".
    assertFalse(app.getSharedPreferences("prefs", 0).getBoolean("crosshair_switch_state", true));
  }

  @Test
  public void aPackEntryThatClimbsOutOfTheFolderIsRefused() throws Exception {
    File tgz = File.createTempFile("evil", ".tgz");
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (TarArchiveOutputStream tar = new TarArchiveOutputStream(new GZIPOutputStream(bytes))) {
      // The single entry's name starts with "../", which would land one level above the target
      // folder.
      TarArchiveEntry entry = new TarArchiveEntry("../outside.png");
      entry.setSize(1);
      tar.putArchiveEntry(entry);
      tar.write(1);
      tar.closeArchiveEntry();
    }
    try (FileOutputStream out = new FileOutputStream(tgz)) {
      out.write(bytes.toByteArray());
    }
    File target = new File(app.getCacheDir(), "unpack");
    // extractTgz must throw IOException for such an entry.
    assertThrows(IOException.class, () -> new CrossHairFragment().extractTgz(tgz, target));
    // Nothing was written to the folder above the target.
    assertTrue(!new File(app.getCacheDir(), "outside.png").exists());
  }
}
