/*
 * Lets the user pick one saved mode from a list and confirm it. onCreateDialog reads every mode
 * from ModeSqlite and shows them in a RecyclerView through SelectModeFromDialogAdapter, using the
 * ArrayImage.iImageSelect images. It also registers this fragment as the adapter's item listener.
 * Each item tap stores the tapped Mode in mMode, and the Apply text passes the last stored Mode to
 * the listener set with setOnClickListenerSelectModeDialog, then dismisses.
 */
package tq.tech.Fps.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import tq.tech.Fps.R;
import tq.tech.Fps.adapters.SelectModeFromDialogAdapter;
import tq.tech.Fps.databases.ModeSqlite;
import tq.tech.Fps.modules.ArrayImage;
import tq.tech.Fps.modules.Mode;

public class SelectModeDialog extends DialogFragment implements View.OnClickListener, SelectModeFromDialogAdapter.OnClickListenerSelectModeFromDialogAdapter {

    private TextView mTextViewApply;
    private RecyclerView rcvSelectMode;

    ModeSqlite mModeSqlite;
    private List<Mode> modes = new ArrayList<>();
    private SelectModeFromDialogAdapter selectModeFromDialogAdapter;

    private OnClickListenerSelectModeDialog onClickListenerSelectModeDialog;
    /**
     * Null until the adapter reports a tap; only the most recent tap is kept.
     */
    private Mode mMode;

    public interface OnClickListenerSelectModeDialog {
        void OnSelectModeDialogClicked(Mode mode);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_select_mode, null);

        rcvSelectMode = view.findViewById(R.id.rcv_DialogSelectMode);
        mTextViewApply = view.findViewById(R.id.txt_ApplyDialogSelectMode);
        mTextViewApply.setOnClickListener(this);
        mModeSqlite = new ModeSqlite(getContext());
        // Replaces the empty list from the field initialiser with the list read from the database,
        // once per dialog creation.
        modes = mModeSqlite.getAllMode();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rcvSelectMode.setLayoutManager(linearLayoutManager);
        selectModeFromDialogAdapter = new SelectModeFromDialogAdapter(getContext(), modes, ArrayImage.iImageSelect);
        rcvSelectMode.setAdapter(selectModeFromDialogAdapter);
        selectModeFromDialogAdapter.setOnClickListenerSelectModeFromDialogAdapter(this);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);
        return builder.create();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The same full-width adjustment as in DeleteModeDialog: the window built in
        // onCreateDialog is set to MATCH_PARENT width on each resume.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.txt_ApplyDialogSelectMode) {
            // If no item has been tapped yet, Apply does nothing and the dialog stays open.
            if (mMode != null) {
                onClickListenerSelectModeDialog.OnSelectModeDialogClicked(mMode);
                dismiss();
            }
        }
    }

    public void setOnClickListenerSelectModeDialog(OnClickListenerSelectModeDialog onClickListenerSelectModeDialog) {
        this.onClickListenerSelectModeDialog = onClickListenerSelectModeDialog;
    }

    @Override
    public void OnSelectModeFromDialogAdapterClicked(Mode mode) {
        mMode = mode;
    }
}
