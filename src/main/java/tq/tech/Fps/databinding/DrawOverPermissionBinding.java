/*
 * Binds the draw_over_permission layout: a LinearLayout root with two buttons, a title text view,
 * an image view and an instruction text view. Inflation through either inflate overload ends in
 * bind, which finds all five children by ID before constructing the binding. If any child is
 * missing, bind throws instead of returning a partial object, so every public field is non-null
 * once a binding exists.
 */
package tq.tech.Fps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tq.tech.Fps.R;

public final class DrawOverPermissionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnProceed;

    @NonNull
    public final TextView dialogTitle;

    @NonNull
    public final ImageView imagePermission;

    @NonNull
    public final TextView tvInstruction;

    private DrawOverPermissionBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
            @NonNull Button btnProceed, @NonNull TextView dialogTitle,
            @NonNull ImageView imagePermission, @NonNull TextView tvInstruction) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnProceed = btnProceed;
        this.dialogTitle = dialogTitle;
        this.imagePermission = imagePermission;
        this.tvInstruction = tvInstruction;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DrawOverPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DrawOverPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, only supplies layout params here; the root is added afterwards and
        // only if attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.draw_over_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DrawOverPermissionBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step records the ID in id and then searches for it, so a break reports exactly the
        // view that failed. The order is btnCancel, btnProceed, dialogTitle, imagePermission,
        // tvInstruction. For example, if only tvInstruction is missing, the first four lookups
        // succeed and the message names tvInstruction.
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

            id = R.id.imagePermission;
            ImageView imagePermission = ViewBindings.findChildViewById(rootView, R.id.imagePermission);
            if (imagePermission == null) {
                break missingId;
            }

            id = R.id.tvInstruction;
            TextView tvInstruction = ViewBindings.findChildViewById(rootView, R.id.tvInstruction);
            if (tvInstruction == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so bind must receive the root of this layout or an
            // equivalent LinearLayout; any other type throws ClassCastException.
            return new DrawOverPermissionBinding((LinearLayout) rootView, btnCancel, btnProceed,
                    dialogTitle, imagePermission, tvInstruction);
        }
        // Converts the failing ID to its package:type/entry name for the message, then throws
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
