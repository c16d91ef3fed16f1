/*
 * Binds the item_gfx_profile layout: a LinearLayout root with two buttons, btnApply and
 * btnDownload, and three text views. Both inflate overloads inflate the layout and pass its root
 * to bind. bind resolves all five children by ID in a fixed order and either returns a binding
 * holding every one or throws. The references are final, so they stay tied to the view tree they
 * were found in.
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

public final class ItemGfxProfileBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnApply;

    @NonNull
    public final Button btnDownload;

    @NonNull
    public final TextView btntext;

    @NonNull
    public final TextView txtDesc;

    @NonNull
    public final TextView txtName;

    private ItemGfxProfileBinding(@NonNull LinearLayout rootView, @NonNull Button btnApply,
            @NonNull Button btnDownload, @NonNull TextView btntext, @NonNull TextView txtDesc,
            @NonNull TextView txtName) {
        this.rootView = rootView;
        this.btnApply = btnApply;
        this.btnDownload = btnDownload;
        this.btntext = btntext;
        this.txtDesc = txtDesc;
        this.txtName = txtName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGfxProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false); the root is created detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGfxProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params during inflation; attaching is a later addView call
        // that requires a non-null parent.
        View root = inflater.inflate(R.layout.item_gfx_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGfxProfileBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run btnApply, btnDownload, btntext, txtDesc, txtName, with id updated before
        // each. The first miss stops the search. For example, if btnDownload and txtName are both
        // absent, the message names btnDownload.
        missingId: {
            id = R.id.btnApply;
            Button btnApply = ViewBindings.findChildViewById(rootView, R.id.btnApply);
            if (btnApply == null) {
                break missingId;
            }

            id = R.id.btnDownload;
            Button btnDownload = ViewBindings.findChildViewById(rootView, R.id.btnDownload);
            if (btnDownload == null) {
                break missingId;
            }

            // btntext is found and typed as a TextView, while btnApply and btnDownload are typed
            // as Button.
            id = R.id.btntext;
            TextView btntext = ViewBindings.findChildViewById(rootView, R.id.btntext);
            if (btntext == null) {
                break missingId;
            }

            id = R.id.txtDesc;
            TextView txtDesc = ViewBindings.findChildViewById(rootView, R.id.txtDesc);
            if (txtDesc == null) {
                break missingId;
            }

            id = R.id.txtName;
            TextView txtName = ViewBindings.findChildViewById(rootView, R.id.txtName);
            if (txtName == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new ItemGfxProfileBinding((LinearLayout) rootView, btnApply, btnDownload,
                    btntext, txtDesc, txtName);
        }
        // The failing ID is resolved to its resource name and thrown as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
