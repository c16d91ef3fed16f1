/*
 * Binds the dialog_sort layout, exposing a RadioGroup, two RadioButtons for the sort choices, and
 * cancel and OK text views under a LinearLayout root. Both inflate overloads end in bind, which
 * looks up the five views in field order. A missing view makes bind throw NullPointerException
 * with that view's resource name, so callers either get every field filled or no binding at all.
 */
package tq.tech.Fps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tq.tech.Fps.R;

public final class DialogSortBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadioGroup rdGroup;

    @NonNull
    public final RadioButton rdName;

    @NonNull
    public final RadioButton rdTimeInstallation;

    @NonNull
    public final TextView txtCancel;

    @NonNull
    public final TextView txtOkSort;

    private DialogSortBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup rdGroup,
            @NonNull RadioButton rdName, @NonNull RadioButton rdTimeInstallation,
            @NonNull TextView txtCancel, @NonNull TextView txtOkSort) {
        this.rootView = rootView;
        this.rdGroup = rdGroup;
        this.rdName = rdName;
        this.rdTimeInstallation = rdTimeInstallation;
        this.txtCancel = txtCancel;
        this.txtOkSort = txtOkSort;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSortBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached nor given layout parameters
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; when attachToParent is true, addView does the
        // attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_sort, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSortBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The group is looked up before its buttons, but every lookup searches the whole tree
            // from the root, so the buttons are found whether or not they sit inside the group.
            id = R.id.rdGroup;
            RadioGroup rdGroup = rootView.findViewById(id);
            if (rdGroup == null) {
                break missingId;
            }

            id = R.id.rdName;
            RadioButton rdName = rootView.findViewById(id);
            if (rdName == null) {
                break missingId;
            }

            // A failure here, after the group and the name button were found, leaves id naming
            // rdTimeInstallation.
            id = R.id.rdTimeInstallation;
            RadioButton rdTimeInstallation = rootView.findViewById(id);
            if (rdTimeInstallation == null) {
                break missingId;
            }

            id = R.id.txtCancel;
            TextView txtCancel = rootView.findViewById(id);
            if (txtCancel == null) {
                break missingId;
            }

            id = R.id.txtOkSort;
            TextView txtOkSort = rootView.findViewById(id);
            if (txtOkSort == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout for this cast to succeed.
            return new DialogSortBinding((LinearLayout) rootView, rdGroup, rdName,
                    rdTimeInstallation, txtCancel, txtOkSort);
        }
        // getResourceName turns the stored ID into its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
