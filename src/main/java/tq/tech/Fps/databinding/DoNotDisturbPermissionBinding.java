/*
 * Gives typed access to the do_not_disturb_permission layout: a LinearLayout root holding a title
 * text view and two buttons, btnCancel and btnProceed. Both inflate overloads lead into bind,
 * which resolves the three children by ID and either returns a binding holding all of them or
 * throws. The only state is the final view references captured at construction.
 */
package tq.tech.Fps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tq.tech.Fps.R;

public final class DoNotDisturbPermissionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnProceed;

    @NonNull
    public final TextView dialogTitle;

    private DoNotDisturbPermissionBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnCancel, @NonNull Button btnProceed, @NonNull TextView dialogTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnProceed = btnProceed;
        this.dialogTitle = dialogTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DoNotDisturbPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false); the returned root is not attached to any
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DoNotDisturbPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching happens only after inflation, as a separate addView call. If attachToParent is
        // true and parent is null, this throws a NullPointerException.
        View root = inflater.inflate(R.layout.do_not_disturb_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DoNotDisturbPermissionBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each search, so after a break it holds the missing view's ID. Lookups
        // go btnCancel, btnProceed, dialogTitle, and only the first absent one is reported.
        missingId: {
            id = R.id.btnCancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, R.id.btnCancel);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnProceed;
            Button btnProceed = ViewBindings.findChildViewById(rootView, R.id.btnProceed);
            if (btnProceed == null) {
                break missingId;
            }

            id = R.id.dialogTitle;
            TextView dialogTitle = ViewBindings.findChildViewById(rootView, R.id.dialogTitle);
            if (dialogTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new DoNotDisturbPermissionBinding((LinearLayout) rootView, btnCancel, btnProceed,
                    dialogTitle);
        }
        // The numeric ID is resolved to its resource name only on this failure path, to build a
        // readable exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
