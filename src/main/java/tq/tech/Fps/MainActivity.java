/*
 * Shows the user's chosen launcher apps in a two-column grid and lets them assign a saved mode to
 * one app or to a multi-selection, delete apps from the list, and sort it. The chosen package
 * names live in the shared-preferences string "app_selected". addAppMain scans launcher
 * activities, writes the chosen ones to ListAppMainSqlite, and reloads listAppMain from that
 * table, and an ApplyModeAdapter rebuilt after most changes then displays that list. onCreate
 * seeds three default modes when ModeSqlite is empty, builds the grid and, on API 23 and up, asks
 * for notification-policy and write-settings access; onResume reloads everything again. Selection
 * mode (isClickAll) is entered through onClickItemView and left by applying a mode, deleting, or
 * the more button.
 */
package tq.tech.Fps;

import android.app.Dialog;
import android.app.NotificationManager;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.safedk.android.utils.Logger;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import tq.tech.Fps.adapters.ApplyModeAdapter;
import tq.tech.Fps.databases.ListAppMainSqlite;
import tq.tech.Fps.databases.ModeSqlite;
import tq.tech.Fps.dialog.SelectModeDialog;
import tq.tech.Fps.interfaces.ItemClick;
import tq.tech.Fps.modules.AppInfo;
import tq.tech.Fps.modules.ArrayImage;
import tq.tech.Fps.modules.ClickGetInstance;
import tq.tech.Fps.modules.ConvertInfoApp;
import tq.tech.Fps.modules.Mode;
import tq.tech.Fps.modules.SortApplication;
import tq.tech.Fps.services.NotificationReceiver;
import tq.tech.Fps.shareperfencese.SharePerfense;
import tq.tech.Fps.ui.PopupActivity;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener, ItemClick, RadioGroup.OnCheckedChangeListener, SelectModeDialog.OnClickListenerSelectModeDialog, ApplyModeAdapter.OnClickListenerApplyModeAdapter {
    /**
     * The list every adapter shows; addAppMain and the mode callbacks refill it with clear and
     * addAll, so the adapter from loadData keeps pointing at the same list object.
     */
    private List<AppInfo> listAppMain = new ArrayList<>();
    private List<String> listNameUsage = new ArrayList<>();
    private List<String> sTimeUsage = new ArrayList<>();
    /**
     * Cumulative package strings collected by setCheckApp, one per selected app; cleared at the
     * start of each delete.
     */
    private List<String> listPackages = new ArrayList<>();
    private NotificationManager mNotificationManager;
    private UsageStatsManager mUsageStatsManager;
    private DateFormat mDateFormat = new SimpleDateFormat();
    private ListAppMainSqlite listAppMainSqlite;
    private Dialog mDialog;
    private LinearLayout llApplyView;
    private LinearLayout llApplyMode, llDelete;
    /**
     * True while the grid is in multi-select mode; passed into each new ApplyModeAdapter.
     */
    private boolean isClickAll = false;
    private ApplyModeAdapter mAdapter;
    private ModeSqlite modeSqlite;
    private Mode mMode;
    private TextView txtNotifiAdd;
    /**
     * Sort key "name", "install" or "recent", read from the "load_text_sort" preference; the sort
     * dialog's radio group changes it and only its OK button saves it.
     */
    private String sSort;
    private RecyclerView recycMainApp;
    private ImageButton imgBtnAdd;
    private TextView txtCancel, txtOKSortMain, txtOk, txtAuthor, txtEmail;
    private Dialog dialogInfo;

    /**
     * Working state of setCheckApp, reset at the start of every call.
     */
    private int iPosition = 0;
    private String sPackages = "";
    private long timestamp;
    private RadioGroup rdGroup;
    private RadioButton rdName, rdRecent, rdTime;
    /**
     * The semicolon-terminated selection string, loaded by addAppMain and trimmed by setCheckApp
     * before it is written back to "app_selected".
     */
    private String sMainApp;
    /**
     * Modes from ModeSqlite, handed to every adapter; loadDataResume replaces it with a fresh read
     * so mode edits made elsewhere show up.
     */
    private List<Mode> modeList = new ArrayList<>();
    private boolean isCheck;//ischeck notification

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        listAppMainSqlite = new ListAppMainSqlite(this);
        modeSqlite = new ModeSqlite(this);
        // Seeds three default modes only when the table is empty, so later edits to those rows are
        // kept across launches. Each gets a name, description, a number and fixed setting strings.
        if (modeSqlite.getModeCount() == 0) {
            modeSqlite.addMode(new Mode(getResources().getString(R.string.title_name_long_play), getResources().getString(R.string.title_long_play), 2, "mobidata_on", "bluetooth_off", "50%", "rotation_on", "backup_off", getResources().getString(R.string.title_off)));
            modeSqlite.addMode(new Mode(getResources().getString(R.string.title_name_power_play), getResources().getString(R.string.title_power_play), 3, "mobidata_on", "bluetooth_off", "100%", "rotation_on", "backup_on", getResources().getString(R.string.title_on)));
            modeSqlite.addMode(new Mode(getResources().getString(R.string.title_name_offline_play), getResources().getString(R.string.title_offline_play), 6, "mobidata_off", "bluetooth_off", "100%", "rotation_on", "backup_off", getResources().getString(R.string.title_on)));
        }

        // Loaded before loadData because the first adapter is built with modeList.
        modeList = modeSqlite.getAllMode();

        // init must run before loadData, which uses recycMainApp and txtNotifiAdd.
        init();
        loadData();
        cancelNotification();
        // loadData forces the grid visible when it creates the adapter; loadViewMain runs after it
        // to switch back to the empty-state text when no app is chosen.
        loadViewMain();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            // Shown when either access is missing. The dialog cannot be cancelled or closed by
            // touching outside, so its OK button is the only way past it.
            if (!notificationManager.isNotificationPolicyAccessGranted() || !Settings.System.canWrite(this)) {
                final Dialog dialogPermission = new Dialog(this);
                dialogPermission.setContentView(R.layout.dialog_notification_access);
                dialogPermission.setCancelable(false);
                dialogPermission.setCanceledOnTouchOutside(false);
                TextView txtOkPermission = dialogPermission.findViewById(R.id.txt_OkDialogNotification_access);
                dialogPermission.show();
                txtOkPermission.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Starts the notification-policy settings screen and then the
                        // write-settings screen for this package, one after the other.
                        dialogPermission.cancel();
                        Intent intent = new Intent(android.provider.Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
                        safedk_MainActivity_startActivity_f5423c481ae68b923c2f97d254795ad4(MainActivity.this, intent);
                        openAndroidPermissionsMenu();
                    }
                });
            }
        }
    }

    private void init() {
        recycMainApp = findViewById(R.id.recyclerApp);
        txtNotifiAdd = findViewById(R.id.txtStrOne);
        llApplyView = findViewById(R.id.llApplyView);
        llApplyMode = findViewById(R.id.llApply);
        llDelete = findViewById(R.id.llDelete);
        imgBtnAdd = findViewById(R.id.imgBtnAdd);

        llApplyMode.setOnClickListener(this);
        llDelete.setOnClickListener(this);
        imgBtnAdd.setOnClickListener(this);
        findViewById(R.id.imgMore).setOnClickListener(this);
        findViewById(R.id.navHeard).setOnClickListener(this);
        // Hands this activity, as its ItemClick, to the ClickGetInstance singleton;
        // onClickItemView is the callback that enters selection mode or opens the sort dialog.
        ClickGetInstance.getInstance().setClickView(this);
    }

    @Override
    public void onBackPressed() {
        // An open drawer is closed first; only when it is already closed does back finish the
        // activity.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            // When the "notification" preference is on, NotificationReceiver gets a broadcast
            // before the activity finishes.
            isCheck = SharePerfense.isBoolean(this, "notification", false);
            if (isCheck) {
                sendBroadcast(new Intent(MainActivity.this, NotificationReceiver.class));
            }
            super.onBackPressed();
        }
    }

    private void share() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        // The shared text is a string resource followed directly by this package's store listing
        // address.
        String shareMessage = getString(R.string.title_dowload) + "https://play.google.com/store/apps/details?id=" + getPackageName();
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
        safedk_MainActivity_startActivity_f5423c481ae68b923c2f97d254795ad4(this, Intent.createChooser(shareIntent, getString(R.string.share_with)));
    }

    private void onCreateDialogInfo() {
        // Builds a new dialog on every call; Ok cancels it, the author line opens a store page,
        // and the email line opens a chooser with a feedback subject.
        dialogInfo = new Dialog(MainActivity.this);
        dialogInfo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogInfo.setContentView(R.layout.dialog_info_app);
        txtAuthor = dialogInfo.findViewById(R.id.txtAuthor);
        txtEmail = dialogInfo.findViewById(R.id.txtEmail);
        txtOk = dialogInfo.findViewById(R.id.btnOK);
        dialogInfo.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        txtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogInfo.cancel();
            }
        });
        txtAuthor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID"));
                safedk_MainActivity_startActivity_f5423c481ae68b923c2f97d254795ad4(MainActivity.this, i);
            }
        });
        txtEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.title_link_email)});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.title_feedback) + " " + getString(R.string.app_name));
                emailIntent.setType("text/html");
                safedk_MainActivity_startActivity_f5423c481ae68b923c2f97d254795ad4(MainActivity.this, Intent.createChooser(emailIntent, getString(R.string.title_choser_email)));
            }
        });
        dialogInfo.show();
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_mode) {
            Intent intent = new Intent(getApplicationContext(), ModeActivity.class);
            safedk_MainActivity_startActivity_f5423c481ae68b923c2f97d254795ad4(this, intent);
        } else if (id == R.id.nav_settings) {
            Intent intent = new Intent(getApplicationContext(), SettingsActivity.class);
            safedk_MainActivity_startActivity_f5423c481ae68b923c2f97d254795ad4(this, intent);
        } else if (id == R.id.nav_rate) {
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
            safedk_MainActivity_startActivity_f5423c481ae68b923c2f97d254795ad4(this, i);
        } else if (id == R.id.nav_share) {
            share();
        } else if (id == R.id.nav_about) {
            onCreateDialogInfo();
        }
        // The drawer closes for every item, and returning true marks the item as selected.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    private void dialogSelectMode() {
        SelectModeDialog selectModeDialog = new SelectModeDialog();
        selectModeDialog.show(getSupportFragmentManager(), "");
        // The listener is attached after show; the dialog reports the chosen mode through
        // OnSelectModeDialogClicked.
        selectModeDialog.setOnClickListenerSelectModeDialog(this);
    }

    private boolean checkSystemWritePermission() {
        boolean retVal = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and up the result is whether write-settings access is granted, and the
            // permission screen is opened when it is not.
            retVal = Settings.System.canWrite(this);
            if (retVal) {
                return true;
            } else {
                openAndroidPermissionsMenu();
            }
        }
        return false;
    }

    private void openAndroidPermissionsMenu() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
            // The "package:" URI opens the write-settings page for this app alone. Request code 1
            // has no case in onActivityResult, so the grid refreshes through onResume instead.
            intent.setData(Uri.parse("package:" + getPackageName()));
            safedk_MainActivity_startActivityForResult_9dfdcd105de7ae7c088af647559e6450(this, intent, 1);
        }
    }

    private void dialogSort() {
        // A new sort dialog is built on each call. Its radio group updates sSort as the user taps,
        // OK applies and saves it, and Cancel only dismisses.
        mDialog = new Dialog(MainActivity.this);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.dialog_sort);
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        txtOKSortMain = mDialog.findViewById(R.id.txtOkSort);
        txtCancel = mDialog.findViewById(R.id.txtCancel);
        rdGroup = mDialog.findViewById(R.id.rdGroup);

        rdName = mDialog.findViewById(R.id.rdName);
        rdTime = mDialog.findViewById(R.id.rdTimeInstallation);

        txtOKSortMain.setOnClickListener(this);
        txtCancel.setOnClickListener(this);

        rdGroup.setOnCheckedChangeListener(this);

        // Pre-checks the button for the current key; setChecked fires onCheckedChanged, which
        // writes the same key back into sSort.
        if (sSort.equals("recent")) {
            rdRecent.setChecked(true);
        } else if (sSort.equals("name")) {
            rdName.setChecked(true);
        } else if (sSort.equals("install")) {
            rdTime.setChecked(true);
        }
        mDialog.show();
    }

    //    to add new application to main
    private void addAppMain() {
        // "app_selected" holds package names, each ending in ';', for example "a.b;c.d;". The
        // test below matches whole entries of that string.
        sMainApp = SharePerfense.getStr(this, "app_selected", "");
        List<String> selectedPackages = Arrays.asList(sMainApp.split(";"));
        PackageManager packageManager = getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // Returns every activity that handles MAIN with the LAUNCHER category, so an app with
        // several launcher activities is visited once per activity.
        List<ResolveInfo> listAPP = packageManager.queryIntentActivities(intent, 0);
        for (ResolveInfo rInfo : listAPP) {
            String packageName = rInfo.activityInfo.packageName;
            String label = (String) rInfo.loadLabel(packageManager);

            // Entries with an empty package name or label are skipped entirely.
            if (!TextUtils.isEmpty(packageName) && !TextUtils.isEmpty(label)) {
                AppInfo appInfo = new AppInfo();
                appInfo.setsPackageName(packageName);
                appInfo.setsName(label);
                appInfo.setSelect(true);

                // size of the installed APK
                File file = new File(rInfo.activityInfo.applicationInfo.publicSourceDir);
                long apkLength = file.length();
                String fileSize = ConvertInfoApp.formatFileSize((int) apkLength);
                appInfo.setsSize(fileSize);
                try {
                    PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
                    // firstInstallTime is read by reflection; it is milliseconds since the epoch
                    // and is stored as a decimal string through setsDate.
                    timestamp = PackageInfo.class.getField("firstInstallTime").getLong(packageInfo);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                }
                appInfo.setsDate(timestamp + "");
                // Only launcher apps whose package is an entry of the saved selection are written
                // to the main-list table.
                if (selectedPackages.contains(packageName)) {
                    listAppMainSqlite.addMyListAppMain(appInfo);
                }
            }
        }
        // The list is refilled from the table rather than from the scan, so rows written on
        // earlier runs are included until setCheckApp deletes them.
        listAppMain.clear();
        listAppMain.addAll(listAppMainSqlite.getAllMyListAppMain());
        for (int i = 0; i < listAppMain.size(); i++) {
            // Every loaded item starts selected; OnSelectModeDialogClicked later acts on whichever
            // items still report isSelect.
            listAppMain.get(i).setSelect(true);
        }
    }

    private void loadViewMain() {
        // Only switches to the empty state; callers that show the grid set the visibility
        // themselves.
        if (listAppMain.size() == 0) {
            recycMainApp.setVisibility(View.GONE);
            txtNotifiAdd.setVisibility(View.VISIBLE);
        }
    }

    private void loadData() {
        // Falls back to "name" when no sort key has been saved.
        sSort = SharePerfense.getStr(this, "load_text_sort", "name");
        addAppMain();
        SortApplication.setSortApp(sSort, listAppMain);
        // The first call builds the adapter and its two-column layout; later calls hand the
        // refreshed list to the existing adapter through getApp.
        if (mAdapter == null) {
            recycMainApp.setVisibility(View.VISIBLE);
            txtNotifiAdd.setVisibility(View.GONE);
            mAdapter = new ApplyModeAdapter(this, listAppMain, isClickAll, modeList, ArrayImage.iImageSelect);
            mAdapter.setOnClickListenerApplyModeAdapter(this);
            recycMainApp.setLayoutManager(new GridLayoutManager(this, 2));
            recycMainApp.setAdapter(mAdapter);
        } else {
            mAdapter.getApp(listAppMain);
        }
    }

    public void cancelNotification() {
        mNotificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        // Removes the notification with id 999 if it is showing.
        mNotificationManager.cancel(999);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBtnAdd:
                Intent intent = new Intent(getApplicationContext(), AddApplicationActivity.class);
                // Request code 200 is handled in onActivityResult, which reloads the grid only on
                // RESULT_OK.
                safedk_MainActivity_startActivityForResult_9dfdcd105de7ae7c088af647559e6450(this, intent, 200);
                break;
            case R.id.navHeard:
                //open nav
                DrawerLayout drawer = findViewById(R.id.drawer_layout);
                drawer.openDrawer(GravityCompat.START);
                break;
            case R.id.imgMore:
                // Leaves selection mode first by rebuilding the adapter with isClickAll false and
                // hiding the action bar, then opens PopupActivity with a slide animation.
                if (isClickAll) {
                    isClickAll = false;
                    mAdapter = new ApplyModeAdapter(this, listAppMain, isClickAll, modeList, ArrayImage.iImageSelect);
                    recycMainApp.setLayoutManager(new GridLayoutManager(this, 2));
                    recycMainApp.setAdapter(mAdapter);
                    mAdapter.setOnClickListenerApplyModeAdapter(this);
                    llApplyView.setVisibility(View.GONE);
                    imgBtnAdd.setVisibility(View.VISIBLE);
                }
                Intent intent1 = new Intent(this, PopupActivity.class);
                safedk_MainActivity_startActivity_f5423c481ae68b923c2f97d254795ad4(this, intent1);
                overridePendingTransition(R.anim.righttoleft, R.anim.stable);
                break;
            case R.id.txtCancel:
                hideDialog();
                break;
            case R.id.txtOkSort:
                // Applies the key picked in the sort dialog, redraws the grid, closes the dialog
                // and only then saves the key.
                SortApplication.setSortApp(sSort, listAppMain);
                mAdapter.notifyDataSetChanged();
                hideDialog();
                SharePerfense.setStr(this, "load_text_sort", sSort);
                break;
            case R.id.llApply:
                // Hides the apply/delete bar before the mode dialog; the chosen mode is applied in
                // OnSelectModeDialogClicked.
                llApplyView.setVisibility(View.GONE);
                imgBtnAdd.setVisibility(View.VISIBLE);
                dialogSelectMode();
                break;
            case R.id.llDelete:
                setCheckApp();
                break;
        }
    }

    /** The saved selection without the whole "package;" entry of packageName, and no other. */
    public static String withoutPackage(String selection, String packageName) {
        // Wrapping the selection in a leading ';' lets the first entry match too. For "a;b;ab;"
        // and "b": ";a;b;ab;" becomes ";a;ab;", then substring(1) gives "a;ab;"; "ab" survives
        // because a match needs ';' on both sides. An empty selection gives ";", which has no
        // match, so "" comes back.
        return (";" + selection).replace(";" + packageName + ";", ";").substring(1);
    }

    /* - delete item_recycler_view */
    private void setCheckApp() {
        iPosition = 0;
        // Each delete collects only the packages it removes.
        sPackages = "";
        listPackages.clear();
        // sMainApp must already hold the saved selection, which addAppMain loads on every refresh.
        while (iPosition < listAppMain.size()) {
            if (listAppMain.get(iPosition).isSelect()) {
                // Removes the whole "package;" entry from the saved selection, and no other.
                sMainApp = withoutPackage(sMainApp, listAppMain.get(iPosition).getsPackageName());
            }
            iPosition++;
            if (listAppMain.get(iPosition - 1).isSelect()) {
                // sPackages grows within this delete, so each entry is cumulative. If "a" and then
                // "b" are selected, listPackages holds "a;" and then "a;b;". The entry test below
                // therefore matches every package this delete removes, by whole name.
                sPackages += listAppMain.get(iPosition - 1).getsPackageName() + ";";
                listPackages.add(sPackages);
            }
        }
        // The trimmed selection is saved before the rows are deleted, so the next scan will not
        // re-add the removed apps.
        SharePerfense.setStr(this, "app_selected", sMainApp);
        // Each cumulative entry is split back into package names, and every list item whose
        // package is among them is deleted from the table and removed from listAppMain.
        for (int i = 0; i < listPackages.size(); i++) {
            List<String> removedPackages = Arrays.asList(listPackages.get(i).split(";"));
            for (int j = 0; j < listAppMain.size(); j++) {
                if (removedPackages.contains(listAppMain.get(j).getsPackageName())) {
                    listAppMainSqlite.deleteMyListAppMain(listAppMain.get(j).getsPackageName());
                    listAppMain.remove(j);
                }
            }
        }
        llApplyView.setVisibility(View.GONE);
        imgBtnAdd.setVisibility(View.VISIBLE);
        // The list is rebuilt from scratch: addAppMain rescans and rereads the table, so the grid
        // matches what remains stored.
        listAppMain.clear();
        addAppMain();
        recycMainApp.setVisibility(View.VISIBLE);
        txtNotifiAdd.setVisibility(View.GONE);
        // The new adapter is built with selection mode off, matching the hidden apply/delete bar.
        mAdapter = new ApplyModeAdapter(this, listAppMain, false, modeList, ArrayImage.iImageSelect);
        recycMainApp.setLayoutManager(new GridLayoutManager(this, 2));
        SortApplication.setSortApp(sSort, listAppMain);
        mAdapter.setOnClickListenerApplyModeAdapter(this);
        recycMainApp.setAdapter(mAdapter);
        // The grid was just forced visible; loadViewMain switches to the empty-state text when
        // nothing is left.
        loadViewMain();
    }

    private void hideDialog() {
        // mDialog is set only by dialogSort, and the Cancel and OK views that lead here exist only
        // inside that dialog.
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 200 from AddApplicationActivity is handled; other request codes fall
        // through.
        switch (requestCode) {
            case 200:
                if (resultCode == RESULT_OK) {
                    loadDataResume();
                }
                break;
        }

    }

    private void loadDataResume() {
        // Rescans the apps and rereads the modes, so changes from AddApplicationActivity,
        // ModeActivity or the settings screens appear.
        listAppMain.clear();
        addAppMain();
        modeList.clear();
        modeList = modeSqlite.getAllMode();
        // An empty list shows the empty-state text; otherwise a new adapter is built with the
        // current selection-mode flag.
        if (listAppMain.size() == 0) {
            recycMainApp.setVisibility(View.GONE);
            txtNotifiAdd.setVisibility(View.VISIBLE);
        } else {
            recycMainApp.setVisibility(View.VISIBLE);
            txtNotifiAdd.setVisibility(View.GONE);
            mAdapter = new ApplyModeAdapter(this, listAppMain, isClickAll, modeList, ArrayImage.iImageSelect);
            recycMainApp.setLayoutManager(new GridLayoutManager(this, 2));
            mAdapter.setOnClickListenerApplyModeAdapter(this);
            // Sorting happens before setAdapter, so the first draw already uses the saved key.
            SortApplication.setSortApp(sSort, listAppMain);
            recycMainApp.setAdapter(mAdapter);
        }
    }

    @Override
    public void onClickItemView(boolean isClick) {
        // True shows the apply/delete bar, hides the add button and rebuilds the adapter in
        // selection mode; false opens the sort dialog.
        if (isClick) {
            llApplyView.setVisibility(View.VISIBLE);
            imgBtnAdd.setVisibility(View.GONE);
            isClickAll = true;
            mAdapter = new ApplyModeAdapter(this, listAppMain, isClickAll, modeList, ArrayImage.iImageSelect);
            mAdapter.setOnClickListenerApplyModeAdapter(this);
            recycMainApp.setLayoutManager(new GridLayoutManager(this, 2));
            recycMainApp.setAdapter(mAdapter);
        } else {
            dialogSort();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Reads the checked id from the group rather than the argument; any id other than the two
        // handled leaves sSort unchanged.
        int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
        switch (checkedRadioButtonId) {
            case R.id.rdName:
                sSort = "name";
                break;
            case R.id.rdTimeInstallation:
                sSort = "install";
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rereads the saved key, so the grid always uses the stored order; on launch this reload
        // runs after the one done in onCreate.
        sSort = SharePerfense.getStr(this, "load_text_sort", "name");
        loadDataResume();
    }

    @Override
    public void OnSelectModeDialogClicked(Mode mode) {
        isClickAll = false;
        mMode = mode;
        // Each item still marked selected gets a row update keyed by package name, with the chosen
        // mode's id and its other fields copied over.
        for (int i = 0; i < listAppMain.size(); i++) {
            Log.d("!1221", listAppMain.get(i).isSelect() + "");
            if (listAppMain.get(i).isSelect()) {
                AppInfo appInfo = new AppInfo();
                appInfo.setsPackageName(listAppMain.get(i).getsPackageName());
                appInfo.setsName(listAppMain.get(i).getsName());
                appInfo.setsSize(listAppMain.get(i).getsSize());
                appInfo.setsDate(listAppMain.get(i).getsDate());
                appInfo.setsIdMode(mode.sId);
                listAppMainSqlite.UpdateMyListAppMain(appInfo, listAppMain.get(i).getsPackageName());
            }
        }
        // Rereading the table gives the list the new mode ids; each item is marked selected again
        // and the grid leaves selection mode.
        listAppMain.clear();
        listAppMain.addAll(listAppMainSqlite.getAllMyListAppMain());
        for (int i = 0; i < listAppMain.size(); i++) {
            listAppMain.get(i).setSelect(true);
        }
        mAdapter = new ApplyModeAdapter(this, listAppMain, isClickAll, modeList, ArrayImage.iImageSelect);
        recycMainApp.setLayoutManager(new GridLayoutManager(this, 2));
        recycMainApp.setAdapter(mAdapter);
        mAdapter.setOnClickListenerApplyModeAdapter(this);
        llApplyView.setVisibility(View.GONE);
        imgBtnAdd.setVisibility(View.VISIBLE);
    }

    @Override
    public void OnApplyModeAdapterClicked(AppInfo appInfo, Mode mode) {
        // Applies one mode to one app: a copy with the mode id is written to the row keyed by its
        // package, then the list is reread and a fresh adapter is shown.
        AppInfo appInfos = new AppInfo();
        appInfos.setsPackageName(appInfo.getsPackageName());
        appInfos.setsName(appInfo.getsName());
        appInfos.setsSize(appInfo.getsSize());
        appInfos.setsDate(appInfo.getsDate());
        appInfos.setsIdMode(mode.sId);
        listAppMainSqlite.UpdateMyListAppMain(appInfos, appInfo.getsPackageName());
        listAppMain.clear();
        listAppMain.addAll(listAppMainSqlite.getAllMyListAppMain());
        for (int i = 0; i < listAppMain.size(); i++) {
            listAppMain.get(i).setSelect(true);
        }
        mAdapter = new ApplyModeAdapter(this, listAppMain, isClickAll, modeList, ArrayImage.iImageSelect);
        recycMainApp.setLayoutManager(new GridLayoutManager(this, 2));
        recycMainApp.setAdapter(mAdapter);
        mAdapter.setOnClickListenerApplyModeAdapter(this);
        llApplyView.setVisibility(View.GONE);
        imgBtnAdd.setVisibility(View.VISIBLE);
    }

    // Logs the call and skips a null intent before starting the activity for a result
    public static void safedk_MainActivity_startActivityForResult_9dfdcd105de7ae7c088af647559e6450(MainActivity p0, Intent p1, int p2) {
        Logger.d("SafeDK-Special|SafeDK: Call> Ltq/tech/Fps/MainActivity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (p1 == null) {
            return;
        }
        // p2 comes back as the request code in onActivityResult; this activity passes 200 and 1.
        p0.startActivityForResult(p1, p2);
    }

    // Logs the call and skips a null intent before starting the activity
    public static void safedk_MainActivity_startActivity_f5423c481ae68b923c2f97d254795ad4(MainActivity p0, Intent p1) {
        Logger.d("SafeDK-Special|SafeDK: Call> Ltq/tech/Fps/MainActivity;->startActivity(Landroid/content/Intent;)V");
        if (p1 == null) {
            return;
        }
        p0.startActivity(p1);
    }
}
