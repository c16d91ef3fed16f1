/*
 * Wraps the item_pill layout, whose root is itself a single TextView, so there are no child views
 * to look up.
 */
package tq.tech.Fps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tq.tech.Fps.R;

public final class ItemPillBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private ItemPillBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPillBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null for the addView call that follows
        // inflation.
        View root = inflater.inflate(R.layout.item_pill, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPillBinding bind(@NonNull View rootView) {
        // With no children to resolve, the only check is on rootView itself: a null argument
        // throws NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the whole binding, so a root of any type other than TextView makes this cast
        // throw ClassCastException.
        return new ItemPillBinding((TextView) rootView);
    }
}
