/*
 * Shows a confirmation dialog built from the dialog_delete_mode layout, with an OK text and a
 * Cancel text. Cancel only dismisses. OK first notifies the listener registered through
 * setOnClickListenerDeleteModeDialog and then dismisses, so that listener must be set before OK is
 * tapped.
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

import tq.tech.Fps.R;

public class DeleteModeDialog extends DialogFragment {
    private TextView mTextViewOk, mTextViewCancel;

    /**
     * Package-private and set only through the setter below; it is required to be non-null
     * whenever OK is tapped.
     */
    OnClickListenerDeleteModeDialog onClickListenerDeleteModeDialog;

    public interface OnClickListenerDeleteModeDialog {
        void OnOkDeleteModeDialogClicked();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_delete_mode, null);

        mTextViewOk = view.findViewById(R.id.txtOkDeleteMode);
        mTextViewCancel = view.findViewById(R.id.txtCancelDeleteMode);

        mTextViewCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mTextViewOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListenerDeleteModeDialog.OnOkDeleteModeDialogClicked();
                dismiss();
            }
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);

        return builder.create();
    }

    @Override
    public void onResume() {
        super.onResume();

        // getDialog returns the AlertDialog built in onCreateDialog; its window width is reset to
        // MATCH_PARENT each time the fragment resumes.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
    }

    public void setOnClickListenerDeleteModeDialog(OnClickListenerDeleteModeDialog onClickListenerDeleteModeDialog){
        this.onClickListenerDeleteModeDialog = onClickListenerDeleteModeDialog;
    }
}
