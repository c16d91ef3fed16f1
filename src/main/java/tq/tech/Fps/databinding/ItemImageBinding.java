/*
 * Binds the item_image layout, exposing an ImageView and an inner RelativeLayout found by ID, plus
 * the root RelativeLayout under a second field name. bind runs two lookups and throws
 * NullPointerException naming the first missing view. The third field reuses the root, so rlImage
 * and getRoot() return the same object.
 */
package tq.tech.Fps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tq.tech.Fps.R;

public final class ItemImageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgImage;

    /**
     * Never looked up by ID in bind, so changing its visibility or layout parameters changes the
     * whole item.
     */
    @NonNull
    public final RelativeLayout rlImage;

    @NonNull
    public final RelativeLayout rlView;

    private ItemImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgImage,
            @NonNull RelativeLayout rlImage, @NonNull RelativeLayout rlView) {
        this.rootView = rootView;
        this.imgImage = imgImage;
        this.rlImage = rlImage;
        this.rlView = rlView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters; with attachToParent true it must be non-null
        // for addView below.
        View root = inflater.inflate(R.layout.item_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // A failure here leaves id naming imgImage, and the rlView lookup never runs.
            id = R.id.imgImage;
            ImageView imgImage = rootView.findViewById(id);
            if (imgImage == null) {
                break missingId;
            }

            // Reached only after imgImage was found, so a null here reports rlView.
            id = R.id.rlView;
            RelativeLayout rlView = rootView.findViewById(id);
            if (rlView == null) {
                break missingId;
            }

            // The root layout doubles as rlImage.
            return new ItemImageBinding((RelativeLayout) rootView, imgImage,
                    (RelativeLayout) rootView, rlView);
        }
        // id holds the ID of the lookup that broke out, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
