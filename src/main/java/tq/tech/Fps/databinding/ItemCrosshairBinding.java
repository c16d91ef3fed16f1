/*
 * Binds the item_crosshair layout: a LinearLayout root with a single image view. Both inflate
 * overloads feed bind, which looks up that one child and throws if it is absent.
 */
package tq.tech.Fps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tq.tech.Fps.R;

public final class ItemCrosshairBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView crosshairImage;

    private ItemCrosshairBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView crosshairImage) {
        this.rootView = rootView;
        this.crosshairImage = crosshairImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCrosshairBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCrosshairBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // If attachToParent is true, parent must be non-null, because addView is called on it
        // after inflation.
        View root = inflater.inflate(R.layout.item_crosshair, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCrosshairBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id = R.id.crosshairImage;
        // With only one child to find, a plain if replaces the labeled block, and id never changes
        // from crosshairImage's ID.
        ImageView crosshairImage = ViewBindings.findChildViewById(rootView, R.id.crosshairImage);
        if (crosshairImage == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a LinearLayout; a root of another type throws ClassCastException.
        return new ItemCrosshairBinding((LinearLayout) rootView, crosshairImage);
    }
}
