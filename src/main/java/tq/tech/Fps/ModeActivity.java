/*
 * Shows the saved modes from ModeSqlite in a vertical list and writes back whatever the
 * add-or-edit form returns. On create it seeds three default modes when the table is empty, then
 * reads every row into arrMode and binds a fresh ModeAdapter. Both the add button here and a row
 * tap inside ModeAdapter start AddAndUpdateModeActivity with request code 200. onActivityResult
 * tells the two apart by the "send_view" extra, updates or inserts the row, and reloads the whole
 * list.
 */
package tq.tech.Fps;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import tq.tech.Fps.adapters.ModeAdapter;
import tq.tech.Fps.databases.ModeSqlite;
import tq.tech.Fps.modules.ArrayImage;
import tq.tech.Fps.modules.Mode;

public class ModeActivity extends AppCompatActivity implements View.OnClickListener {
    ModeSqlite mModeSqlite;
    Mode mMode;
    ArrayList<Mode> arrMode = new ArrayList<>();
    RecyclerView recyclerMode;
    RelativeLayout rlAddMode;
    ModeAdapter mAdapter;
    /**
     * Row count read at the start of each loadData; only zero triggers the seeding below.
     */
    int iCountMode;

    int iPosition;
    String sName;
    String sTitle;
    String sMobidata;
    String sBluetooth;
    String sRotation;
    String sSound;
    String sBrightness;
    String sBackup;
    String sSendView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mode);
        init();
        loadData();
    }

    private void init() {
        recyclerMode = findViewById(R.id.recyclerMode);
        rlAddMode = findViewById(R.id.rlAddMode);
        mModeSqlite = new ModeSqlite(ModeActivity.this);

        rlAddMode.setOnClickListener(this);
        findViewById(R.id.imgBackMode).setOnClickListener(this);

    }

    private void loadData() {
        // Seeding runs on every load that finds the table empty, so if every mode has been
        // deleted, the next load brings these three defaults back.
        iCountMode = mModeSqlite.getModeCount();
        if (iCountMode == 0) {
            mModeSqlite.addMode(new Mode(
                    getResources().getString(R.string.title_name_long_play),
                    getResources().getString(R.string.title_long_play),
                    2, "mobidata_on",
                    "bluetooth_off", "50%",
                    "rotation_on",
                    "backup_off", getResources().getString(R.string.title_off)));
            mModeSqlite.addMode(new Mode(getResources().getString(R.string.title_name_power_play),
                    getResources().getString(R.string.title_power_play),
                    3, "mobidata_on",
                    "bluetooth_off",
                    "100%", "rotation_on",
                    "backup_on", getResources().getString(R.string.title_on)));
            mModeSqlite.addMode(new Mode(getResources().getString(R.string.title_name_offline_play),
                    getResources().getString(R.string.title_offline_play),
                    6, "mobidata_off",
                    "bluetooth_off",
                    "100%", "rotation_on",
                    "backup_off", getResources().getString(R.string.title_on)));
        }

        // Each call replaces both the list and the adapter, so after an insert or update the
        // screen is rebuilt from the database rather than patched.
        arrMode = mModeSqlite.getAllMode();
        // ModeAdapter indexes this icon array by each mode's iPosition, so every stored iPosition
        // must be a valid index into ArrayImage.iImageSelect.
        mAdapter = new ModeAdapter(ModeActivity.this, arrMode, ArrayImage.iImageSelect);
        LinearLayoutManager lim = new LinearLayoutManager(getApplicationContext());
        lim.setOrientation(RecyclerView.VERTICAL);
        recyclerMode.setLayoutManager(lim);
        recyclerMode.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlAddMode:
                addMode();
                break;
            case R.id.imgBackMode:
                onBackPressed();
                break;
        }
    }

    //start activity add mode
    private void addMode() {
        // Prefills the form with a blank custom mode: icon index "0" under the key "positon",
        // every switch off and brightness "50%".
        Intent i = new Intent(getApplicationContext(), AddAndUpdateModeActivity.class);
        i.putExtra("send_view", "add");
        i.putExtra("title", getResources().getString(R.string.title_custom_model));
        i.putExtra("positon", "0");
        i.putExtra("mobidata", "mobidata_off");
        i.putExtra("bluetooth", "bluetooth_off");
        i.putExtra("brighy", "50%");
        i.putExtra("rotation", "rotation_off");
        i.putExtra("auto_back_up", "backup_off");
        i.putExtra("sound", getResources().getString(R.string.title_off));
        // ModeAdapter uses the same request code 200 for editing, so onActivityResult relies on
        // send_view, not the code, to choose between insert and update.
        startActivityForResult(i, 200);
    }

    /**
     * Copies the result extras onto mMode, which the caller must set first. "positon" must hold a
     * decimal integer string: "3" gives iPosition 3, while anything else makes Integer.parseInt
     * throw NumberFormatException.
     */
    private void dataIntent(Intent i) {
        mMode.sNameMode = i.getStringExtra("name_mode");
        mMode.sTitle = i.getStringExtra("title");
        mMode.iPosition = Integer.parseInt(i.getStringExtra("positon"));
        mMode.sMobidata = i.getStringExtra("mobidata");
        mMode.sBluetooth = i.getStringExtra("bluetooth");
        mMode.sBrighy = i.getStringExtra("brighy");
        mMode.sRotation = i.getStringExtra("rotation");
        mMode.sAutoBackUp = i.getStringExtra("auto_back_up");
        mMode.sSound = i.getStringExtra("sound");

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            // Only a RESULT_OK reply to request 200 gets here, so a cancelled form leaves the
            // database untouched.
            sSendView = data.getStringExtra("send_view");
            if (sSendView.equals("update")) {
                // For an edit, the Mode that ModeAdapter serialized under "id" comes back here.
                // Its fields are overwritten by the returned extras before updateMode stores it.
                mMode = (Mode) data.getSerializableExtra("id");
                dataIntent(data);
                mModeSqlite.updateMode(mMode);
                loadData();
            } else {
                // Any send_view other than "update" inserts a fresh Mode built only from the
                // returned extras.
                mMode = new Mode();
                dataIntent(data);
                mModeSqlite.addMode(mMode);
                loadData();
            }
        }
    }
}
