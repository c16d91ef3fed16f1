/*
 * Robolectric tests that drive the game booster and its feature tour through their views. Apps are
 * installed with the shadow PackageManager, and the "app_selected" preference is set through
 * SharePerfense as package names each followed by ";". The tests then build activities, click
 * views and run the main looper, and check the grid's names, the ModeSqlite and ListAppMainSqlite
 * rows, system settings, toasts and notifications. The helpers call GameDevice.layOut before
 * reading a RecyclerView's children, because a list that has not been laid out has none. Work done
 * off the main thread is awaited by loops that sleep 20 ms and then idle the looper.
 */
package tq.tech.Fps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import tq.tech.Fps.databases.ModeSqlite;
import tq.tech.Fps.modules.AppInfo;
import tq.tech.Fps.shareperfencese.SharePerfense;

/** The game booster (MainActivity and its screens) and the feature tour that opens it. */
@RunWith(RobolectricTestRunner.class)
public class BoosterTest {
  /**
   * All tests act on the same Robolectric application, with its package manager, preferences,
   * databases and system services.
   */
  private final Application app = RuntimeEnvironment.getApplication();

  /** Installs a launcher app, as the user's games are. */
  private void install(String pkg, String label, long installedAt) {
    PackageInfo info = new PackageInfo();
    info.packageName = pkg;
    // firstInstallTime is what the sort-by-install-date test orders by.
    info.firstInstallTime = installedAt;
    info.applicationInfo = new ApplicationInfo();
    info.applicationInfo.packageName = pkg;
    info.applicationInfo.nonLocalizedLabel = label;
    // Both source paths point to an APK path named after the package.
    info.applicationInfo.sourceDir = info.applicationInfo.publicSourceDir = "/data/app/" + pkg + ".apk";
    shadowOf(app.getPackageManager()).installPackage(info);
    // A launcher activity with a MAIN/LAUNCHER filter is added so that queries for launchable apps
    // return this package.
    ComponentName launcher = new ComponentName(pkg, pkg + ".Main");
    shadowOf(app.getPackageManager()).addActivityIfNotPresent(launcher);
    IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
    filter.addCategory(Intent.CATEGORY_LAUNCHER);
    shadowOf(app.getPackageManager()).addIntentFilterForActivity(launcher, filter);
  }

  private static void idle() {
    // Runs every task that is due on the main looper now, without moving its clock forward.
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** In the mode dialog in front, picks the mode at the index and applies it. */
  private static void chooseMode(MainActivity main, int index) {
    // Assumes that the mode dialog is the activity's first fragment. get(0) throws if no fragment
    // is present.
    androidx.fragment.app.DialogFragment select = (androidx.fragment.app.DialogFragment) main.getSupportFragmentManager().getFragments().get(0);
    RecyclerView modes = select.getDialog().findViewById(R.id.rcv_DialogSelectMode);
    // The list is laid out first so that getChildAt has rows to return.
    GameDevice.layOut(modes);
    // getChildAt counts the rows shown from the top, so index 0 is the first mode listed.
    modes.getChildAt(index).performClick();
    // Apply is tapped after the pick, and the looper is idled so that the work it posts runs.
    select.getDialog().findViewById(R.id.txt_ApplyDialogSelectMode).performClick();
    idle();
  }

  /** The names the booster's grid shows, in order. */
  private static List<String> grid(MainActivity activity) {
    RecyclerView recycler = activity.findViewById(R.id.recyclerApp);
    GameDevice.layOut(recycler);
    List<String> names = new ArrayList<>();
    for (int i = 0; i < recycler.getChildCount(); i++) {
      // Each laid-out card's name text is read in display order.
      names.add(((TextView) recycler.getChildAt(i).findViewById(R.id.txtNameGameMain)).getText().toString());
    }
    return names;
  }

  @Test
  public void firstStartSeedsTheThreeModesAndShowsTheEmptyText() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    // A fresh database is seeded with exactly three modes on the first start.
    assertEquals(3, new ModeSqlite(activity).getModeCount());
    // With no apps chosen, the empty text shows and the grid is hidden.
    assertEquals(View.VISIBLE, activity.findViewById(R.id.txtStrOne).getVisibility());
    assertEquals(View.GONE, activity.findViewById(R.id.recyclerApp).getVisibility());
  }

  @Test
  public void addedAppsFillTheGridSortedByName() throws Exception {
    // Zeta is installed first, so the alphabetical order checked later does not come from install
    // order.
    install("com.example.zeta", "Zeta Racer", 1000L);
    install("com.example.alpha", "Alpha Wars", 2000L);
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    main.findViewById(R.id.imgBtnAdd).performClick();
    // The add button starts AddApplicationActivity for a result. Its intent is reused to build
    // that screen and to hand the result back.
    Intent add = shadowOf(main).getNextStartedActivityForResult().intent;
    AddApplicationActivity screen = Robolectric.buildActivity(AddApplicationActivity.class, add).setup().get();
    // The app list loads in the background. This loop waits up to 50 × 20 ms, about one second,
    // for the list's adapter to appear.
    for (int i = 0; i < 50 && ((RecyclerView) screen.findViewById(R.id.recycApps)).getAdapter() == null; i++) {
      Thread.sleep(20);
      idle();
    }
    RecyclerView apps = screen.findViewById(R.id.recycApps);
    GameDevice.layOut(apps);
    for (int i = 0; i < apps.getChildCount(); i++) {
      // Ticks every listed app.
      apps.getChildAt(i).findViewById(R.id.cbCheckApp).performClick();
    }
    screen.findViewById(R.id.rlSave).performClick();
    // Saving with apps ticked closes the screen.
    assertTrue(screen.isFinishing());
    // Robolectric does not pass results between the two built activities, so the result is handed
    // back here with no data. The booster must then reload from what was saved.
    shadowOf(main).receiveResult(add, Activity.RESULT_OK, null);
    idle();
    // The grid is sorted by name, so "Alpha Wars" comes first even though it was installed second.
    assertEquals(List.of("Alpha Wars", "Zeta Racer"), grid(main));
  }

  @Test
  public void savingWithNoAppChosenWarns() throws Exception {
    install("com.example.zeta", "Zeta Racer", 1000L);
    // This screen is opened directly and nothing is ticked before saving.
    AddApplicationActivity screen = Robolectric.buildActivity(AddApplicationActivity.class).setup().get();
    for (int i = 0; i < 50 && ((RecyclerView) screen.findViewById(R.id.recycApps)).getAdapter() == null; i++) {
      Thread.sleep(20);
      idle();
    }
    screen.findViewById(R.id.rlSave).performClick();
    // Saving with no app chosen shows the R.string.toast_defauletselect toast.
    assertEquals(app.getString(R.string.toast_defauletselect), ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void boostAppliesTheModeSettingsAndStartsTheGame() throws Exception {
    install("com.example.alpha", "Alpha Wars", 2000L);
    // Marks the app as chosen directly through the preference, skipping the add screen.
    SharePerfense.setStr(app, "app_selected", "com.example.alpha;");
    // Grants notification policy access, which Android requires before a silent ringer mode can be
    // set.
    shadowOf(app.getSystemService(android.app.NotificationManager.class)).setNotificationPolicyAccessGranted(true);
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    RecyclerView grid = main.findViewById(R.id.recyclerApp);
    // Called only to lay out the grid, so that getChildAt(0) returns the card.
    grid(main);
    // Apply mode: the first mode, "Long play" (50% brightness, rotation on, sync off, sound off).
    grid.getChildAt(0).findViewById(R.id.rlClick).performClick();
    // rlApplyMode opens the mode selection dialog. Idling lets that dialog fragment come up.
    ShadowDialog.getLatestDialog().findViewById(R.id.rlApplyMode).performClick();
    idle();
    chooseMode(main, 0);
    // Boost: options, then the app's card, then its icon.
    grid(main);
    grid.getChildAt(0).findViewById(R.id.rlClick).performClick();
    ShadowDialog.getLatestDialog().findViewById(R.id.rlBooster).performClick();
    ShadowDialog.getLatestDialog().findViewById(R.id.imgIconAppPress).performClick();
    android.media.AudioManager audio = main.getSystemService(android.media.AudioManager.class);
    // The boost runs in the background; the sound is the last setting it applies.
    for (int i = 0; i < 100 && audio.getRingerMode() != android.media.AudioManager.RINGER_MODE_SILENT; i++) {
      Thread.sleep(20);
      idle();
    }
    android.content.ContentResolver resolver = app.getContentResolver();
    // The 50% brightness comes out as 127 on the 0–255 scale, which is half of 255 rounded down.
    assertEquals(127, android.provider.Settings.System.getInt(resolver, android.provider.Settings.System.SCREEN_BRIGHTNESS));
    assertEquals(1, android.provider.Settings.System.getInt(resolver, android.provider.Settings.System.ACCELEROMETER_ROTATION));
    // Sync off in the mode turns off the master auto-sync switch.
    assertEquals(false, android.content.ContentResolver.getMasterSyncAutomatically());
    assertEquals(android.media.AudioManager.RINGER_MODE_SILENT, audio.getRingerMode());
    // A short sleep gives the background work time to post its launch. The looper is then moved 6
    // s forward so that any delayed launch runs.
    Thread.sleep(200);
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
    // The activity started last belongs to the boosted game's package.
    assertEquals("com.example.alpha", shadowOf(main).getNextStartedActivity().getComponent().getPackageName());
  }

  @Test
  public void aModeIsAddedWithTheBrightnessSheetAndAnEmptyNameWarns() {
    ModeActivity modes = Robolectric.buildActivity(ModeActivity.class).setup().get();
    modes.findViewById(R.id.rlAddMode).performClick();
    Intent add = shadowOf(modes).getNextStartedActivityForResult().intent;
    AddAndUpdateModeActivity screen = Robolectric.buildActivity(AddAndUpdateModeActivity.class, add).setup().get();
    // Saving with an empty name shows the R.string.title_warning toast and saves nothing.
    screen.findViewById(R.id.rlSave).performClick();
    assertEquals(app.getString(R.string.title_warning), ShadowToast.getTextOfLatestToast());

    ((TextView) screen.findViewById(R.id.edtName)).setText("Night raid");
    // A second tap on the picked icon clears it: its circle is plain again.
    RecyclerView icons = screen.findViewById(R.id.recycImage);
    GameDevice.layOut(icons);
    icons.getChildAt(1).findViewById(R.id.rlView).performClick();
    // The second tap on the same icon clears the pick that the first tap made.
    icons.getChildAt(1).findViewById(R.id.rlView).performClick();
    // The list is laid out again so the row is rebound after the taps before its background is
    // read.
    GameDevice.layOut(icons);
    assertEquals(0xFFE0E0E0, ((android.graphics.drawable.GradientDrawable) icons.getChildAt(1).findViewById(R.id.rlView).getBackground()).getColor().getDefaultColor());
    screen.findViewById(R.id.rlBrigymess).performClick();
    idle();
    // The brightness sheet is a DialogFragment found by the tag "dialog_fragment_bottom" once the
    // looper has run.
    androidx.fragment.app.DialogFragment sheet = (androidx.fragment.app.DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("dialog_fragment_bottom");
    sheet.getDialog().findViewById(R.id.txt100percent).performClick();
    idle();
    // Picking 100% in the sheet updates the form's brightness label.
    assertEquals("100%", ((TextView) screen.findViewById(R.id.txtPercentBrigymess)).getText().toString());
    screen.findViewById(R.id.rlSave).performClick();
    // The form's result intent is handed back to the mode list.
    shadowOf(modes).receiveResult(add, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
    ModeSqlite saved = new ModeSqlite(app);
    // The database then holds the three seeded modes plus the new one, at index 3.
    assertEquals(4, saved.getModeCount());
    assertEquals("100%", saved.getAllMode().get(3).sBrighy);

    // A tap on the row opens it in the form; the edit replaces the row.
    RecyclerView list = modes.findViewById(R.id.recyclerMode);
    GameDevice.layOut(list);
    list.getChildAt(3).findViewById(R.id.rlClickModeItem).performClick();
    ShadowActivity.IntentForResult edit = shadowOf(modes).getNextStartedActivityForResult();
    // Editing uses request code 200, so the result is told apart from an add.
    assertEquals(200, edit.requestCode);
    AddAndUpdateModeActivity form = Robolectric.buildActivity(AddAndUpdateModeActivity.class, edit.intent).setup().get();
    // The form opens filled with the saved mode's name.
    assertEquals("Night raid", ((TextView) form.findViewById(R.id.edtName)).getText().toString());
    ((TextView) form.findViewById(R.id.edtName)).setText("Dawn raid");
    form.findViewById(R.id.rlSave).performClick();
    shadowOf(modes).receiveResult(edit.intent, Activity.RESULT_OK, shadowOf(form).getResultIntent());
    // The edit replaces the row rather than adding one. The count stays at 4, and the brightness
    // is kept.
    assertEquals(4, saved.getModeCount());
    assertEquals("Dawn raid", saved.getAllMode().get(3).sNameMode);
    assertEquals("100%", saved.getAllMode().get(3).sBrighy);
  }

  @Test
  public void aLongPressedModeIsDeletedAndACardIsRemoved() {
    ModeActivity modes = Robolectric.buildActivity(ModeActivity.class).setup().get();
    RecyclerView list = modes.findViewById(R.id.recyclerMode);
    GameDevice.layOut(list);
    // A long press on the second mode opens the delete confirmation once the looper has run.
    list.getChildAt(1).findViewById(R.id.rlClickModeItem).performLongClick();
    idle();
    androidx.fragment.app.DialogFragment confirm = (androidx.fragment.app.DialogFragment) modes.getSupportFragmentManager().getFragments().get(0);
    confirm.getDialog().findViewById(R.id.txtOkDeleteMode).performClick();
    // Three seeded modes minus the deleted one leaves 2.
    assertEquals(2, new ModeSqlite(app).getModeCount());

    install("com.example.alpha", "Alpha Wars", 2000L);
    // The card's delete removes its own entry by whole name, not one that ends in it.
    SharePerfense.setStr(app, "app_selected", "org.com.example.alpha;com.example.alpha;");
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    grid(main);
    ((RecyclerView) main.findViewById(R.id.recyclerApp)).getChildAt(0).findViewById(R.id.rlClick).performClick();
    ShadowDialog.getLatestDialog().findViewById(R.id.rlDelete).performClick();
    // The grid is empty afterwards, while the preference still keeps the other entry.
    assertEquals(List.of(), grid(main));
    assertEquals("org.com.example.alpha;", SharePerfense.getStr(app, "app_selected", null));
  }

  @Test
  public void theNotificationSettingPostsAndCancelsItsNotification() {
    SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    android.app.NotificationManager manager = app.getSystemService(android.app.NotificationManager.class);
    ((android.widget.CompoundButton) settings.findViewById(R.id.stNotification)).setChecked(true);
    assertEquals(1, shadowOf(manager).getAllNotifications().size());
    assertTrue(SharePerfense.isBoolean(app, "notification", false));
    ((android.widget.CompoundButton) settings.findViewById(R.id.stNotification)).setChecked(false);
    assertEquals(0, shadowOf(manager).getAllNotifications().size());

    // With the setting on, leaving the booster by Back posts the notification once the looper has
    // run.
    SharePerfense.setBoolean(app, "notification", true);
    Robolectric.buildActivity(MainActivity.class).setup().get().onBackPressed();
    idle();
    assertEquals(1, shadowOf(manager).getAllNotifications().size());
    // Starting a new booster screen cancels it again.
    Robolectric.buildActivity(MainActivity.class).setup();
    assertEquals(0, shadowOf(manager).getAllNotifications().size());
  }

  @Test
  public void theDrawerSharesTheAppAndShowsAbout() {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    com.google.android.material.navigation.NavigationView nav = main.findViewById(R.id.nav_view);
    // The drawer's handler is called directly, without opening the drawer.
    main.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_share));
    Intent share = shadowOf(main).getNextStartedActivity();
    // Share starts a chooser that wraps an ACTION_SEND intent in EXTRA_INTENT.
    assertEquals(Intent.ACTION_SEND, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    main.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_about));
    // About shows a dialog.
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
  }

  /** Opens the options popup from the toolbar and taps one of its rows. */
  private static void popup(MainActivity main, int row) {
    // The toolbar's more button starts PopupActivity. That activity is built from the started
    // intent, and the chosen row is tapped in it.
    main.findViewById(R.id.imgMore).performClick();
    Intent open = shadowOf(main).getNextStartedActivity();
    Robolectric.buildActivity(tq.tech.Fps.ui.PopupActivity.class, open).setup().get().findViewById(row).performClick();
    idle();
  }

  @Test
  public void sortByInstallDateThenMultiSelectApplyAModeAndDelete() {
    install("com.example.alpha", "Alpha Wars", 2000L);
    // Zeta has the later install time, 3000 against 2000.
    install("com.example.zeta", "Zeta Racer", 3000L);
    SharePerfense.setStr(app, "app_selected", "com.example.alpha;com.example.zeta;");
    org.robolectric.android.controller.ActivityController<MainActivity> booster = Robolectric.buildActivity(MainActivity.class).setup();
    MainActivity main = booster.get();
    assertEquals(List.of("Alpha Wars", "Zeta Racer"), grid(main));

    popup(main, R.id.rlSortMain);
    // Choosing the install-time sort and confirming puts the later-installed Zeta first.
    ShadowDialog.getLatestDialog().findViewById(R.id.rdTimeInstallation).performClick();
    ShadowDialog.getLatestDialog().findViewById(R.id.txtOkSort).performClick();
    assertEquals(List.of("Zeta Racer", "Alpha Wars"), grid(main));

    // Multi-select: every card starts selected; Zeta is unticked, so the mode goes to Alpha only.
    popup(main, R.id.rlSelect);
    // Select mode shows the bar holding the apply and delete actions.
    assertEquals(View.VISIBLE, main.findViewById(R.id.llApplyView).getVisibility());
    RecyclerView recycler = main.findViewById(R.id.recyclerApp);
    // The row is looked up by name, because the sort changed the order.
    recycler.getChildAt(grid(main).indexOf("Zeta Racer")).findViewById(R.id.cbMain).performClick();
    main.findViewById(R.id.llApply).performClick();
    idle();
    chooseMode(main, 2);
    // This is the id of the mode at index 2, the same mode picked through chooseMode above.
    int offlinePlay = new ModeSqlite(app).getAllMode().get(2).sId;
    for (AppInfo saved : new tq.tech.Fps.databases.ListAppMainSqlite(app).getAllMyListAppMain()) {
      // For each saved row, the mode must match exactly when the package is Alpha's. The row's
      // name is the failure message.
      assertEquals(saved.getsName(), saved.getsPackageName().equals("com.example.alpha"), saved.getsIdMode() == offlinePlay);
    }

    popup(main, R.id.rlSelect);
    // Selection starts with every card ticked, so unticking Zeta leaves Alpha to be deleted.
    recycler.getChildAt(grid(main).indexOf("Zeta Racer")).findViewById(R.id.cbMain).performClick();
    main.findViewById(R.id.llDelete).performClick();
    assertEquals(List.of("Zeta Racer"), grid(main));

    // Alpha added again keeps its mode when Zeta is deleted next.
    SharePerfense.setStr(app, "app_selected", SharePerfense.getStr(app, "app_selected", "") + "com.example.alpha;");
    // Pausing and resuming makes the booster reload the grid from the changed preference.
    booster.pause().resume();
    popup(main, R.id.rlSelect);
    recycler.getChildAt(grid(main).indexOf("Zeta Racer")).findViewById(R.id.cbMain).performClick();
    // Applies mode index 2 to Alpha only, since Zeta has been unticked.
    main.findViewById(R.id.llApply).performClick();
    idle();
    chooseMode(main, 2);
    popup(main, R.id.rlSelect);
    recycler.getChildAt(grid(main).indexOf("Alpha Wars")).findViewById(R.id.cbMain).performClick();
    // With Alpha unticked, only Zeta is deleted.
    main.findViewById(R.id.llDelete).performClick();
    assertEquals(List.of("Alpha Wars"), grid(main));
    // Alpha's stored row still holds the mode applied to it.
    assertEquals(offlinePlay, new tq.tech.Fps.databases.ListAppMainSqlite(app).getAllMyListAppMain().get(0).getsIdMode());
  }

  @Test
  public void theTourSkipAndLastNextOpenTheBooster() {
    FeatureTourActivity tour = Robolectric.buildActivity(FeatureTourActivity.class).setup().get();
    tour.findViewById(R.id.skipButton).performClick();
    // Skip starts MainActivity.
    assertEquals(MainActivity.class.getName(), shadowOf(tour).getNextStartedActivity().getComponent().getClassName());
    FeatureTourActivity again = Robolectric.buildActivity(FeatureTourActivity.class).setup().get();
    // Taps Next four times, idling after each so the page change settles.
    for (int page = 0; page < 4; page++) {
      again.findViewById(R.id.nextButton).performClick();
      idle();
    }
    // After the last Next tap, the tour starts MainActivity and finishes itself.
    assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    assertTrue(again.isFinishing());
  }
}
