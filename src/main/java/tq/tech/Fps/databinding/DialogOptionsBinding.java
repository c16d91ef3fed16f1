/*
 * Holds typed references to the views of the dialog_options layout, so callers reach its three
 * icon images and three row containers without doing their own lookups. A caller gets an instance
 * from inflate, which builds the layout, or from bind, which works on a view tree that is already
 * inflated. Both paths end in bind, which looks up each of the six required views by ID and passes
 * them, with the root LinearLayout, to the private constructor. Every field is final, so an
 * instance keeps pointing at the tree it was bound to.
 */
package tq.tech.Fps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tq.tech.Fps.R;

public final class DialogOptionsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgBooster;

    @NonNull
    public final ImageView imgDelete;

    @NonNull
    public final ImageView imgMode;

    @NonNull
    public final RelativeLayout rlApplyMode;

    @NonNull
    public final RelativeLayout rlBooster;

    @NonNull
    public final RelativeLayout rlDelete;

    private DialogOptionsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBooster,
            @NonNull ImageView imgDelete, @NonNull ImageView imgMode,
            @NonNull RelativeLayout rlApplyMode, @NonNull RelativeLayout rlBooster,
            @NonNull RelativeLayout rlDelete) {
        this.rootView = rootView;
        this.imgBooster = imgBooster;
        this.imgDelete = imgDelete;
        this.imgMode = imgMode;
        this.rlApplyMode = rlApplyMode;
        this.rlBooster = rlBooster;
        this.rlDelete = rlDelete;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout parameters from, and
        // nothing can be attached, so attachToParent is fixed to false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so parent only supplies the root's layout
        // parameters. Attaching happens in the explicit addView below, which needs a non-null
        // parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOptionsBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it still names the view that
        // was not found.
        int id;
        // Any null lookup breaks out of this labelled block. That skips the return and falls
        // through to the throw, so lookups run in field order and stop at the first missing view.
        missingId: {
            id = R.id.imgBooster;
            ImageView imgBooster = rootView.findViewById(id);
            if (imgBooster == null) {
                break missingId;
            }

            id = R.id.imgDelete;
            ImageView imgDelete = rootView.findViewById(id);
            if (imgDelete == null) {
                break missingId;
            }

            id = R.id.imgMode;
            ImageView imgMode = rootView.findViewById(id);
            if (imgMode == null) {
                break missingId;
            }

            id = R.id.rlApplyMode;
            RelativeLayout rlApplyMode = rootView.findViewById(id);
            if (rlApplyMode == null) {
                break missingId;
            }

            id = R.id.rlBooster;
            RelativeLayout rlBooster = rootView.findViewById(id);
            if (rlBooster == null) {
                break missingId;
            }

            id = R.id.rlDelete;
            RelativeLayout rlDelete = rootView.findViewById(id);
            if (rlDelete == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so binding a tree whose root is another view class
            // throws ClassCastException.
            return new DialogOptionsBinding((LinearLayout) rootView, imgBooster, imgDelete,
                    imgMode, rlApplyMode, rlBooster, rlDelete);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, which makes the
        // exception text name the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
