/*
 * Drives the GFX profile screen against the local profile server: each test builds
 * GfxProfileActivity on the prepared device, waits for rows that arrive from background work, taps
 * a row's buttons, and checks the toasts and the game's config file. setUp prepares shared storage
 * before the server starts, and tearDown stops the Shizuku service before the folders are removed.
 * The second test stops the server before the first screen is built, so its load fails, and then
 * restarts it so that a second screen can list the profiles.
 */
package tq.tech.Fps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tq.tech.Fps.GameDevice.SAVED;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.nio.file.Files;
import moe.shizuku.server.ShizukuService;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import server.ProjectServer;

/** GFX profiles: the list from the profile server, Download and Apply. */
@RunWith(RobolectricTestRunner.class)
public class GfxProfileTest {

  @Before
  public void setUp() throws Exception {
    // Storage must be ready first: this creates SAVED/Config/Android, where Apply writes, and it
    // throws if /storage exists on the machine without the tests' mark file.
    GameDevice.setUp();
    ProjectServer.start();
  }

  @After
  public void tearDown() throws Exception {
    ShizukuService.stop();
    GameDevice.tearDown();
  }

  @Test
  public void profilesAreListedDownloadedAndApplied() throws Exception {
    // Started here and not in setUp, so the second test runs with Shizuku stopped.
    ShizukuService.start(RuntimeEnvironment.getApplication(), true);
    GfxProfileActivity activity = Robolectric.buildActivity(GfxProfileActivity.class).setup().get();
    ViewGroup list = activity.findViewById(R.id.profileContainer);
    // The list fills after setup returns, so the count is polled (up to 300 rounds of 50 ms). Two
    // rows means both server profiles have arrived.
    GameDevice.waitFor(() -> list.getChildCount() == 2);
    assertEquals("Profiles for your device", ((TextView) activity.findViewById(R.id.pageSubtitle)).getText().toString());
    assertEquals("HDR", ((TextView) list.getChildAt(0).findViewById(R.id.txtName)).getText().toString());
    assertEquals("HDR: the richest graphics at 60 FPS", ((TextView) list.getChildAt(0).findViewById(R.id.txtDesc)).getText().toString());

    list.getChildAt(1).findViewById(R.id.btnDownload).performClick();
    // The file name is the profile name with its space turned into an underscore, so "Smooth Play"
    // becomes Smooth_Play.ini in the gfx folder under the package data dir.
    File downloaded = new File(FileUtil.INSTANCE.getPackageDataDir(activity) + "/gfx", "Smooth_Play.ini");
    GameDevice.waitFor(downloaded::exists);
    // The toast is polled on its own because it can come after the file appears.
    GameDevice.waitFor(() -> "Smooth Play downloaded".equals(ShadowToast.getTextOfLatestToast()));

    list.getChildAt(1).findViewById(R.id.btnApply).performClick();
    ShadowDialog.getLatestDialog().findViewById(R.id.btnRight).performClick();
    // Runs what the confirmation posted, so the copy is finished before the contents are compared.
    shadowOf(Looper.getMainLooper()).idle();
    // Apply must copy the downloaded bytes unchanged over UserCustom.ini.
    assertEquals(new String(Files.readAllBytes(downloaded.toPath())), GameDevice.read(SAVED + "/Config/Android/UserCustom.ini"));
    assertEquals("Smooth Play applied", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void applyBeforeDownloadAndAServerThatIsDownAreTold() throws Exception {
    // The server is stopped before the activity exists, so the very first load fails. The finally
    // block restarts it even when the wait's assertion fails.
    ProjectServer.stop();
    try {
      Robolectric.buildActivity(GfxProfileActivity.class).setup();
      GameDevice.waitFor(() -> "Failed to load profiles".equals(ShadowToast.getTextOfLatestToast()));
    } finally {
      ProjectServer.start();
    }
    GfxProfileActivity activity = Robolectric.buildActivity(GfxProfileActivity.class).setup().get();
    ViewGroup list = activity.findViewById(R.id.profileContainer);
    GameDevice.waitFor(() -> list.getChildCount() == 2);
    // HDR was never downloaded here, and the previous tearDown removed all storage, so Apply must
    // refuse with a toast that names the profile.
    list.getChildAt(0).findViewById(R.id.btnApply).performClick();
    assertTrue(ShadowToast.showedToast("Download HDR first"));
  }
}
