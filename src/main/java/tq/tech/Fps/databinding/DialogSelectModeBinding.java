/*
 * Binds the dialog_select_mode layout, giving a caller the RecyclerView for the mode list and the
 * apply TextView under a LinearLayout root. Both inflate overloads funnel into bind. bind requires
 * both views and throws NullPointerException naming the first absent one.
 */
package tq.tech.Fps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tq.tech.Fps.R;

public final class DialogSelectModeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rcvDialogSelectMode;

    @NonNull
    public final TextView txtApplyDialogSelectMode;

    private DialogSelectModeBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rcvDialogSelectMode,
            @NonNull TextView txtApplyDialogSelectMode) {
        this.rootView = rootView;
        this.rcvDialogSelectMode = rcvDialogSelectMode;
        this.txtApplyDialogSelectMode = txtApplyDialogSelectMode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectModeBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent: the root is neither attached nor given layout
        // parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left out of the inflater call so that it happens only through addView
        // below, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_select_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectModeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The resource IDs keep underscores, as in rcv_DialogSelectMode, while the fields drop
            // them, so search the layout by the ID name, not the field name.
            id = R.id.rcv_DialogSelectMode;
            RecyclerView rcvDialogSelectMode = rootView.findViewById(id);
            if (rcvDialogSelectMode == null) {
                break missingId;
            }

            // Reached only if the RecyclerView was found, so a failure here leaves id naming the
            // apply view.
            id = R.id.txt_ApplyDialogSelectMode;
            TextView txtApplyDialogSelectMode = rootView.findViewById(id);
            if (txtApplyDialogSelectMode == null) {
                break missingId;
            }

            // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
            return new DialogSelectModeBinding((LinearLayout) rootView, rcvDialogSelectMode,
                    txtApplyDialogSelectMode);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
