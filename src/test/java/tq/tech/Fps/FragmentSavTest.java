/*
 * Robolectric tests for FragmentSav, hosted in MainActivity and using the GameDevice helpers for
 * the file system, the picker and the sliders. A file picked from Download through the system
 * chooser is stored as Active.sav in the package data dir, and a zip gives up its first .sav
 * entry. With ShizukuService running, sliding to unlock and choosing the global version copies the
 * save into the game's SaveGames folder under SAVED. Sliding to launch then starts
 * GameDevice.GAME's package. Each test runs between GameDevice.setUp and a teardown that stops
 * ShizukuService before GameDevice.tearDown. The last test checks that no copy happens once the
 * fragment is removed during the wait.
 */
package tq.tech.Fps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tq.tech.Fps.GameDevice.SAVED;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import com.ncorti.slidetoact.SlideToActView;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import moe.shizuku.server.ShizukuService;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The custom SAV unlock (FragmentSav), hosted in MainActivity, the host its toasts are written for. */
@RunWith(RobolectricTestRunner.class)
public class FragmentSavTest {
  private MainActivity host;
  private FragmentSav fragment;

  @Before
  public void setUp() throws Exception {
    // GameDevice.setUp runs before the host activity is built.
    GameDevice.setUp();
    host = Robolectric.buildActivity(MainActivity.class).setup().get();
    fragment = new FragmentSav();
    // commitNow attaches the fragment at once, so its view can be read immediately.
    host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
  }

  @After
  public void tearDown() throws Exception {
    ShizukuService.stop();
    GameDevice.tearDown();
  }


  /** Picks a file from Download in the system picker the upload area opens. */
  private void pick(String name) {
    // Tapping the upload card starts a picker for a result. It must be a chooser, and it is
    // answered with a document under Download.
    fragment.getView().findViewById(R.id.file_upload_card).performClick();
    ShadowActivity.IntentForResult picker = GameDevice.nextPicker(host);
    assertEquals(Intent.ACTION_CHOOSER, picker.intent.getAction());
    GameDevice.answer(host, picker, GameDevice.document("Download/" + name));
  }

  private File stored() {
    // The place where a picked save is stored.
    return new File(FileUtil.INSTANCE.getPackageDataDir(host), "Active.sav");
  }

  @Test
  public void aPickedSavIsStoredThenUnlockedIntoTheGameAndTheGameLaunched() throws Exception {
    GameDevice.write("Download/custom.sav", "GVAS\nmine\n");
    pick("custom.sav");
    // The stored file holds exactly the picked bytes.
    assertEquals("GVAS\nmine\n", new String(Files.readAllBytes(stored().toPath())));
    // Once a save is stored, the unlock slider is shown.
    assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.action_slider_container).getVisibility());

    ShizukuService.start(RuntimeEnvironment.getApplication(), true);
    GameDevice.slide(host, R.id.slide_to_unlock);
    // Choosing the global version and tapping done starts the copy.
    ShadowDialog.getLatestDialog().findViewById(R.id.version_global_box).performClick();
    ShadowDialog.getLatestDialog().findViewById(R.id.done_btn).performClick();
    // Waits until the save appears in the game's SaveGames folder.
    GameDevice.waitFor(() -> GameDevice.file(SAVED + "/SaveGames/Active.sav").exists());
    assertEquals("GVAS\nmine\n", GameDevice.read(SAVED + "/SaveGames/Active.sav"));
    // After the copy, the launch slider is shown.
    assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.launch_slider_container).getVisibility());

    GameDevice.slide(host, R.id.slide_to_launch);
    // Sliding to launch starts an activity in the game's package.
    assertEquals(GameDevice.GAME, shadowOf(host).getNextStartedActivity().getComponent().getPackageName());
  }

  @Test
  public void aZipGivesItsFirstSavAndAnyOtherFileIsRefused() throws Exception {
    ByteArrayOutputStream zip = new ByteArrayOutputStream();
    try (ZipOutputStream out = new ZipOutputStream(zip)) {
      // The readme comes first and the save sits in a subfolder, so this zip exercises choosing
      // the first .sav entry rather than the first entry.
      out.putNextEntry(new ZipEntry("readme.txt"));
      out.write("read me".getBytes());
      out.putNextEntry(new ZipEntry("saves/Active.sav"));
      out.write("GVAS\nzipped\n".getBytes());
    }
    Files.write(GameDevice.file("Download/pack.zip").toPath(), zip.toByteArray());
    pick("pack.zip");
    // Only the .sav entry's contents are stored.
    assertEquals("GVAS\nzipped\n", new String(Files.readAllBytes(stored().toPath())));

    GameDevice.write("Download/notes.txt", "text");
    pick("notes.txt");
    // A .txt file is refused with the R.string.choose_only_sav_and_zip_file toast, and the stored
    // save stays as it was.
    assertEquals(host.getString(R.string.choose_only_sav_and_zip_file), ShadowToast.getTextOfLatestToast());
    assertEquals("GVAS\nzipped\n", new String(Files.readAllBytes(stored().toPath())));

    // A zip with no save in it leaves nothing to unlock with.
    zip.reset();
    try (ZipOutputStream out = new ZipOutputStream(zip)) {
      out.putNextEntry(new ZipEntry("readme.txt"));
      out.write("read me".getBytes());
    }
    Files.write(GameDevice.file("Download/empty.zip").toPath(), zip.toByteArray());
    // Clears earlier toasts so that the next check cannot match the one already shown.
    ShadowToast.reset();
    pick("empty.zip");
    assertEquals(host.getString(R.string.choose_only_sav_and_zip_file), ShadowToast.getTextOfLatestToast());
    // A zip with no save shows the same toast and keeps the unlock slider hidden.
    assertEquals(View.GONE, fragment.getView().findViewById(R.id.action_slider_container).getVisibility());
  }

  @Test
  public void aScreenLeftDuringTheLoadingWaitTakesNoNextStep() throws Exception {
    GameDevice.write("Download/custom.sav", "GVAS\nmine\n");
    pick("custom.sav");
    ShizukuService.start(RuntimeEnvironment.getApplication(), true);
    GameDevice.slide(host, R.id.slide_to_unlock);
    ShadowDialog.getLatestDialog().findViewById(R.id.version_global_box).performClick();
    ShadowDialog.getLatestDialog().findViewById(R.id.done_btn).performClick();
    // The fragment is removed after done is tapped, while the loading wait is still running.
    host.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
    // Moving the looper 12 s forward lets any pending delayed step run. No save may be copied
    // afterwards.
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(12));
    assertTrue(!GameDevice.file(SAVED + "/SaveGames/Active.sav").exists());
  }
}
