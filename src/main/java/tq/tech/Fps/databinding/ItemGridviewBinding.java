/*
 * Binds the item_gridview layout, exposing eight views under a RelativeLayout root: a card, three
 * images, two RelativeLayout containers, a name TextView and a plain separator View. inflate
 * builds the layout and passes its root to bind. bind looks up each view by ID in field order and
 * throws NullPointerException naming the first one missing, so a binding exists only when all
 * eight were found.
 */
package tq.tech.Fps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import tq.tech.Fps.R;

public final class ItemGridviewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cardView;

    /**
     * Typed as ImageView despite its prefix, so it has no checked state of its own; any check look
     * is only whatever image is shown.
     */
    @NonNull
    public final ImageView cbMain;

    @NonNull
    public final ImageView imgIconAppMain;

    @NonNull
    public final ImageView imgModeMain;

    @NonNull
    public final RelativeLayout rlCheck;

    @NonNull
    public final RelativeLayout rlClick;

    @NonNull
    public final TextView txtNameGameMain;

    /**
     * Bound as a plain View, so only View methods are available on it without a further cast.
     */
    @NonNull
    public final View viewSeperate;

    private ItemGridviewBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
            @NonNull ImageView cbMain, @NonNull ImageView imgIconAppMain,
            @NonNull ImageView imgModeMain, @NonNull RelativeLayout rlCheck,
            @NonNull RelativeLayout rlClick, @NonNull TextView txtNameGameMain,
            @NonNull View viewSeperate) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.cbMain = cbMain;
        this.imgIconAppMain = imgIconAppMain;
        this.imgModeMain = imgModeMain;
        this.rlCheck = rlCheck;
        this.rlClick = rlClick;
        this.txtNameGameMain = txtNameGameMain;
        this.viewSeperate = viewSeperate;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGridviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGridviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so that attaching happens only through the explicit
        // addView, which throws on a null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_gridview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGridviewBinding bind(@NonNull View rootView) {
        int id;
        // Eight lookups run in field order; the first null breaks to the throw with id still
        // naming that view.
        missingId: {
            id = R.id.cardView;
            CardView cardView = rootView.findViewById(id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.cbMain;
            ImageView cbMain = rootView.findViewById(id);
            if (cbMain == null) {
                break missingId;
            }

            id = R.id.imgIconAppMain;
            ImageView imgIconAppMain = rootView.findViewById(id);
            if (imgIconAppMain == null) {
                break missingId;
            }

            id = R.id.imgModeMain;
            ImageView imgModeMain = rootView.findViewById(id);
            if (imgModeMain == null) {
                break missingId;
            }

            // Both RelativeLayout containers are required; a layout that drops either one fails
            // here before the text and separator lookups run.
            id = R.id.rlCheck;
            RelativeLayout rlCheck = rootView.findViewById(id);
            if (rlCheck == null) {
                break missingId;
            }

            id = R.id.rlClick;
            RelativeLayout rlClick = rootView.findViewById(id);
            if (rlClick == null) {
                break missingId;
            }

            id = R.id.txtNameGameMain;
            TextView txtNameGameMain = rootView.findViewById(id);
            if (txtNameGameMain == null) {
                break missingId;
            }

            id = R.id.viewSeperate;
            // The lookup is typed View, so any view class under this ID satisfies it; only absence
            // fails.
            View viewSeperate = rootView.findViewById(id);
            if (viewSeperate == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
            return new ItemGridviewBinding((RelativeLayout) rootView, cardView, cbMain,
                    imgIconAppMain, imgModeMain, rlCheck, rlClick, txtNameGameMain, viewSeperate);
        }
        // getResourceName gives the ID's full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
