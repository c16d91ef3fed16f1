package tq.tech.Fps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The settings tab (FragmentSettings), hosted in an activity as the app's host screen would host it. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTabTest {
  private final Context app = RuntimeEnvironment.getApplication();

  private static AppCompatActivity host(ActivityController<AppCompatActivity> controller) {
    AppCompatActivity activity = controller.setup().get();
    // Added straight into android.R.id.content, with no navigation around it.
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FragmentSettings()).commitNow();
    return activity;
  }

  @Test
  public void theThemeSwitchIsSaved() {
    ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
    AppCompatActivity activity = host(controller);
    SwitchCompat dark = activity.findViewById(R.id.switchDarkTheme);
    dark.setChecked(false);
    // The read defaults to true, so false can only come from the saved value.
    assertFalse(app.getSharedPreferences("theme_prefs", Context.MODE_PRIVATE).getBoolean("dark_mode", true));
    // The theme change also stores the settings tab as the selected one.
    assertEquals(R.id.nav_settings, app.getSharedPreferences("nav_prefs", Context.MODE_PRIVATE).getInt("selected_nav", 0));
  }

  @Test
  public void reviewOpensTheStoreAppOnADeviceWithNoBrowser() {
    ComponentName store = new ComponentName("com.example.store", "com.example.store.Details");
    shadowOf(app.getPackageManager()).addActivityIfNotPresent(store);
    IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
    filter.addCategory(Intent.CATEGORY_DEFAULT);
    filter.addDataScheme("market");
    shadowOf(app.getPackageManager()).addIntentFilterForActivity(store, filter);
    // With activity checks on, starting an intent no activity matches throws, so only the market:
    // intent can succeed.
    shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    AppCompatActivity activity = host(Robolectric.buildActivity(AppCompatActivity.class));
    activity.findViewById(R.id.review).performClick();
    // The details link names the app's own package.
    assertEquals("market://details?id=tq.tech.Fps", shadowOf(activity).getNextStartedActivity().getDataString());
  }

  @Test
  public void excludedAppsArePickedAndSaved() {
    // Two launcher apps, so the list has a row 1 to pick.
    for (String[] game : new String[][] {{"com.example.alpha", "Alpha Wars"}, {"com.example.zeta", "Zeta Racer"}}) {
      ComponentName launcher = new ComponentName(game[0], game[0] + ".Main");
      shadowOf(app.getPackageManager()).addActivityIfNotPresent(launcher);
      IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
      filter.addCategory(Intent.CATEGORY_LAUNCHER);
      shadowOf(app.getPackageManager()).addIntentFilterForActivity(launcher, filter);
    }
    AppCompatActivity activity = host(Robolectric.buildActivity(AppCompatActivity.class));
    activity.findViewById(R.id.excludedAppsRow).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    View sheet = ShadowDialog.getLatestDialog().findViewById(R.id.listView);
    ListView list = (ListView) sheet;
    // The ListView has no child views until laid out.
    GameDevice.layOut(list);
    list.getChildAt(1).performClick();
    ShadowDialog.getLatestDialog().findViewById(R.id.btnAdd).performClick();
    SharedPreferences prefs = app.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    // The picked package is read from the adapter, so the test does not depend on the list's
    // order.
    String picked = ((android.content.pm.ApplicationInfo) list.getAdapter().getItem(1)).packageName;
    assertEquals(Set.of(picked), prefs.getStringSet("excluded_packages", null));
  }
}
