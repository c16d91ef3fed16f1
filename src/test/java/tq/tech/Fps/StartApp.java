package tq.tech.Fps;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.ncorti.slidetoact.SlideToActView;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): opens the app from its launcher intent under Robolectric, lets the
 * splash run, and for each screen prints the activity in front and its visible texts and writes
 * target/screen-N-Name.png. Not part of the test suite (run with -Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

  @Test
  public void start() throws Exception {
    com.android.externalstorage.ExternalStorageProvider.install();
    Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    Activity splash = StartTest.start(launch);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1800));
    show(1, splash);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    Activity next = StartTest.start(shadowOf(splash).getNextStartedActivity());
    shadowOf(Looper.getMainLooper()).idle();
    show(2, next);
  }

  static void show(int n, Activity activity) throws Exception {
    View root = activity.getWindow().getDecorView();
    root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
    root.layout(0, 0, 480, 1000);
    StringBuilder texts = new StringBuilder();
    collect(root, texts);
    System.out.println("SCREEN " + n + ": " + activity.getClass().getName() + texts);
    Bitmap bitmap = Bitmap.createBitmap(480, 1000, Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    String file = "target/screen-" + n + "-" + activity.getClass().getSimpleName() + ".png";
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("  picture: " + file);
  }

  private static void collect(View view, StringBuilder texts) {
    if (!view.isShown()) {
      return;
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      texts.append("\n  | ").append(((TextView) view).getText());
    } else if (view instanceof SlideToActView) {
      texts.append("\n  | [slide] ").append(((SlideToActView) view).getText());
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collect(((ViewGroup) view).getChildAt(i), texts);
      }
    }
  }
}
