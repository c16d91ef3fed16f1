/*
 * Lets the user pick more apps to add to a saved selection. It lists installed apps that are not
 * system apps and not this app, and leaves out apps already in the saved selection. onCreate finds
 * the views, starts LoadInstalledAppsTask and reads the saved sort key. The task shows a loading
 * dialog, builds and filters listApp off the main thread, and then loadApp builds the adapter,
 * sorts the list and attaches it. In the sort dialog, the radio group writes sSort; OK re-sorts
 * and saves the key under "load_text_sort", and Cancel restores the saved key. Save appends the
 * ticked package names to the ";"-separated "app_selected" preference and closes with RESULT_OK.
 */
package tq.tech.Fps;

import android.app.Dialog;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import tq.tech.Fps.adapters.AddAppAdapter;
import tq.tech.Fps.interfaces.iLoad;
import tq.tech.Fps.modules.AppInfo;
import tq.tech.Fps.modules.ConvertInfoApp;
import tq.tech.Fps.modules.SortApplication;
import tq.tech.Fps.shareperfencese.SharePerfense;

public class AddApplicationActivity extends AppCompatActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener{
    private List<AppInfo> listApp = new ArrayList<>();
    private RecyclerView mRecycApp;
    private AddAppAdapter mAdapter;
    private UsageStatsManager mUsageStatsManager;
    private DateFormat mDateFormat = new SimpleDateFormat();
    private ImageView imgLoad;
    private Dialog mDialog;
    private Dialog mDialogSort;
    private TextView txtCancel, txtOK;
    private RadioButton rdName, rdTime;
    private RadioGroup rdGroup;
    private TextView txtNameSort;
    private List<String> sTimeUsage = new ArrayList<>();
    private List<String> listNameUsage = new ArrayList<>();
    private String sSort;
    /**
     * getListOfInstalledApp fills this list and returns it, so after loading, listApp and
     * installedApps refer to the same list.
     */
    public List<AppInfo> installedApps = new ArrayList<>();
    private int iCount = 0;
    /**
     * Package names parsed from the saved "app_selected" string; these are removed from listApp
     * before display.
     */
    private List<String> listPackage = new ArrayList<>();
    private String sApp;
    private String sAppSelected;
    //Set Interface
    private iLoad load;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_application);
        init();
        new LoadInstalledAppsTask().execute();
        // This runs before loadApp reads sSort, because onPostExecute is posted to the main thread
        // and cannot run until onCreate returns.
        loadTextSort();
    }

    private void loadTextSort() {
        // The default is "name"; only "name" and "install" change the label.
        sSort = SharePerfense.getStr(this, "load_text_sort", "name");
        if (sSort.equals("name")) {
            txtNameSort.setText(getResources().getString(R.string.title_name));
        } else if (sSort.equals("install")) {
            txtNameSort.setText(getResources().getString(R.string.title_time));
        }
    }

    //Init UI
    private void init() {
        mRecycApp = findViewById(R.id.recycApps);
        txtNameSort = findViewById(R.id.txtNameSort);
        findViewById(R.id.imgBackAdd).setOnClickListener(this);
        findViewById(R.id.rlSave).setOnClickListener(this);
        findViewById(R.id.rlSortApp).setOnClickListener(this);
    }

    //Code Show List Application
    class LoadInstalledAppsTask extends AsyncTask {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog cannot be cancelled, so the screen stays covered until hideDialog in
            // onPostExecute.
            mDialog = new Dialog(AddApplicationActivity.this, R.style.SpinnerDialogDropdown);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(R.layout.dialog_loadding);
            mDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mDialog.setCancelable(false);
            imgLoad = mDialog.findViewById(R.id.imgLoading);
            Glide.with(AddApplicationActivity.this).asGif().load("file:///android_asset/loadingspinner.gif").into(imgLoad);
            mDialog.show();
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            // Returns null when the package manager reports no packages.
            listApp = getListOfInstalledApp(AddApplicationActivity.this);
            sApp = SharePerfense.getStr(getApplication(), "app_selected" ,"");
            //For Package
            String[]  packageNames = sApp.split(";");
            for (String s : packageNames) {
                listPackage.add(s);
            }
            for (int i = 0; i < listPackage.size(); i++) {
                for (int j = 0; j < listApp.size(); j++) {
                    // The check uses equals, so a saved "com.foo.bar" removes only that app.
                    if (listPackage.get(i).equals(listApp.get(j).getsPackageName())) {
                        //Remove apps that are already selected
                        listApp.remove(j);
                        // Stepping j back re-checks the element that moved into slot j after the
                        // removal, so two matching neighbours are both removed.
                        j--;
                    }
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            hideDialog();
            // Runs on the main thread after doInBackground has finished filling listApp.
            loadApp();
        }
    }

    private void loadApp() {
        mAdapter = new AddAppAdapter(listApp);
        load = mAdapter.getInterFaceText();
        //Create Linear
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecycApp.setLayoutManager(linearLayoutManager);
        //Set UI
        SortApplication.setSortApp(sSort,listApp);
        loadTextSortApp(sSort);
        //Set Adapters
        mRecycApp.setAdapter(mAdapter);
        load.onLoadTextSort(sSort);
    }

    private List<AppInfo> getListOfInstalledApp(Context context) {
        PackageManager manager = context.getPackageManager();
        List<PackageInfo> packageInfoList = manager.getInstalledPackages(0);
        String packageName = context.getPackageName();
        if (packageInfoList != null && !packageInfoList.isEmpty()) {
            for (int i = 0; i < packageInfoList.size(); i++) {
                PackageInfo packageInfo = packageInfoList.get(i);
                try {
                    // This second lookup supplies the flags used by the system-app filter below.
                    ApplicationInfo applicationInfo = manager.getApplicationInfo(packageInfo.packageName, 0);
                    AppInfo appInfo = new AppInfo();
                    appInfo.setsName(packageInfo.applicationInfo.loadLabel(manager).toString());
                    appInfo.setsPackageName(packageInfo.packageName);
                    appInfo.setmIcon(packageInfo.applicationInfo.loadIcon(manager));
                    File f = new File(packageInfo.applicationInfo.publicSourceDir);
                    // The size shown is that of the file at publicSourceDir, cast to int before
                    // formatting.
                    appInfo.setsSize(ConvertInfoApp.formatFileSize((int) f.length()));
                    // The first-install time in milliseconds, stored as text and used as the data
                    // behind the "install" sort.
                    appInfo.setsDate(packageInfo.firstInstallTime + "");
                    // Only apps without FLAG_SYSTEM are kept, and this app's own package is
                    // skipped.
                    if ((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                        if(!packageName.equals(appInfo.getsPackageName())){
                            installedApps.add(appInfo);
                        }
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    // A package that cannot be looked up is left out, and the loop continues.
                    e.printStackTrace();
                }
            }
            return installedApps;
        } else {
            return null;
        }
    }

    //Load Sort App
    private void loadTextSortApp(String sort) {
        if (sort.equals("name")) {
            txtNameSort.setText(getResources().getString(R.string.title_name));
        } else if (sort.equals("install")) {
            txtNameSort.setText(getResources().getString(R.string.title_time));
        }
    }

    //Method Click
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBackAdd:
                this.onBackPressed();
                break;
            case R.id.rlSave:
                AddPackage();
                break;
            case R.id.rlSortApp:
                dialogSortApp();
                break;
            case R.id.txtCancel:
                // The choice made in the dialog is dropped
                sSort = SharePerfense.getStr(this, "load_text_sort", "name");
                hideDialogSort();
                break;
            case R.id.txtOkSort:
                // Re-sorts with the chosen key, refreshes the list and label, and saves the key so
                // later visits start with it.
                SortApplication.setSortApp(sSort,listApp);
                mAdapter.notifyDataSetChanged();
                hideDialogSort();
                load.onLoadTextSort(sSort);
                loadTextSortApp(sSort);
                //Save
                SharePerfense.setStr(this,"load_text_sort",sSort);
                break;
        }
    }

    private void AddPackage() {
        // Resets the count on each save so earlier attempts do not add to it.
        iCount = 0;
        sAppSelected = SharePerfense.getStr(getApplication(), "app_selected", "");
        for (int i = 0; i < listApp.size(); i++) {
            if (listApp.get(i).isCheckBox()) {
                iCount++;
                // Names are appended to the existing saved string; for example, saved "a;" with b
                // and c ticked becomes "a;b;c;". Saved packages were removed from listApp, so they
                // are not added again here.
                sAppSelected = sAppSelected + listApp.get(i).getsPackageName() + ";";
            }
        }
        // At least one app must be ticked; otherwise a toast is shown and the screen stays open.
        if (iCount > 0 && iCount <= listApp.size()) {

            setResult(RESULT_OK);
            finish();
            // finish() only schedules the close, so this save still runs.
            SharePerfense.setStr(this, "app_selected", sAppSelected);
        } else {
            Toast.makeText(this, getText(R.string.toast_defauletselect), Toast.LENGTH_LONG).show();
        }
    }


    //Hide Dialog
    private void hideDialog() {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    private void hideDialogSort() {
        if (mDialogSort.isShowing()) {
            mDialogSort.dismiss();
        }
    }

    private void dialogSortApp() {
        // A new dialog is built on each open, and its buttons and radio group report to this
        // activity's onClick and onCheckedChanged.
        mDialogSort = new Dialog(this);
        mDialogSort.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialogSort.setContentView(R.layout.dialog_sort);
        // Width match_parent, height wrap_content.
        mDialogSort.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        txtCancel = mDialogSort.findViewById(R.id.txtCancel);
        txtOK = mDialogSort.findViewById(R.id.txtOkSort);
        rdGroup = mDialogSort.findViewById(R.id.rdGroup);
        rdName = mDialogSort.findViewById(R.id.rdName);
        rdTime = mDialogSort.findViewById(R.id.rdTimeInstallation);
        rdGroup.setOnCheckedChangeListener(this);
        txtCancel.setOnClickListener(this);
        txtOK.setOnClickListener(this);
        // The group's listener is already attached, so preselecting a button also runs
        // onCheckedChanged, which writes the same key back into sSort.
        if (sSort.equals("name")) {
            rdName.setChecked(true);
        } else if (sSort.equals("install")) {
            rdTime.setChecked(true);
        }
        mDialogSort.show();
    }

    //Click Radio Button
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Reads the checked id from the group rather than using the parameter; either id maps to
        // the key that the sort and the labels understand.
        int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
        //Click Radio Button On Name App
        if (checkedRadioButtonId == R.id.rdName) {
            sSort = "name";
        } else if (checkedRadioButtonId == R.id.rdTimeInstallation) { //Sort By Install Time
            sSort = "install";
        }
    }
}
