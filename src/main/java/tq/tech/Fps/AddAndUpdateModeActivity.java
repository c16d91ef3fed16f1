/*
 * Screen for creating or editing a mode. It reads the mode's settings as string extras from the
 * launching intent, shows them in switches, labels and a horizontal image list, lets the user
 * change them, and returns them as a result. onCreate must run init (finds views and attaches
 * listeners) and loadUI (builds the adapter and takes its iPositionImage2 hook) before
 * loadIntentView, because loadIntentView writes into those views and calls that hook. Afterwards,
 * switch changes write "_on"/"_off" strings into fields, image taps set iPosition through
 * onPosition, and brightness arrives from a bottom-sheet dialog through onBrightness.
 * saveSettingMode copies all of this onto the incoming intent and returns it with RESULT_OK.
 */
package tq.tech.Fps;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import tq.tech.Fps.adapters.ImageAdapter;
import tq.tech.Fps.interfaces.BrightnessListener;
import tq.tech.Fps.interfaces.iPositionImage;
import tq.tech.Fps.interfaces.iPositionImage2;
import tq.tech.Fps.modules.ArrayImage;
import tq.tech.Fps.modules.Mode;
import tq.tech.Fps.ui.DialogFragmentBottom;

/**
 * The activity is its own handler for view clicks, switch changes, the brightness dialog and image
 * taps, so every callback reads and writes the same fields.
 */
public class AddAndUpdateModeActivity extends AppCompatActivity implements View.OnClickListener, BrightnessListener, CompoundButton.OnCheckedChangeListener, iPositionImage {
    //Set View
    RecyclerView recycImage;
    RelativeLayout rlBrigymess, rlSound, rlSave;
    TextView txtPercentBrightness, txtOnandOff;
    /**
     * Each switch mirrors a String field below that holds "<name>_on" or "<name>_off"; the
     * strings, not the switches, are what get saved.
     */
    SwitchCompat stMobidata, stBluetooth, stRotation, stAutoBackUp;
    //Declare Function UI
    String sMobidata, sTitle, sBluetooth,sSound;
    String sBrightness;
    int iPosition;
    /**
     * Holds the sound label's current text and is compared with the title_off, title_on and
     * vibrate resource strings to decide the next step of the sound cycle.
     */
    String isCheckSound ="";
    String sBackup, sRotation;
    /**
     * "update" selects the edit branch in loadIntentView; any other value takes the add branch. It
     * is returned unchanged as "send_view".
     */
    String sViewSend;
    //Edit Name
    EditText edtName;
    String sName;
    //Declare Interface Position Image
    iPositionImage2 mPositionImage2;
    //Declare Mode
    Mode mMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_mode);
        init();
        loadUI();
        loadIntentView();
    }

    //Init UI
    private void init() {
        recycImage =findViewById(R.id.recycImage);
        rlBrigymess = findViewById(R.id.rlBrigymess);
        rlSound = findViewById(R.id.rlSound);
        txtPercentBrightness = findViewById(R.id.txtPercentBrigymess);
        txtOnandOff = findViewById(R.id.txtOnandOff);
        stMobidata = findViewById(R.id.stMobiData);
        stBluetooth = findViewById(R.id.stBluetooth);
        stRotation = findViewById(R.id.stRotation);
        stAutoBackUp = findViewById(R.id.stAuto);
        edtName = findViewById(R.id.edtName);
        rlSave = findViewById(R.id.rlSave);
        rlBrigymess.setOnClickListener(this);
        rlSound.setOnClickListener(this);
        rlSave.setOnClickListener(this);
        findViewById(R.id.imgBackAdd).setOnClickListener(this);
        stMobidata.setOnCheckedChangeListener(this);
        stBluetooth.setOnCheckedChangeListener(this);
        stRotation.setOnCheckedChangeListener(this);
        stAutoBackUp.setOnCheckedChangeListener(this);
        // Sound starts at off, so a first tap gives on; the update branch of loadIntentView then
        // overrides this with the saved sound.
        isCheckSound = getResources().getString(R.string.title_off);
        txtOnandOff.setText(getResources().getString(R.string.title_off));
    }

    //Save Mode For Setting
    private void saveSettingMode() {
        // Results go onto the intent that launched this screen, so extras not rewritten here, such
        // as "id", travel back to the caller as well.
        Intent intent = getIntent();
        sName = edtName.getText().toString();
        // Sound and brightness are read from the label texts, so whatever the labels show is what
        // gets saved.
        sSound = txtOnandOff.getText().toString();
        sBrightness = txtPercentBrightness.getText().toString();
        // The length is checked without trimming, so a name of only spaces passes; an empty name
        // shows a warning and returns nothing.
        if (sName.length() == 0) {
            Toast.makeText(this, getResources().getString(R.string.title_warning), Toast.LENGTH_SHORT).show();
        } else {
            intent.putExtra("send_view", sViewSend);
            intent.putExtra("name_mode", sName);
            intent.putExtra("title", sTitle);
            // The position goes back as a String under the key "positon", the same key and format
            // that loadIntentView parses with Integer.parseInt.
            intent.putExtra("positon", "" + iPosition);
            intent.putExtra("mobidata", sMobidata);
            intent.putExtra("bluetooth", sBluetooth);
            intent.putExtra("brighy", sBrightness);
            intent.putExtra("rotation", sRotation);
            intent.putExtra("auto_back_up", sBackup);
            intent.putExtra("sound",sSound);
            setResult(RESULT_OK, intent);
            // Closes the screen after setResult, so the caller receives RESULT_OK with the filled
            // intent.
            onBackPressed();
        }
    }

    //Load Image View
    private void loadUI() {
        LinearLayoutManager mLayoutColor = new LinearLayoutManager(this);
        mLayoutColor.setOrientation(RecyclerView.HORIZONTAL);
        // setPositionImage(this) routes image taps to onPosition, and getPositionImage2 returns
        // the hook loadIntentView uses to push the starting position into the adapter.
        ImageAdapter mImageAdapter = new ImageAdapter(this, ArrayImage.iImageSelect);
        //Transfer Position
        mImageAdapter.setPositionImage(this);
        //Transfer Position Image Selected
        mPositionImage2 = mImageAdapter.getPositionImage2();
        recycImage.setLayoutManager(mLayoutColor);
        recycImage.setAdapter(mImageAdapter);
        recycImage.setItemAnimator(new DefaultItemAnimator());
    }

    //Show DialogFragmentBottom
    private void showBottomDialog() {
        DialogFragmentBottom bottomSheetDialogFragment = new DialogFragmentBottom();
        bottomSheetDialogFragment.show(getSupportFragmentManager(), "dialog_fragment_bottom");
        // The listener is set after show(); the brightness choice comes back through onBrightness.
        bottomSheetDialogFragment.setBrightnessListener(this);
    }

    //Load Data Intent
    private void loadIntentView() {
        // Every extra read here is required: a missing "positon" makes parseInt throw, and a null
        // string field throws at its equals call below.
        sViewSend = getIntent().getStringExtra("send_view");
        sTitle = getIntent().getStringExtra("title");
        iPosition = Integer.parseInt(getIntent().getStringExtra("positon"));
        sMobidata = getIntent().getStringExtra("mobidata");
        sBluetooth = getIntent().getStringExtra("bluetooth");
        sBrightness = getIntent().getStringExtra("brighy");
        sRotation = getIntent().getStringExtra("rotation");
        sBackup = getIntent().getStringExtra("auto_back_up");
        sSound = getIntent().getStringExtra("sound");
        if (sViewSend.equals("update")) {
            mMode = (Mode) getIntent().getSerializableExtra("id");
            sName = getIntent().getStringExtra("name_mode");
            // The posted Runnable runs after the setText below has applied, so the cursor lands at
            // the end of the name; for "Game" the selection is 4.
            edtName.post(new Runnable() {
                @Override
                public void run() {
                    edtName.setSelection(sName.length());
                }
            });
            edtName.setText(sName);
            // Passes the saved image position into the adapter through the hook taken in loadUI.
            mPositionImage2.onPosition2(iPosition);
            // setChecked fires onCheckedChanged only when the state actually changes, and that
            // handler writes back the same string, so loading leaves the fields as received.
            if (sMobidata.equals("mobidata_on")) {
                stMobidata.setChecked(true);
            } else {
                stMobidata.setChecked(false);
            }
            if (sBluetooth.equals("bluetooth_on")) {
                stBluetooth.setChecked(true);
            } else {
                stBluetooth.setChecked(false);
            }
            txtPercentBrightness.setText(sBrightness);
            if (sRotation.equals("rotation_on")) {
                stRotation.setChecked(true);
            } else {
                stRotation.setChecked(false);
            }
            if (sBackup.equals("backup_on")) {
                stAutoBackUp.setChecked(true);
            } else {
                stAutoBackUp.setChecked(false);
            }
            // The label and isCheckSound both take the saved sound, so the first tap on rlSound
            // moves on from it.
            txtOnandOff.setText(sSound);
            isCheckSound = sSound;
        } else { //Add New
            mPositionImage2.onPosition2(iPosition);
            if (sMobidata.equals("mobidata_on")) {
                stMobidata.setChecked(true);
            } else {
                stMobidata.setChecked(false);
            }
            if (sBluetooth.equals("bluetooth_on")) {
                stBluetooth.setChecked(true);
            } else {
                stBluetooth.setChecked(false);
            }
            txtPercentBrightness.setText(sBrightness);
            if (sRotation.equals("rotation_on")) {
                stRotation.setChecked(true);
            } else {
                stRotation.setChecked(false);
            }
            if (sBackup.equals("backup_on")) {
                stAutoBackUp.setChecked(true);
            } else {
                stAutoBackUp.setChecked(false);
            }
            // This branch does not touch isCheckSound, which keeps title_off from init, so the
            // first tap always moves to on, whatever the label showed.
            txtOnandOff.setText(sSound);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBackAdd:
                this.onBackPressed();
                break;
            case R.id.rlBrigymess:
                showBottomDialog();
                break;
            case R.id.rlSound:
                // The cycle is off → on → vibrate → off. If isCheckSound matches none of the three
                // strings, a tap changes nothing.
                if(isCheckSound.equals(getResources().getString(R.string.title_off))){
                    isCheckSound = getResources().getString(R.string.title_on);
                    txtOnandOff.setText(getResources().getString(R.string.title_on));
                }
                else if(isCheckSound.equals(getResources().getString(R.string.title_on))){
                    isCheckSound = getResources().getString(R.string.vibrate);
                    txtOnandOff.setText(getResources().getString(R.string.vibrate));
                }
                else if(isCheckSound.equals(getResources().getString(R.string.vibrate))){
                    isCheckSound = getResources().getString(R.string.title_off);
                    txtOnandOff.setText(getResources().getString(R.string.title_off));
                }
                break;
            case R.id.rlSave:
                saveSettingMode();
                break;
        }
    }

    //Click Switch
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Calling setChecked with the state the switch already has does not notify again, so these
        // calls do not loop back into this method.
        switch (compoundButton.getId()) {
            case R.id.stMobiData:
                if (b) {
                    sMobidata = "mobidata_on";
                    stMobidata.setChecked(true);
                } else {
                    sMobidata = "mobidata_off";
                    stMobidata.setChecked(false);
                }
                break;
            case R.id.stBluetooth:
                if (b) {
                    sBluetooth = "bluetooth_on";
                    stBluetooth.setChecked(true);
                } else {
                    sBluetooth = "bluetooth_off";
                    stBluetooth.setChecked(false);
                }
                break;
            case R.id.stRotation:
                if (b) {
                    sRotation = "rotation_on";
                    stRotation.setChecked(true);
                } else {
                    sRotation = "rotation_off";
                    stRotation.setChecked(false);
                }
                break;
            case R.id.stAuto:
                if (b) {
                    sBackup = "backup_on";
                    stAutoBackUp.setChecked(true);
                } else {
                    sBackup = "backup_off";
                    stAutoBackUp.setChecked(false);
                }
                break;
        }
    }

    //Interface BrightnessListener
    @Override
    public void onBrightness(String brightness) {
        // The text is shown as given and is read back from this label by saveSettingMode.
        txtPercentBrightness.setText(brightness);
    }

    //Interface Transfer Position
    @Override
    public void onPosition(int i) {
        iPosition = i;
    }
}
