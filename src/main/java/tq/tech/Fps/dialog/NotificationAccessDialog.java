/*
 * Shows a dialog whose OK button reports to a listener and then closes the dialog. The host must
 * register the listener through the setter before the user can tap OK, because the click handler
 * calls it directly.
 */
package tq.tech.Fps.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import tq.tech.Fps.R;

/** Asks for the "Do not disturb" access a boost needs to change the sound mode. */
public class NotificationAccessDialog extends DialogFragment {
    /**
     * Only the setter fills this field. It is not saved with the fragment, so a dialog the
     * framework re-creates holds none until it is set again.
     */
    private OnClickListenerNotificationAccessDialog listener;

    public interface OnClickListenerNotificationAccessDialog {
        void OnOkNotificationAccessDialogClicked();
    }

    public void setOnClickListenerNotificationAccessDialog(OnClickListenerNotificationAccessDialog listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_notification_access, container, false);
        view.findViewById(R.id.txt_OkDialogNotification_access).setOnClickListener(v -> {
            // The listener runs before dismiss, so the host acts while the dialog is still open.
            listener.OnOkNotificationAccessDialogClicked();
            dismiss();
        });
        return view;
    }
}
