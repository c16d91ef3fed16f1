package tq.tech.Fps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.appcompat.app.AlertDialog;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

  /** Starts the activity that the launcher intent names and lets the splash run to its end. */
  static Activity startFromLauncher() throws Exception {
    Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    Activity splash = start(launch);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    assertTrue(splash.isFinishing());
    return start(shadowOf(splash).getNextStartedActivity());
  }

  @SuppressWarnings("unchecked")
  static Activity start(Intent intent) throws Exception {
    Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    return Robolectric.buildActivity(type, intent).setup().get();
  }

  @Test
  public void launcherOpensSplashThenMainScreenWithRegions() throws Exception {
    Activity main = startFromLauncher();
    assertTrue(main instanceof MainActivity2);
    RadioGroup group = main.findViewById(R.id.radiogroup);
    List<String> regions = new ArrayList<>();
    for (int i = 0; i < group.getChildCount(); i++) {
      regions.add(((RadioButton) group.getChildAt(i)).getText().toString());
    }
    assertEquals(Arrays.asList("GLOBAL", "KOREAN", "BGMI", "TAIWAN", "VIETNAM"), regions);
  }

  @Test
  public void splashLeftBeforeItsBarFillsOpensNothing() {
    ActivityController<splashscreen> splash = Robolectric.buildActivity(splashscreen.class).setup();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    splash.pause().stop().destroy();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    assertNull(shadowOf(splash.get()).getNextStartedActivity());
  }

  @Test
  public void regionChoiceIsRestoredWhenTheScreenOpensAgain() {
    try (ActivityController<MainActivity2> first = Robolectric.buildActivity(MainActivity2.class).setup()) {
      first.get().findViewById(R.id.radiobutton3).performClick();
    }
    try (ActivityController<MainActivity2> again = Robolectric.buildActivity(MainActivity2.class).setup()) {
      RadioGroup group = again.get().findViewById(R.id.radiogroup);
      assertEquals(R.id.radiobutton3, group.getCheckedRadioButtonId());
    }
  }

  @Test
  public void linkDialogConfirmedOpensItsUrl() {
    try (ActivityController<MainActivity2> controller = Robolectric.buildActivity(MainActivity2.class).setup()) {
      MainActivity2 activity = controller.get();
      activity.findViewById(R.id.telegram).performClick();
      AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
      dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      Intent opened = shadowOf(activity).getNextStartedActivity();
      assertEquals(Intent.ACTION_VIEW, opened.getAction());
      assertEquals(Uri.parse("https://chat.example/official-group"), opened.getData());
    }
  }
}
