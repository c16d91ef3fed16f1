/*
 * Shows a list of apps as rows with a name, launcher icon, mode icon and optional select circle,
 * and handles what follows a tap on a row. A tap records the row's index and package, copies the
 * matching mode's settings into fields and opens an options dialog. From there, delete removes the
 * app from preferences, the database and the list, and apply-mode opens a mode picker whose choice
 * goes to the registered listener. Boost goes through an app-info dialog to a boosting dialog
 * whose background task applies the copied settings, clears them and kills other apps' background
 * processes. After that it shows an interstitial ad if one is ready, launching the app when the ad
 * closes, or launches the app directly.
 */
package tq.tech.Fps.adapters;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.bumptech.glide.Glide;
import com.safedk.android.utils.Logger;

import java.util.List;
import java.util.concurrent.TimeUnit;

import tq.tech.Fps.MainActivity;
import tq.tech.Fps.R;
import tq.tech.Fps.databases.ListAppMainSqlite;
import tq.tech.Fps.dialog.NotificationAccessDialog;
import tq.tech.Fps.dialog.SelectModeDialog;
import tq.tech.Fps.modules.AppInfo;
import tq.tech.Fps.modules.Mode;
import tq.tech.Fps.shareperfencese.SharePerfense;
import tq.tech.Fps.ui.RoundRectCornerImageView;

/**
 * Acts as the click listener for the dialog rows, the mode picker, the notification-access dialog
 * and the interstitial ad, so all of them share the fields below that record the last tapped row.
 */
public class ApplyModeAdapter extends RecyclerView.Adapter<ApplyModeAdapter.RecyclerViewHolder>
        implements View.OnClickListener, SelectModeDialog.OnClickListenerSelectModeDialog, NotificationAccessDialog.OnClickListenerNotificationAccessDialog, MaxAdListener {
    private Context context;
    /**
     * Index into arrApp of the row last tapped; delete, the dialogs and OnSelectModeDialogClicked
     * all read it.
     */
    private int iId;
    private RelativeLayout rlBooster, rlDelete, rlApplyMode;
    /**
     * When true every row shows its select circle; otherwise the circle is hidden but keeps its
     * space in the layout.
     */
    private boolean isCheckSelect;
    private OnClickListenerApplyModeAdapter onClickListenerApplyModeAdapter;
    private Dialog mDialog, mDialogBoosting, mDialogPress;
    private AudioManager audioManager;
    /**
     * Package of the last tapped row; it is launched after the boost or when the ad closes.
     */
    private String sPackages = "", mPackage;
    private RoundRectCornerImageView imgIconApp, imgIconAppBooster;
    private TextView txtNameApp, txtSize, txtNameBoosting, txtSizeBoosting, txtBoosting, txtPercentBoosting;
    private List<AppInfo> arrApp;
    private List<Mode> modeList;
    private int[] iconList;
    private WifiManager wifiManager;
    /**
     * These strings hold the settings of the tapped row's mode, copied on tap and read and then
     * cleared by PercentAsyncTask.
     */
    private String mMobidata = "";
    private String mBluetooth = "";
    private String mBright = "";
    private String mRotation = "";
    private String mAutoBackUp = "";
    private String mSound = "";
    private Boolean mApplyMode;
    /**
     * Number of packages sent a kill request in the current boost, published as the percent.
     */
    int killedCount = 0;
    private MaxInterstitialAd interstitialAd;
    private ImageView imvRocker;
    /**
     * Consecutive failed ad loads, used as the backoff exponent and reset on a successful load.
     */
    private int retryAttempt;

    /**
     * Keeps the given lists themselves, so getApp and delete change the caller's arrApp in place;
     * iconList is indexed by each Mode's iPosition.
     */
    public ApplyModeAdapter(Context context, List<AppInfo> arrApp, boolean isCheckSelect, List<Mode> modeList, int[] iconList) {
        this.context = context;
        this.arrApp = arrApp;
        this.isCheckSelect = isCheckSelect;
        this.modeList = modeList;
        this.iconList = iconList;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Sets the mediation provider and starts SDK initialization each time a holder is created;
        // the init callback does nothing, and the ad load in onBindViewHolder does not wait for
        // it.
        AppLovinSdk.getInstance(context).setMediationProvider("max");
        AppLovinSdk.initializeSdk(context, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
            }
        });
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gridview, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, final int position) {
        // Each bind replaces the interstitialAd field with a new ad that starts loading, so
        // retries, shows and reloads act on the instance made by the latest bind.
        createInterstitialAd();
        final AppInfo mAppInfo = arrApp.get(position);
        if (isCheckSelect) {
            holder.cbMain.setVisibility(View.VISIBLE);
        } else {
            holder.cbMain.setVisibility(View.INVISIBLE);
        }

        // A recycled row drops the icon and any load of the row it showed before.
        Glide.with(context).clear(holder.imgMode);
        // Loads the icon of each mode whose id matches the app's mode id; if several match, the
        // last load into the view wins, and with no match the view stays empty after the clear
        // above.
        for (int i = 0; i < modeList.size(); i++) {
            if (mAppInfo.getsIdMode() == modeList.get(i).sId) {
                int iPosition = modeList.get(i).iPosition;
                Glide.with(context).asBitmap().load(iconList[iPosition]).into(holder.imgMode);

            }
        }
        holder.txtNameMain.setText(mAppInfo.getsName());
        try {

            // A failed name lookup only prints the stack trace and leaves the icon view unchanged.
            Glide.with(context).load(context.getPackageManager().getApplicationIcon(mAppInfo.getsPackageName())).into(holder.imgIconAppMain);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Even positions show the separator and odd ones hide it; rows 0 and 2 show it, row 1 does
        // not.
        if (position % 2 == 0) {
            holder.viewSeperate.setVisibility(View.VISIBLE);
        } else {
            holder.viewSeperate.setVisibility(View.INVISIBLE);
        }
        // The selection lives in the AppInfo, not the holder, so the state set just below survives
        // recycling; a click flips the flag and swaps the drawable at once.
        holder.cbMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mAppInfo.isSelect()) {
                    mAppInfo.setSelect(false);
                    Glide.with(context).load(R.drawable.un_check_circle).into(holder.cbMain);
                } else {
                    mAppInfo.setSelect(true);
                    Glide.with(context).load(R.drawable.icon_check_2).into(holder.cbMain);
                }
            }
        });
        if (mAppInfo.isSelect()) {
            holder.cbMain.setImageResource(R.drawable.icon_check_2);
        } else {
            holder.cbMain.setImageResource(R.drawable.un_check_circle);
        }
        // The position captured here is the bind position; after delete calls notifyDataSetChanged
        // every row is rebound, which refreshes it.
        holder.rlClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iId = position;
                mPackage = mAppInfo.getsPackageName();
                // The dialog is only shown here, and its buttons fire on later click events, so
                // the mode fields copied by the loop below are set before any option is chosen.
                dialogMode();
                // A later match overwrites an earlier one; with no match the fields keep their
                // current values, which are empty after a finished boost.
                for (int i = 0; i < modeList.size(); i++) {
                    if (mAppInfo.getsIdMode() == modeList.get(i).sId) {
                        mMobidata = modeList.get(i).sMobidata;
                        mBluetooth = modeList.get(i).sBluetooth;
                        mBright = modeList.get(i).sBrighy;
                        mRotation = modeList.get(i).sRotation;
                        mAutoBackUp = modeList.get(i).sAutoBackUp;
                        mSound = modeList.get(i).sSound;
                    }
                }
            }
        });
    }

    /**
     * Builds a new interstitial with this adapter as listener and starts its load; a failed load
     * then retries through onAdLoadFailed.
     */
    void createInterstitialAd() {
        // The context must be an Activity or this cast throws ClassCastException; the
        // AppCompatActivity casts used to show the fragment dialogs need the same.
        interstitialAd = new MaxInterstitialAd("YOUR_MAX_AD_UNIT_ID", (Activity) context);
        interstitialAd.setListener(this);
        interstitialAd.loadAd();
    }

    @Override
    public int getItemCount() {
        return arrApp.size();
    }

    @Override
    public void OnSelectModeDialogClicked(Mode mode) {
        // Calls the listener with the row saved by the last tap.
        // setOnClickListenerApplyModeAdapter must have been called first.
        onClickListenerApplyModeAdapter.OnApplyModeAdapterClicked(arrApp.get(iId), mode);
    }

    @Override
    public void OnOkNotificationAccessDialogClicked() {
        // Opens the system screen where the user grants Do Not Disturb access, which
        // dialogBoosting and setSound check for; nothing here re-runs the boost or the sound
        // change afterwards.
        Intent intent = new Intent(android.provider.Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);

        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context, intent);
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        // A successful load resets the backoff, so the next failure waits 2 seconds again.
        retryAttempt = 0;
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        retryAttempt++;
        // The delay is 2 to the power of retryAttempt seconds with the exponent capped at 6:
        // attempt 1 waits 2 s, attempt 3 waits 8 s, and attempt 6 or later waits 64 s.
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryAttempt)));
        // The retry reloads whatever instance interstitialAd holds when the delay ends, which a
        // later bind may have replaced.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                interstitialAd.loadAd();
            }
        }, delayMillis);
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // Reloads at once with no backoff; this method starts no app launch.
        interstitialAd.loadAd();
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // When an ad was shown after a boost, the launch waits for this callback; mPackage is the
        // package of the last tapped row.
        Toast.makeText(context,
                "Game or App is Launching...",
                Toast.LENGTH_SHORT).show();
        openApp(context, mPackage);
        // Preloads the next ad after the launch so a later boost can find one ready.
        interstitialAd.loadAd();

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    /**
     * Looks up the row's views once per holder so onBindViewHolder only sets their content.
     */
    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rlClick;
        private ImageView imgIconAppMain, cbMain, imgMode;
        private TextView txtNameMain;
        private View viewSeperate;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            rlClick = itemView.findViewById(R.id.rlClick);
            imgIconAppMain = itemView.findViewById(R.id.imgIconAppMain);
            imgMode = itemView.findViewById(R.id.imgModeMain);
            cbMain = itemView.findViewById(R.id.cbMain);
            txtNameMain = itemView.findViewById(R.id.txtNameGameMain);
            viewSeperate = itemView.findViewById(R.id.viewSeperate);

        }
    }

    /**
     * Replaces the contents of arrApp in place; a null list keeps the current rows but still
     * refreshes the whole list.
     */
    public void getApp(List<AppInfo> list) {
        if (list != null) {
            arrApp.clear();
            arrApp.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Builds a new options dialog on each tap and stores it in mDialog, which onClick and delete
     * later dismiss; its three rows route their clicks to onClick.
     */
    private void dialogMode() {
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.dialog_options);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // This resource replaces the transparent drawable set on the line above as the window
        // background.
        mDialog.getWindow().setBackgroundDrawableResource(R.drawable.rounds_dialog);
        mDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        rlBooster = mDialog.findViewById(R.id.rlBooster);
        rlApplyMode = mDialog.findViewById(R.id.rlApplyMode);
        rlDelete = mDialog.findViewById(R.id.rlDelete);
        rlBooster.setOnClickListener(this);
        rlApplyMode.setOnClickListener(this);
        rlDelete.setOnClickListener(this);
        mDialog.show();
    }


    private void delete() {
        // The stored selection is a ";"-separated package list. This entry is removed from it,
        // by whole name as the booster's multi-select delete does, from the database and from
        // the list.
        sPackages = SharePerfense.getStr(context, "app_selected", "");
        sPackages = MainActivity.withoutPackage(sPackages, arrApp.get(iId).getsPackageName());
        new ListAppMainSqlite(context).deleteMyListAppMain(arrApp.get(iId).getsPackageName());
        // Removing at iId shifts later rows up one place, so notifyDataSetChanged must follow to
        // rebind them with their new positions.
        arrApp.remove(iId);
        notifyDataSetChanged();
        SharePerfense.setStr(context, "app_selected", sPackages);
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }


    /**
     * Shows the tapped app's name, size and icon; tapping the icon reaches onClick as
     * imgIconAppPress and starts the boost, and a failed icon lookup leaves the image view as the
     * layout set it.
     */
    private void dialogPressIconApp() {
        mDialogPress = new Dialog(context);
        mDialogPress.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialogPress.setContentView(R.layout.dialog_press_icon_app);
        mDialogPress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialogPress.getWindow().setBackgroundDrawableResource(R.drawable.rounds_dialog);
        mDialogPress.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        txtNameApp = mDialogPress.findViewById(R.id.txtNameApp);
        txtSize = mDialogPress.findViewById(R.id.txtSize);
        imgIconApp = mDialogPress.findViewById(R.id.imgIconAppPress);
        txtNameApp.setText(arrApp.get(iId).getsName());
        txtSize.setText("Size:" + arrApp.get(iId).getsSize());
        try {
            imgIconApp.setImageDrawable(context.getPackageManager().getApplicationIcon(arrApp.get(iId).getsPackageName()));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        imgIconApp.setOnClickListener(this);
        mDialogPress.show();
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    public void setOnClickListenerApplyModeAdapter(OnClickListenerApplyModeAdapter onClickListenerApplyModeAdapter) {
        this.onClickListenerApplyModeAdapter = onClickListenerApplyModeAdapter;
    }

    /**
     * Receives the tapped row's AppInfo together with the Mode picked in the mode dialog.
     */
    public interface OnClickListenerApplyModeAdapter {
        void OnApplyModeAdapterClicked(AppInfo mInfo, Mode mMode);
    }

    /**
     * Shows the boosting dialog for the row at iId and then starts the task that applies the row's
     * mode and reports progress into this dialog's percent text and rocket image.
     */
    private void dialogBoosting() {
        mDialogBoosting = new Dialog(context);
        mDialogBoosting.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialogBoosting.setContentView(R.layout.dialog_booster);
        mDialogBoosting.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialogBoosting.getWindow().setBackgroundDrawableResource(R.drawable.rounds_dialog);
        mDialogBoosting.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        txtNameBoosting = mDialogBoosting.findViewById(R.id.txtNameBooster);
        txtSizeBoosting = mDialogBoosting.findViewById(R.id.txtSizeBooster);
        txtPercentBoosting = mDialogBoosting.findViewById(R.id.txtPercentBoosting);
        imvRocker = mDialogBoosting.findViewById(R.id.imv_Rocker);
        imgIconAppBooster = mDialogBoosting.findViewById(R.id.imgIconAppBooster);
        txtBoosting = mDialogBoosting.findViewById(R.id.txtBoosting);
        txtNameBoosting.setText(arrApp.get(iId).getsName());
        txtSizeBoosting.setText("Size:" + arrApp.get(iId).getsSize());
        txtBoosting.setText(Html.fromHtml(context.getResources().getString(R.string.title_boosting)));
        try {
            imgIconAppBooster.setImageDrawable(context.getPackageManager().getApplicationIcon(arrApp.get(iId).getsPackageName()));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        mDialogBoosting.show();
        // From Android 6.0 on the task runs only with Do Not Disturb access, because its sound
        // step changes the ringer mode; without it the access dialog opens and the boosting dialog
        // stays open with no progress.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            NotificationManager notificationManager = (NotificationManager) context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            boolean isPermissionGranted = notificationManager.isNotificationPolicyAccessGranted();

            if (isPermissionGranted) {
                PercentAsyncTask percentAsyncTask = new PercentAsyncTask();
                // doInBackground does not read these arguments; it works from the mode fields.
                percentAsyncTask.execute("", null, null);
            } else {
                NotificationAccessDialog dialog = new NotificationAccessDialog();
                dialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "");
                dialog.setOnClickListenerNotificationAccessDialog(this);
            }
        } else {
            // Below Android 6.0 no access check is made and the task starts at once.
            PercentAsyncTask percentAsyncTask = new PercentAsyncTask();
            percentAsyncTask.execute("", null, null);
        }
    }

    /**
     * Handles the options dialog rows and the app icon in the press dialog; in the booster and
     * icon cases the next dialog is shown before the current one is dismissed.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlBooster: {
                dialogPressIconApp();
                if (mDialog.isShowing()) {
                    mDialog.dismiss();
                }
                break;
            }
            case R.id.rlDelete: {
                delete();
                break;
            }
            case R.id.rlApplyMode: {
                if (mDialog.isShowing()) {
                    mDialog.dismiss();
                }
                // The picked mode arrives in OnSelectModeDialogClicked, which passes it on with
                // the row at iId.
                SelectModeDialog selectModeDialog = new SelectModeDialog();
                selectModeDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "");
                selectModeDialog.setOnClickListenerSelectModeDialog(this);
                break;
            }
            case R.id.imgIconAppPress: {
                dialogBoosting();
                if (mDialogPress.isShowing()) {
                    mDialogPress.dismiss();
                }
                break;
            }
        }
    }

    /**
     * Starts the package's launch intent only if the package is installed and enabled; a package
     * without a launch activity gives a null intent, which the start helper skips.
     */
    public void openApp(Context context, String packageName) {
        if (isAppInstalled(context, packageName)) {
            if (isAppEnabled(context, packageName)) {
                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context, context.getPackageManager().getLaunchIntentForPackage(packageName));

            }
        }
    }

    /**
     * A package counts as installed when the package manager knows its name; the returned info is
     * not used.
     */
    private boolean isAppInstalled(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Returns false for an unknown package and otherwise the package's enabled flag.
     */
    private boolean isAppEnabled(Context context, String packageName) {
        boolean appStatus = false;
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(packageName, 0);
            if (ai != null) {
                appStatus = ai.enabled;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appStatus;

    }

    /**
     * Changes the adapter only when its state differs from the request and returns the platform's
     * result; when it already matches, returns true without a call.
     */
    public boolean setBluetooth(boolean enable) {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        boolean isEnabled = bluetoothAdapter.isEnabled();
        if (enable && !isEnabled) {
            return bluetoothAdapter.enable();
        } else if (!enable && isEnabled) {
            return bluetoothAdapter.disable();
        }
        return true;
    }

    /**
     * Writes the brightness level only within 0 to 255; any other value is ignored without error.
     */
    public void setScreenBrightness(int brightness) {
        if (brightness >= 0 && brightness <= 255) {
            Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, brightness);
        }
    }

    /**
     * The on string gives the normal ringer mode, the off string silent, and any other text
     * vibrate; from Android 6.0 on nothing changes without Do Not Disturb access and the access
     * dialog opens instead.
     */
    public void setSound(String mode) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            NotificationManager notificationManager = (NotificationManager) context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            boolean isPermissionGranted = notificationManager.isNotificationPolicyAccessGranted();

            if (isPermissionGranted) {
                if (mode.equals(context.getResources().getString(R.string.title_on))) {
                    audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
                } else if (mode.equals(context.getResources().getString(R.string.title_off))) {
                    audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
                } else {
                    audioManager.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
                }
            } else {
                NotificationAccessDialog dialog = new NotificationAccessDialog();
                dialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "");
                dialog.setOnClickListenerNotificationAccessDialog(this);
            }
        } else if (mode.equals(context.getResources().getString(R.string.title_on))) {
            audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        } else if (mode.equals(context.getResources().getString(R.string.title_off))) {
            audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
        } else {
            audioManager.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
        }

    }

    /**
     * Turns the device-wide automatic sync on or off; a null argument throws NullPointerException
     * when unboxed.
     */
    public void setSync(Boolean isSync) {
        if (isSync == true) {
            ContentResolver.setMasterSyncAutomatically(true);
        } else {
            ContentResolver.setMasterSyncAutomatically(false);
        }
    }

    /**
     * Writes 1 to turn auto-rotate on and 0 to turn it off.
     */
    public void setAutoOrientationEnabled(Context context, boolean enabled) {

        android.provider.Settings.System.putInt(context.getContentResolver(),
                Settings.System.ACCELEROMETER_ROTATION, enabled ? 1 : 0);
    }

    /**
     * Logs a fixed message, then starts the intent unless it is null, in which case it does
     * nothing.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context p0, Intent p1) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (p1 == null) {
            return;
        }
        p0.startActivity(p1);
    }

    /**
     * Applies the copied mode settings off the main thread and kills background apps while
     * reporting a count as progress; after a delay it hands over to the ad or the launch.
     */
    public class PercentAsyncTask extends AsyncTask<String, Integer, Integer> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Integer doInBackground(String... strings) {
            // Each setting changes only for the exact strings checked; any other value leaves that
            // setting alone.
            if (mBluetooth.equals("bluetooth_off")) {
                setBluetooth(false);
            } else if (mBluetooth.equals("bluetooth_on")) {
                setBluetooth(true);
            }
            // The mobile-data values switch Wi-Fi through setWifi; nothing here changes mobile
            // data.
            if (mMobidata.equals("mobidata_off")) {
                setWifi(false);
            } else if (mMobidata.equals("mobidata_on")) {
                setWifi(true);
            }
            // Brightness first switches to manual mode: 50% writes 255 / 2 = 127 and 100% writes
            // 254, while the auto value only switches to automatic mode.
            if (mBright.equals("50%")) {
                android.provider.Settings.System.putInt(context.getContentResolver(),
                        Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
                setScreenBrightness(255 / 2);
            } else if (mBright.equals("100%")) {
                android.provider.Settings.System.putInt(context.getContentResolver(),
                        Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
                setScreenBrightness((255 - 1));
            } else if (mBright.equals(context.getResources().getString(R.string.title_auto_brigh))) {
                android.provider.Settings.System.putInt(context.getContentResolver(),
                        Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);

            }
            if (mRotation.equals("rotation_off")) {
                setAutoOrientationEnabled(context, false);
            } else if (mRotation.equals("rotation_on")) {
                setAutoOrientationEnabled(context, true);
            }
            if (mAutoBackUp.equals("backup_off")) {
                setSync(false);
            } else if (mAutoBackUp.equals("backup_on")) {
                setSync(true);
            }
            // Sound is passed on only for the off, on and vibrate strings, so here setSound's
            // vibrate fallback is reached only with the vibrate string.
            if (mSound.equals(context.getString(R.string.title_off))) {
                setSound(context.getString(R.string.title_off));
            } else if (mSound.equals(context.getString(R.string.title_on))) {
                setSound(context.getString(R.string.title_on));
            } else if (mSound.equals(context.getString(R.string.vibrate))) {
                setSound(context.getString(R.string.vibrate));
            }
            // Clears the count and every copied setting, so a row tapped later with no matching
            // mode applies nothing.
            killedCount = 0;
            mMobidata = "";
            mBluetooth = "";
            mBright = "";
            mRotation = "";
            mAutoBackUp = "";
            mSound = "";
            List<ApplicationInfo> packages;
            PackageManager pm;
            pm = context.getPackageManager();
            //get a list of installed apps.
            packages = pm.getInstalledApplications(0);

            ActivityManager am = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);

            // Skips system apps (FLAG_SYSTEM is the lowest flag bit, so the masked value is 1 when
            // it is set) and this app itself; every other installed package gets a kill request
            // and raises the count, whether it was running or not.
            for (ApplicationInfo packageInfo : packages) {
                if ((packageInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 1) {
                    continue;
                }
                if (packageInfo.packageName.equals(context.getPackageName())) {
                    continue;
                }
                am.killBackgroundProcesses(packageInfo.packageName);
                killedCount++;
                Log.d("!1212", killedCount + "");
                // The count becomes the percent shown; onProgressUpdate never reads the second
                // value.
                publishProgress(killedCount, 100);
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            // killedCount counts every killed package, so it can pass 100. Values above 100 leave the text
            // and the rocket where they were. The final "100%" is set in onPostExecute.
            if (values[0] <= 100) {
                txtPercentBoosting.setText(values[0] + " %");
                // Raises the rocket by ten pixels of bottom padding per percent, so at 40 % the
                // padding is 400.
                imvRocker.setPadding(0, 0, 0, values[0] * 10);
            }
        }

        @Override
        protected void onPostExecute(Integer integer) {
            super.onPostExecute(integer);
            // Waits 5000 ms before finishing, then sets 100% and acts only if the boosting dialog
            // is still showing.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    txtPercentBoosting.setText("100%");
                    try {
                        if (mDialogBoosting.isShowing()) {
                            // With an ad ready the dialog closes and the ad shows, and the launch
                            // happens in onAdHidden; without one the app launches at once.
                            if (interstitialAd.isReady()) {
                                mDialogBoosting.dismiss();
                                interstitialAd.showAd();
                                Toast.makeText(context,
                                        "Game or App will launch automatically after the ad completed.",
                                        Toast.LENGTH_SHORT).show();
                            } else {

                                openApp(context, mPackage);

                            }
                        }
                    } catch (Exception e) {

                    }

                }
            }, 5000);

        }
    }

    /**
     * Switches Wi-Fi only when its state differs from the request; the platform's result is not
     * checked.
     */
    public void setWifi(boolean enable) {
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        boolean isEnabled = wifiManager.isWifiEnabled();
        if (enable && !isEnabled) {
            wifiManager.setWifiEnabled(true);
        } else if (!enable && isEnabled) {
            wifiManager.setWifiEnabled(false);
        }

    }

}
