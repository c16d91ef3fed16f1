/*
 * Binds the dialog_shortcut layout, exposing a RelativeLayout container and two text views, add
 * and exit, under a LinearLayout root. inflate builds the layout and passes its root to bind. bind
 * looks up the three views in field order and stops with a NullPointerException at the first one
 * missing.
 */
package tq.tech.Fps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tq.tech.Fps.R;

public final class DialogShortcutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout rlPhone;

    @NonNull
    public final TextView txtAdd;

    @NonNull
    public final TextView txtExit;

    private DialogShortcutBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlPhone,
            @NonNull TextView txtAdd, @NonNull TextView txtExit) {
        this.rootView = rootView;
        this.rlPhone = rlPhone;
        this.txtAdd = txtAdd;
        this.txtExit = txtExit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShortcutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShortcutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout parameters; with attachToParent true it must be
        // non-null, since addView below is called on it.
        View root = inflater.inflate(R.layout.dialog_shortcut, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShortcutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups search the root and all its descendants, so nesting depth inside the layout
            // does not matter, only the ID.
            id = R.id.rlPhone;
            RelativeLayout rlPhone = rootView.findViewById(id);
            if (rlPhone == null) {
                break missingId;
            }

            id = R.id.txtAdd;
            TextView txtAdd = rootView.findViewById(id);
            if (txtAdd == null) {
                break missingId;
            }

            // Checked last, so if both text views are missing the message names txtAdd, not
            // txtExit.
            id = R.id.txtExit;
            TextView txtExit = rootView.findViewById(id);
            if (txtExit == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; any other root class throws
            // ClassCastException here.
            return new DialogShortcutBinding((LinearLayout) rootView, rlPhone, txtAdd, txtExit);
        }
        // id holds whichever lookup broke out of the block, so the message names the first missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
