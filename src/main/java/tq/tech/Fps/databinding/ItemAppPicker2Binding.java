/*
 * Binds the item_app_picker2 layout: a LinearLayout root holding an icon image view, a label text
 * view and a checkbox. Both inflate overloads inflate the layout and pass the root to bind. bind
 * finds the three children by ID and constructs the binding only if none is missing.
 */
package tq.tech.Fps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tq.tech.Fps.R;

public final class ItemAppPicker2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView appIcon;

    @NonNull
    public final TextView appLabel;

    @NonNull
    public final CheckBox checkbox;

    private ItemAppPicker2Binding(@NonNull LinearLayout rootView, @NonNull ImageView appIcon,
            @NonNull TextView appLabel, @NonNull CheckBox checkbox) {
        this.rootView = rootView;
        this.appIcon = appIcon;
        this.appLabel = appLabel;
        this.checkbox = checkbox;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAppPicker2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAppPicker2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null, because addView is called on it after
        // inflation.
        View root = inflater.inflate(R.layout.item_app_picker2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAppPicker2Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The first two lookups use literal integer IDs, not R.id constants. The same literal is
        // stored in id and passed to the search, so a miss on either one is still reported by name
        // through getResourceName, like the checkbox lookup.
        missingId: {
            id = 2131361913;
            ImageView appIcon = ViewBindings.findChildViewById(rootView, 2131361913);
            if (appIcon == null) {
                break missingId;
            }

            id = 2131361914;
            TextView appLabel = ViewBindings.findChildViewById(rootView, 2131361914);
            if (appLabel == null) {
                break missingId;
            }

            id = R.id.checkbox;
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, R.id.checkbox);
            if (checkbox == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; a root of another type throws
            // ClassCastException.
            return new ItemAppPicker2Binding((LinearLayout) rootView, appIcon, appLabel, checkbox);
        }
        // Builds the exception message from the full resource name of whichever ID id holds at the
        // break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
