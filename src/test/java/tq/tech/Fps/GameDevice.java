package tq.tech.Fps;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.os.storage.StorageManager;
import android.provider.DocumentsContract;
import android.view.View;
import androidx.appcompat.app.AlertDialog;
import com.android.externalstorage.ExternalStorageProvider;
import moe.shizuku.server.ShizukuService;
import com.ncorti.slidetoact.SlideToActView;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.StorageVolumeBuilder;

/**
 * A device with the game installed and its folders on shared storage, for the unlock jobs. Shared
 * storage is the real folder /storage/emulated/0 that the app's shell commands name; the app's own
 * folder there leads to Robolectric's external files folder. tearDown() removes it all.
 */
final class GameDevice {
  static final Path STORAGE = Paths.get("/storage/emulated/0");
  /**
   * Marks /storage as made by these tests. setUp refuses to run if /storage exists without it, and
   * tearDown deletes nothing unless it exists.
   */
  private static final Path MARK = Paths.get("/storage/.made-by-tests");
  /** The other name shared storage has on a device. */
  private static final Path SDCARD = Paths.get("/sdcard");
  static final String GAME = "com.tencent.ig";
  /**
   * A path relative to shared storage, for file(), read() and write().
   */
  static final String SAVED = "Android/data/" + GAME + "/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved";

  static void setUp() throws Exception {
    if (Files.exists(STORAGE.getParent().getParent()) && !Files.exists(MARK)) {
      throw new IllegalStateException("/storage exists on this machine: the tests will not touch it");
    }
    // This also creates the parent folder the link to the app's files folder needs.
    Files.createDirectories(STORAGE.resolve("Android/data/tq.tech.Fps"));
    Files.write(MARK, new byte[0]);
    // From here on, Environment.getExternalStorageDirectory() and file() resolve under STORAGE.
    ShadowEnvironment.setExternalStorageDirectory(STORAGE);
    // NOFOLLOW_LINKS counts a dangling link as existing, so createSymbolicLink does not fail on a
    // link left behind.
    if (!Files.exists(SDCARD, java.nio.file.LinkOption.NOFOLLOW_LINKS)) {
      Files.createSymbolicLink(SDCARD, STORAGE);
    }
    Files.createSymbolicLink(STORAGE.resolve("Android/data/tq.tech.Fps/files"),
        RuntimeEnvironment.getApplication().getExternalFilesDir(null).toPath());
    ExternalStorageProvider.install();
    ShizukuService.installApp(RuntimeEnvironment.getApplication(), GAME, GAME + ".Launcher");
    StorageManager storage = RuntimeEnvironment.getApplication().getSystemService(StorageManager.class);
    // The volume id "primary" matches the "primary:" prefix of the document ids built by tree()
    // and document().
    shadowOf(storage).addStorageVolume(new StorageVolumeBuilder("primary", Environment.getExternalStorageDirectory(),
        "Internal storage", Process.myUserHandle(), Environment.MEDIA_MOUNTED).setIsPrimary(true).setIsEmulated(true).build());
    for (String folder : new String[] {SAVED + "/SaveGames", SAVED + "/Config/Android", SAVED + "/Paks",
        "Android/obb/" + GAME, "Download"}) {
      file(folder).mkdirs();
    }
  }

  static void tearDown() throws IOException {
    if (!Files.exists(MARK)) {
      return;
    }
    if (Files.isSymbolicLink(SDCARD)) {
      Files.delete(SDCARD);
    }
    // Deletes everything under /storage, including the mark. walkFileTree does not follow links,
    // so the links themselves are removed and Robolectric's folder is left alone. A failed delete
    // throws and stops the walk.
    Files.walkFileTree(MARK.getParent(), new SimpleFileVisitor<Path>() {
      @Override
      public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) throws IOException {
        Files.delete(file);
        return FileVisitResult.CONTINUE;
      }

      @Override
      public FileVisitResult postVisitDirectory(Path dir, IOException e) throws IOException {
        Files.delete(dir);
        return FileVisitResult.CONTINUE;
      }
    });
  }

  static File file(String path) {
    return new File(Environment.getExternalStorageDirectory(), path);
  }

  static void write(String path, String text) throws Exception {
    Files.write(file(path).toPath(), text.getBytes(StandardCharsets.UTF_8));
  }

  static String read(String path) throws Exception {
    return new String(Files.readAllBytes(file(path).toPath()), StandardCharsets.UTF_8);
  }

  static Uri tree(String path) {
    return DocumentsContract.buildTreeDocumentUri(ExternalStorageProvider.AUTHORITY, "primary:" + path);
  }

  static Uri document(String path) {
    return DocumentsContract.buildDocumentUri(ExternalStorageProvider.AUTHORITY, "primary:" + path);
  }

  /** The next activity the app started for a result (a picker), or null. */
  static ShadowActivity.IntentForResult nextPicker(Activity activity) {
    // Launches with a negative request code return no result, so they are skipped. Null when none
    // is left.
    ShadowActivity.IntentForResult next;
    do {
      next = shadowOf(activity).getNextStartedActivityForResult();
    } while (next != null && next.requestCode < 0);
    return next;
  }

  /** Answers a picker the app opened as a user would: with the tree or file they chose. */
  static void answer(Activity activity, ShadowActivity.IntentForResult picker, Uri chosen) {
    shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(chosen));
    // Runs the result's handling before returning.
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Grants the folder the app asks for, answering every picker it opened. */
  static void grant(Activity activity, String path) {
    answer(activity, nextPicker(activity), tree(path));
  }

  /** Slides a slider to its end, as a user does. */
  static void slide(Activity activity, int id) {
    SlideToActView slider = activity.findViewById(id);
    // Calls the listener directly, with no drag. The idle then runs what it posted.
    slider.getOnSlideCompleteListener().onSlideComplete(slider);
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Lays a list out on a 480 × 2000 screen, so that its rows exist as they do on a device. */
  static void layOut(View list) {
    list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 480, 2000);
  }

  /** Taps a button of the dialog in front. */
  static void answerDialog(int button) {
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Waits in real time, moving the main looper's clock along, until the condition holds: for what
   * arrives from other threads (servers, timers, background work) and the gates' waits for an ad.
   */
  static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
    // At most 300 rounds: about 15 s of real time and 60 s of looper time. If the condition still
    // fails, the assertion below fails the test.
    for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
    }
    org.junit.Assert.assertTrue(condition.getAsBoolean());
  }

  /** Lets real time pass, moving the main looper's clock along: the gates' waits for an ad are in real time. */
  static void pass(int millis) throws InterruptedException {
    // millis / 200 rounds, each 200 ms real and 300 ms looper. pass(8000) gives 40 rounds: 8 s
    // real, 12 s looper. Below 200, nothing passes.
    for (int i = 0; i < millis / 200; i++) {
      Thread.sleep(200);
      shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
    }
  }

  private GameDevice() {}
}
