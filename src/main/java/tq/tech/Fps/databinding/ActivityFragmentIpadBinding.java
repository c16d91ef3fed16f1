/*
 * Binds the views of the activity_fragment_ipad layout to typed fields. inflate builds the tree
 * and passes it to bind, which looks up eight required views by ID in order and builds the object
 * only when all are found. Otherwise it throws with the name of the first missing ID. The root
 * must be a LinearLayout.
 */
package tq.tech.Fps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import tq.tech.Fps.R;

public final class ActivityFragmentIpadBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final ImageView iconForward;

    /**
     * off and on are separate RadioButton fields, each looked up by bind independently of
     * radiogroup; nothing here checks which one is checked or that they belong to the group.
     */
    @NonNull
    public final RadioButton off;

    @NonNull
    public final RadioButton on;

    @NonNull
    public final RadioGroup radiogroup;

    @NonNull
    public final TextView title;

    @NonNull
    public final LinearLayout topHeader;

    @NonNull
    public final Button tuto;

    /**
     * Private, so instances come only from bind. The argument order must match the call in bind,
     * where off and on are adjacent RadioButtons that would swap silently if reversed.
     */
    private ActivityFragmentIpadBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout adContainer, @NonNull ImageView iconForward,
            @NonNull RadioButton off, @NonNull RadioButton on, @NonNull RadioGroup radiogroup,
            @NonNull TextView title, @NonNull LinearLayout topHeader, @NonNull Button tuto) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.iconForward = iconForward;
        this.off = off;
        this.on = on;
        this.radiogroup = radiogroup;
        this.title = title;
        this.topHeader = topHeader;
        this.tuto = tuto;
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static ActivityFragmentIpadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFragmentIpadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so parent only supplies layout parameters. When attachToParent is true, the
        // root is added by addView, which needs a non-null parent, and bind can still throw
        // afterwards.
        View root = inflater.inflate(R.layout.activity_fragment_ipad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFragmentIpadBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id still holding the ID just tried. For instance, if
        // only tuto is missing, seven lookups succeed and the message names tuto.
        missingId: {
            id = R.id.adContainer;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.iconForward;
            ImageView iconForward = ViewBindings.findChildViewById(rootView, id);
            if (iconForward == null) {
                break missingId;
            }

            id = R.id.off;
            RadioButton off = ViewBindings.findChildViewById(rootView, id);
            if (off == null) {
                break missingId;
            }

            id = R.id.on;
            RadioButton on = ViewBindings.findChildViewById(rootView, id);
            if (on == null) {
                break missingId;
            }

            id = R.id.radiogroup;
            RadioGroup radiogroup = ViewBindings.findChildViewById(rootView, id);
            if (radiogroup == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.topHeader;
            LinearLayout topHeader = ViewBindings.findChildViewById(rootView, id);
            if (topHeader == null) {
                break missingId;
            }

            id = R.id.tuto;
            Button tuto = ViewBindings.findChildViewById(rootView, id);
            if (tuto == null) {
                break missingId;
            }

            // Casts the root to LinearLayout only after all eight views are found, so a root of
            // another type throws ClassCastException here.
            return new ActivityFragmentIpadBinding((LinearLayout) rootView, adContainer,
                    iconForward, off, on, radiogroup, title, topHeader, tuto);
        }
        // Turns the failing integer ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
