/*
 * Binds the item_app_picker layout: a ConstraintLayout root holding an icon image view, a name
 * text view and a Switch. Either inflate overload produces the root and passes it to bind. bind
 * resolves the three children by ID and builds the binding only when all are present, so the
 * public fields are never null in a returned instance.
 */
package tq.tech.Fps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tq.tech.Fps.R;

public final class ItemAppPickerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView appIcon;

    @NonNull
    public final TextView appName;

    @NonNull
    public final Switch toggleSwitch;

    private ItemAppPickerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView appIcon,
            @NonNull TextView appName, @NonNull Switch toggleSwitch) {
        this.rootView = rootView;
        this.appIcon = appIcon;
        this.appName = appName;
        this.toggleSwitch = toggleSwitch;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAppPickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflate(inflater, null, false); the root comes back unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAppPickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params without attaching. Attaching happens only afterwards,
        // through addView, and then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_app_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAppPickerBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run appIcon, appName, toggleSwitch, setting id first each time. A break
        // therefore reports the first child not found, and any later missing children are not
        // mentioned.
        missingId: {
            id = R.id.appIcon;
            ImageView appIcon = ViewBindings.findChildViewById(rootView, R.id.appIcon);
            if (appIcon == null) {
                break missingId;
            }

            id = R.id.appName;
            TextView appName = ViewBindings.findChildViewById(rootView, R.id.appName);
            if (appName == null) {
                break missingId;
            }

            id = R.id.toggleSwitch;
            Switch toggleSwitch = ViewBindings.findChildViewById(rootView, R.id.toggleSwitch);
            if (toggleSwitch == null) {
                break missingId;
            }

            // Unlike the LinearLayout-rooted bindings, this one casts to ConstraintLayout, so bind
            // must receive a ConstraintLayout or it throws ClassCastException.
            return new ItemAppPickerBinding((ConstraintLayout) rootView, appIcon, appName,
                    toggleSwitch);
        }
        // Failure path: the missing ID is turned into its resource name and thrown as a
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
