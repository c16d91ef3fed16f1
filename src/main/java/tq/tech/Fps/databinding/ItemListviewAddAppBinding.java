/*
 * Binds the item_listview_add_app layout, exposing a card, a CheckBox, an icon image and two text
 * views under a RelativeLayout root. inflate builds the layout and hands the root to bind. bind
 * looks up the five views by ID in field order and throws NullPointerException naming the first
 * missing one, so a binding is never partly filled.
 */
package tq.tech.Fps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import tq.tech.Fps.R;

public final class ItemListviewAddAppBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cardView;

    /**
     * A real CheckBox, so, unlike an image-based marker, it keeps and toggles its own checked
     * state when tapped.
     */
    @NonNull
    public final CheckBox cbCheckApp;

    @NonNull
    public final ImageView imgIconApp;

    @NonNull
    public final TextView txtNameGame;

    @NonNull
    public final TextView txtSortApp;

    private ItemListviewAddAppBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
            @NonNull CheckBox cbCheckApp, @NonNull ImageView imgIconApp,
            @NonNull TextView txtNameGame, @NonNull TextView txtSortApp) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.cbCheckApp = cbCheckApp;
        this.imgIconApp = imgIconApp;
        this.txtNameGame = txtNameGame;
        this.txtSortApp = txtSortApp;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the root as a RelativeLayout, so callers can use its layout-specific methods
        // without a cast.
        return rootView;
    }

    @NonNull
    public static ItemListviewAddAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListviewAddAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is kept out of the inflater; the addView below attaches only when
        // attachToParent is true, and then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_listview_add_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListviewAddAppBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // cardView is the first lookup, so a layout lacking it reports cardView even if later
            // views are missing too.
            id = R.id.cardView;
            CardView cardView = rootView.findViewById(id);
            if (cardView == null) {
                break missingId;
            }

            // The declared CheckBox type is applied to findViewById's result, so a different view
            // class under this ID throws ClassCastException rather than breaking out.
            id = R.id.cbCheckApp;
            CheckBox cbCheckApp = rootView.findViewById(id);
            if (cbCheckApp == null) {
                break missingId;
            }

            id = R.id.imgIconApp;
            ImageView imgIconApp = rootView.findViewById(id);
            if (imgIconApp == null) {
                break missingId;
            }

            id = R.id.txtNameGame;
            TextView txtNameGame = rootView.findViewById(id);
            if (txtNameGame == null) {
                break missingId;
            }

            id = R.id.txtSortApp;
            TextView txtSortApp = rootView.findViewById(id);
            if (txtSortApp == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
            return new ItemListviewAddAppBinding((RelativeLayout) rootView, cardView, cbCheckApp,
                    imgIconApp, txtNameGame, txtSortApp);
        }
        // getResourceName maps the stored ID to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
