/*
 * Binds the item_mode layout, exposing a selection image, a clickable RelativeLayout and two text
 * views for a mode's name and title under a LinearLayout root. inflate builds the layout and
 * passes its root to bind. bind looks up the four views in field order and throws
 * NullPointerException naming the first missing one instead of returning a partial binding.
 */
package tq.tech.Fps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tq.tech.Fps.R;

public final class ItemModeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgModeSelect;

    @NonNull
    public final RelativeLayout rlClickModeItem;

    @NonNull
    public final TextView txtNameMode;

    @NonNull
    public final TextView txtTitleItemMode;

    private ItemModeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgModeSelect,
            @NonNull RelativeLayout rlClickModeItem, @NonNull TextView txtNameMode,
            @NonNull TextView txtTitleItemMode) {
        this.rootView = rootView;
        this.imgModeSelect = imgModeSelect;
        this.rlClickModeItem = rlClickModeItem;
        this.txtNameMode = txtNameMode;
        this.txtTitleItemMode = txtTitleItemMode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemModeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout parameters here; the addView below attaches the root and
        // throws on a null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemModeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each lookup searches the root and all its descendants, and the first null breaks to
            // the throw with id still set to that lookup.
            id = R.id.imgModeSelect;
            ImageView imgModeSelect = rootView.findViewById(id);
            if (imgModeSelect == null) {
                break missingId;
            }

            id = R.id.rlClickModeItem;
            RelativeLayout rlClickModeItem = rootView.findViewById(id);
            if (rlClickModeItem == null) {
                break missingId;
            }

            id = R.id.txtNameMode;
            TextView txtNameMode = rootView.findViewById(id);
            if (txtNameMode == null) {
                break missingId;
            }

            // Checked last, so if both text views are missing the message names txtNameMode, not
            // this one.
            id = R.id.txtTitleItemMode;
            TextView txtTitleItemMode = rootView.findViewById(id);
            if (txtTitleItemMode == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; any other class throws
            // ClassCastException.
            return new ItemModeBinding((LinearLayout) rootView, imgModeSelect, rlClickModeItem,
                    txtNameMode, txtTitleItemMode);
        }
        // getResourceName turns the stored ID into its full resource name, so the exception names
        // the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
