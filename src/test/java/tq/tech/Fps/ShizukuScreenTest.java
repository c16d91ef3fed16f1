package tq.tech.Fps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tq.tech.Fps.GameDevice.SAVED;
import static tq.tech.Fps.GameDevice.answerDialog;
import static tq.tech.Fps.GameDevice.slide;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import androidx.appcompat.app.AlertDialog;
import com.ncorti.slidetoact.SlideToActView;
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
import org.robolectric.shadows.ShadowToast;

/** Shizukuactivity's jobs, run through the Shizuku stand-in and the app's own user service. */
@RunWith(RobolectricTestRunner.class)
public class ShizukuScreenTest {

  @Before
  public void setUp() throws Exception {
    GameDevice.setUp();
    // The service grants permission requests unless a test turns this off.
    ShizukuService.userAllows = true;
  }

  @After
  public void tearDown() throws Exception {
    // The service is stopped before the device folders are torn down.
    ShizukuService.stop();
    GameDevice.tearDown();
  }

  /** The Shizuku screen with the user service bound and the region GLOBAL chosen. */
  private static Shizukuactivity open() {
    Shizukuactivity activity = Robolectric.buildActivity(Shizukuactivity.class).setup().get();
    // Idle lets the user service bind before any click.
    shadowOf(Looper.getMainLooper()).idle();
    activity.findViewById(R.id.radiobutton2).performClick();
    return activity;
  }

  @Test
  public void mainScreenButtonsOpenTheShizukuAndFixScreens() {
    MainActivity2 main = Robolectric.buildActivity(MainActivity2.class).setup().get();
    main.findViewById(R.id.shizuku).performClick();
    assertEquals(Shizukuactivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    main.findViewById(R.id.fix).performClick();
    Intent fix = shadowOf(main).getNextStartedActivity();
    assertEquals(Filesappclean.class.getName(), fix.getComponent().getClassName());
    Filesappclean clean = Robolectric.buildActivity(Filesappclean.class, fix).setup().get();
    clean.findViewById(R.id.openshizpage).performClick();
    assertEquals(Shizukuactivity.class.getName(), shadowOf(clean).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void ninetyFpsCopiesTheBundledSaveIntoSaveGames() throws Exception {
    // true starts the service with permission already held; false makes the screen ask for it.
    ShizukuService.start(RuntimeEnvironment.getApplication(), true);
    Shizukuactivity activity = open();
    slide(activity, R.id.launch);
    answerDialog(AlertDialog.BUTTON_POSITIVE);
    assertEquals("GVAS\nFrameRate=90\n", GameDevice.read(SAVED + "/SaveGames/Active.sav"));
  }

  @Test
  public void sixtyFpsStageTwoRebuildsUserCustomWithTheGameBackupSection() throws Exception {
    ShizukuService.start(RuntimeEnvironment.getApplication(), true);
    GameDevice.write("Android/obb/" + GameDevice.GAME + "/main.obb", "obb");
    Shizukuactivity activity = open();
    // Stage one: an empty UserCustom.ini, then the game starts and writes its own.
    slide(activity, R.id.realfps);
    answerDialog(AlertDialog.BUTTON_POSITIVE);
    // Stage one leaves an empty UserCustom.ini and starts the game.
    assertEquals("", GameDevice.read(SAVED + "/Config/Android/UserCustom.ini"));
    assertEquals(GameDevice.GAME, shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
    // Eight seconds lets stage one finish its wait.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
    // The game's own file, with a BackUp section to keep.
    GameDevice.write(SAVED + "/Config/Android/UserCustom.ini", "[UserCustom DeviceProfile]\n[BackUp DeviceProfile]\n+CVars=r.Mine=1\n");
    // Stage two: data and obb moved aside around "pm clear", then the file rebuilt.
    slide(activity, R.id.realfps);
    answerDialog(AlertDialog.BUTTON_POSITIVE);
    String asset = new String(activity.getAssets().open("UserCustom.ini").readAllBytes());
    assertEquals(asset + "[BackUp DeviceProfile]\n+CVars=r.Mine=1\n", GameDevice.read(SAVED + "/Config/Android/UserCustom.ini"));
    // The obb content survives being moved aside and back.
    assertEquals("obb", GameDevice.read("Android/obb/" + GameDevice.GAME + "/main.obb"));
    assertEquals("LAUNCH GAME", ((SlideToActView) activity.findViewById(R.id.realfps)).getText().toString());
  }

  @Test
  public void sixtyFpsStageTwoWithoutABackupSectionWritesTheBundledFile() throws Exception {
    ShizukuService.start(RuntimeEnvironment.getApplication(), true);
    // This preference, keyed by the game package, marks stage one done, so the first slide runs
    // stage two.
    RuntimeEnvironment.getApplication().getSharedPreferences("upload", 0).edit().putBoolean(GameDevice.GAME, true).commit();
    GameDevice.write(SAVED + "/Config/Android/UserCustom.ini", "[UserCustom DeviceProfile]\n");
    Shizukuactivity activity = open();
    slide(activity, R.id.realfps);
    answerDialog(AlertDialog.BUTTON_POSITIVE);
    String asset = new String(activity.getAssets().open("UserCustom.ini").readAllBytes());
    // Without a BackUp section the file is exactly the bundled asset.
    assertEquals(asset, GameDevice.read(SAVED + "/Config/Android/UserCustom.ini"));
  }

  @Test
  public void resetRemovesTheUnlockedFiles() throws Exception {
    ShizukuService.start(RuntimeEnvironment.getApplication(), true);
    GameDevice.write(SAVED + "/SaveGames/Active.sav", "GVAS");
    GameDevice.write(SAVED + "/Paks/new.filelist", "list");
    Shizukuactivity activity = open();
    // Here reset asks for no folder grants; the service deletes the files.
    activity.findViewById(R.id.customlaunch).performClick();
    assertFalse(GameDevice.file(SAVED + "/SaveGames/Active.sav").exists());
    assertFalse(GameDevice.file(SAVED + "/Paks/new.filelist").exists());
    assertTrue(ShadowToast.showedToast("ALL FILES RESET TO NORMAL"));
  }

  @Test
  public void customModeUploadsThenCopiesTheUploadedSave() throws Exception {
    ShizukuService.start(RuntimeEnvironment.getApplication(), true);
    Shizukuactivity activity = open();
    activity.findViewById(R.id.customipad).performClick();
    Intent upload = shadowOf(activity).getNextStartedActivity();
    // The upload screen is built from the intent the click started.
    Activity screen = Robolectric.buildActivity(Uploadsavshizuku.class, upload).setup().get();
    screen.findViewById(R.id.upload).performClick();
    GameDevice.write("Download/Active.sav", "GVAS\nmine\n");
    GameDevice.answer(screen, GameDevice.nextPicker(screen), GameDevice.document("Download/Active.sav"));

    // A fresh screen reads the upload state, so the second click copies instead of uploading.
    Shizukuactivity again = open();
    again.findViewById(R.id.customipad).performClick();
    answerDialog(AlertDialog.BUTTON_POSITIVE);
    assertEquals("GVAS\nmine\n", GameDevice.read(SAVED + "/SaveGames/Active.sav"));
  }

  @Test
  public void shizukuNotRunningShowsItsDialog() {
    // Installed but not started, so the screen finds Shizuku not running.
    ShizukuService.install(RuntimeEnvironment.getApplication());
    Robolectric.buildActivity(Shizukuactivity.class).setup();
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    assertEquals("SHIZUKU IS NOT RUNNING....",
        ((android.widget.TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
  }

  @Test
  public void gameNotInstalledShowsTheToast() {
    ShizukuService.start(RuntimeEnvironment.getApplication(), true);
    Shizukuactivity activity = open();
    activity.findViewById(R.id.radiobutton).performClick(); // KOREAN, not installed
    slide(activity, R.id.launch);
    answerDialog(AlertDialog.BUTTON_POSITIVE);
    assertEquals("Game not installed", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void refusedShizukuFailsAndLeavesNoProgressDialog() {
    // Permission not held and the user refuses it.
    ShizukuService.userAllows = false;
    ShizukuService.start(RuntimeEnvironment.getApplication(), false);
    slide(open(), R.id.launch);
    answerDialog(AlertDialog.BUTTON_POSITIVE);
    assertEquals("Failed to unlock", ShadowToast.getTextOfLatestToast());
    // After eight seconds the progress dialog is gone even though the unlock failed.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
    assertFalse(ShadowDialog.getLatestDialog().isShowing());
  }

  @Test
  public void withoutPermissionTheScreenAsksShizukuAndBindsOnceAllowed() throws Exception {
    // Permission not held at start; the screen asks, the user allows, and the service then binds.
    ShizukuService.start(RuntimeEnvironment.getApplication(), false);
    Shizukuactivity activity = open();
    shadowOf(Looper.getMainLooper()).idle();
    slide(activity, R.id.launch);
    answerDialog(AlertDialog.BUTTON_POSITIVE);
    assertEquals("GVAS\nFrameRate=90\n", GameDevice.read(SAVED + "/SaveGames/Active.sav"));
  }
}
