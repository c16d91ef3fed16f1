/*
 * Tests each of MainActivity2's unlocks, from the control a user touches to the file it leaves in
 * the game's folders on the prepared device. Each test starts from fresh storage and a
 * MainActivity2 with the second region button chosen. It then uses the same control again and
 * again: a use that lacks a folder grant opens a tree picker, GameDevice answers that picker, and
 * a later use writes the file and turns the label to LAUNCH GAME. Uploads run in a separate
 * screen, which is fed a file by the Downloads provider defined here. The timers after an unlock
 * are run by moving the looper clock or, where real time is needed, by sleeping.
 */
package tq.tech.Fps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tq.tech.Fps.GameDevice.SAVED;
import static tq.tech.Fps.GameDevice.answerDialog;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.OpenableColumns;
import android.widget.Button;
import androidx.appcompat.app.AlertDialog;
import com.ncorti.slidetoact.SlideToActView;
import java.io.FileNotFoundException;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** MainActivity2's unlocks, each from its control to the file it writes in the game's folders. */
@RunWith(RobolectricTestRunner.class)
public class MainActivity2UnlockTest {
  /**
   * The upload's contents, compared against the destination files to show that the bytes were
   * copied unchanged.
   */
  private static final String UPLOADED = "GVAS\nmy own settings\n";
  private MainActivity2 activity;

  @Before
  public void setUp() throws Exception {
    GameDevice.setUp();
    activity = Robolectric.buildActivity(MainActivity2.class).setup().get();
    activity.findViewById(R.id.radiobutton2).performClick(); // GLOBAL
  }

  @After
  public void tearDown() throws Exception {
    GameDevice.tearDown();
  }

  private String label(int id) {
    return ((SlideToActView) activity.findViewById(id)).getText().toString();
  }

  private void slide(int id) {
    GameDevice.slide(activity, id);
  }

  /** Lets the four-second timer task of an unlock run and post its result. */
  private static void waitForTimer() throws InterruptedException {
    // Real sleep, 300 ms past the four seconds, then idle runs what the task posted to the main
    // looper.
    Thread.sleep(4300);
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Runs an upload screen that MainActivity2 started: grants what it asks for and picks the file. */
  private static void upload(Intent started, String... grants) throws Exception {
    // Written first, because the provider's openFile reads this file and throws if it is missing.
    GameDevice.write("Download/Active.sav", UPLOADED);
    // The screen's class comes from the intent MainActivity2 started, so one helper serves every
    // upload screen.
    Activity screen = Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    // Grants are answered in the order given. If the screen opened no picker on its own, a tap on
    // Upload makes it ask for the next one. nextPicker skips request codes below zero.
    for (String grant : grants) {
      ShadowActivity.IntentForResult picker = GameDevice.nextPicker(screen);
      if (picker == null) {
        screen.findViewById(R.id.upload).performClick();
        picker = GameDevice.nextPicker(screen);
      }
      GameDevice.answer(screen, picker, GameDevice.tree(grant));
    }
    // With every grant held, Upload opens a system chooser for the file to send.
    screen.findViewById(R.id.upload).performClick();
    ShadowActivity.IntentForResult chooser = GameDevice.nextPicker(screen);
    assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
    // The provider is registered just before the answer, under the Downloads authority, so the
    // chosen URI resolves to it.
    Robolectric.setupContentProvider(Downloads.class, Downloads.AUTHORITY);
    // The provider never reads the URI, so id 42 is any number in the form Downloads uses.
    GameDevice.answer(screen, chooser, Uri.parse("content://" + Downloads.AUTHORITY + "/document/42"));
    // A finished upload returns the user to MainActivity2.
    assertEquals(MainActivity2.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
  }

  /** The device's Downloads provider, where the user picks the file: its document ids are numbers. */
  public static class Downloads extends ContentProvider {
    /**
     * This is the platform Downloads documents authority, so the chosen URI has the form it has on
     * a device.
     */
    static final String AUTHORITY = "com.android.providers.downloads.documents";

    @Override public boolean onCreate() { return true; }

    @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
      // Each query, whatever its URI or projection, gets one row naming Active.sav, so a name
      // lookup finds that name.
      MatrixCursor row = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME});
      row.addRow(new Object[] {"Active.sav"});
      return row;
    }

    @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
      // Any URI and any mode give the written file, opened read-only.
      return ParcelFileDescriptor.open(GameDevice.file("Download/Active.sav"), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    /**
     * These members of the provider only return empty values.
     */
    @Override public String getType(Uri uri) { return null; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
  }

  @Test
  public void oneTwentyFpsAsksForSaveGamesThenPutsItsSaveThere() throws Exception {
    slide(R.id.onetwenty);
    // The first slide, made without a grant, shows a dialog. Its positive button leads to the
    // folder picker.
    answerDialog(AlertDialog.BUTTON_POSITIVE);
    ShadowActivity.IntentForResult picker = GameDevice.nextPicker(activity);
    assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.getAction());
    // The picker must open at SaveGames, given as the URI the activity builds from the full path.
    assertEquals(activity.pathToUri("/storage/emulated/0/" + SAVED + "/SaveGames"),
        picker.intent.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI).toString());
    GameDevice.answer(activity, picker, GameDevice.tree(SAVED + "/SaveGames"));

    // With the grant now held, the second slide writes the 120 FPS save straight away.
    slide(R.id.onetwenty);
    answerDialog(AlertDialog.BUTTON_POSITIVE);
    assertEquals("GVAS\nFrameRate=120\n", GameDevice.read(SAVED + "/SaveGames/Active.sav"));
    // Here the timer follows the looper clock, so four looper seconds turn the label to LAUNCH
    // GAME, and the third slide launches the game.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    assertEquals("LAUNCH GAME", label(R.id.onetwenty));
    slide(R.id.onetwenty);
    assertEquals(GameDevice.GAME, shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
  }

  @Test
  public void sixtyFpsRebuildsUserCustomKeepingTheGameBackupSection() throws Exception {
    String config = SAVED + "/Config/Android";
    // An existing file whose BackUp section must survive the rebuild, and an obb file for checking
    // the move to a backup folder.
    GameDevice.write(config + "/UserCustom.ini", "[UserCustom DeviceProfile]\n+CVars=old\n[BackUp DeviceProfile]\n+CVars=r.Mine=1\n");
    GameDevice.write("Android/obb/" + GameDevice.GAME + "/main.obb", "obb");
    // The grants, asked one at a time: config folder, obb, data.
    for (String folder : new String[] {config, "Android/obb/" + GameDevice.GAME, "Android/data/" + GameDevice.GAME}) {
      // Each slide asks for the next missing folder, and grant answers that one picker.
      slide(R.id.realfps);
      GameDevice.grant(activity, folder);
    }
    slide(R.id.realfps);
    // After all three grants, the fourth slide's dialog copies the obb folder to a sibling folder
    // named with GAME followed by "bak". The label then asks for more permissions, spelled as the
    // app shows it.
    answerDialog(AlertDialog.BUTTON_POSITIVE);
    assertTrue(GameDevice.file("Android/obb/" + GameDevice.GAME + "bak/main.obb").exists());
    assertEquals("GRAND\nPERMISSIONS", label(R.id.realfps));

    slide(R.id.realfps);
    // A single slide opens three pickers in a row, answered here in order. The last of them is the
    // app's own files folder, which setUp links to Robolectric's external files folder.
    for (String folder : new String[] {"Android/data/" + GameDevice.GAME + "bak", "Android/obb/" + GameDevice.GAME + "bak", "Android/data/tq.tech.Fps/files"}) {
      GameDevice.grant(activity, folder);
    }
    assertEquals("UNLOCK NOW", label(R.id.realfps));

    // The unlock slide restores main.obb to its place and removes the data backup folder.
    slide(R.id.realfps);
    assertTrue(GameDevice.file("Android/obb/" + GameDevice.GAME + "/main.obb").exists());
    assertFalse(GameDevice.file("Android/data/" + GameDevice.GAME + "bak").exists());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    String asset = new String(activity.getAssets().open("UserCustom.ini").readAllBytes());
    // The file becomes the bundled asset followed by the old [BackUp DeviceProfile] section word
    // for word. The old [UserCustom DeviceProfile] lines are dropped.
    assertEquals(asset + "[BackUp DeviceProfile]\n+CVars=r.Mine=1\n", GameDevice.read(config + "/UserCustom.ini"));
    assertEquals("LAUNCH GAME", label(R.id.realfps));
    assertEquals("1", MainActivity2.preferences.getString("60fps", null));
  }

  @Test
  public void ninetyFpsUploadsItsSaveThenPutsItIntoSaveGames() throws Exception {
    slide(R.id.launch);
    // The slide starts the upload screen, which asks for Android/data and then for its own 90fps
    // folder.
    upload(shadowOf(activity).getNextStartedActivity(), "Android/data", "Android/data/90fps");
    assertEquals(UPLOADED, GameDevice.read("Android/data/90fps/Active.sav"));

    // The Android/data grant that the upload asked for reaches SaveGames too.
    slide(R.id.launch);
    // The second slide copies the upload into SaveGames without opening another picker.
    assertEquals(UPLOADED, GameDevice.read(SAVED + "/SaveGames/Active.sav"));
    // This timer needs real time, unlike the looper-driven one in the 120 FPS test. It turns the
    // ipad button to its 90 FPS label.
    waitForTimer();
    assertEquals("LAUNCH GAME", label(R.id.launch));
    assertEquals("IPAD VIEW + 90 FPS", ((Button) activity.findViewById(R.id.ipad)).getText().toString());
  }

  @Test
  public void ipadViewPutsTheBundledIpadSaveIntoSaveGames() throws Exception {
    // Flag 3 is read plus write (1 | 2). The grant is taken in advance, so the click writes
    // without opening a picker.
    activity.getContentResolver().takePersistableUriPermission(GameDevice.tree(SAVED + "/SaveGames"), 3);
    activity.findViewById(R.id.ipad).performClick();
    // The bundled iPad save goes in as it is, with 90 FPS and a 4:3 ratio.
    assertEquals("GVAS\nFrameRate=90\nAspectRatio=4:3\n", GameDevice.read(SAVED + "/SaveGames/Active.sav"));
    waitForTimer();
    assertEquals("LAUNCH GAME", ((Button) activity.findViewById(R.id.ipad)).getText().toString());
  }

  @Test
  public void customModeUploadsThenCopiesTheUploadedSave() throws Exception {
    activity.findViewById(R.id.customipad).performClick();
    // Custom mode's upload asks only for the app's own files folder and records "uploadstatus" as
    // "1".
    upload(shadowOf(activity).getNextStartedActivity(), "Android/data/tq.tech.Fps/files");
    assertEquals("1", MainActivity2.preferences.getString("uploadstatus", null));

    activity.getContentResolver().takePersistableUriPermission(GameDevice.tree(SAVED + "/SaveGames"), 3);
    activity.findViewById(R.id.customipad).performClick();
    // Once an upload exists and the grant is held, the second click shows a dialog, and its
    // positive button copies the upload into SaveGames.
    answerDialog(AlertDialog.BUTTON_POSITIVE);
    assertEquals(UPLOADED, GameDevice.read(SAVED + "/SaveGames/Active.sav"));
    waitForTimer();
    assertEquals("CUSTOM MODE Unlocked", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void resetRemovesTheUnlockedSave() throws Exception {
    // These are files the reset must remove: the active save and a Paks file list.
    GameDevice.write(SAVED + "/SaveGames/Active.sav", UPLOADED);
    GameDevice.write(SAVED + "/Paks/new.filelist", "list");
    // Each click that lacks a folder asks for one grant (SaveGames, then Paks). The third click,
    // with both granted, performs the reset.
    activity.findViewById(R.id.customlaunch).performClick();
    GameDevice.grant(activity, SAVED + "/SaveGames");
    activity.findViewById(R.id.customlaunch).performClick();
    GameDevice.grant(activity, SAVED + "/Paks");
    activity.findViewById(R.id.customlaunch).performClick();
    assertFalse(GameDevice.file(SAVED + "/SaveGames/Active.sav").exists());
    assertFalse(GameDevice.file(SAVED + "/Paks/new.filelist").exists());
    assertTrue(ShadowToast.showedToast("ALL FILES RESET TO NORMAL"));
    assertEquals("LAUNCH GAME", ((Button) activity.findViewById(R.id.customlaunch)).getText().toString());
  }

  @Test
  public void gameNotInstalledOrNoRegionStopsWithTheToast() {
    activity.findViewById(R.id.radiobutton).performClick(); // KOREAN, not installed
    slide(R.id.launch);
    assertEquals("Game not installed", ShadowToast.getTextOfLatestToast());
    // Clearing the preferences and building a fresh activity leaves no region chosen, which must
    // also stop at the toast without opening a picker.
    MainActivity2.preferences.edit().clear().commit();
    MainActivity2 fresh = Robolectric.buildActivity(MainActivity2.class).setup().get();
    fresh.findViewById(R.id.customlaunch).performClick();
    assertEquals("Game not installed", ShadowToast.getTextOfLatestToast());
    assertEquals(null, GameDevice.nextPicker(fresh));
  }
}
