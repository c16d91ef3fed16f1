/*
 * Binds the floatingseekbar layout: a LinearLayout root holding a button, two image views, two
 * text views named height and width, a nested LinearLayout and a SeekBar. Both inflate overloads
 * inflate the layout and pass its root to bind. bind resolves all seven children by ID in a fixed
 * order. It returns a binding only when every lookup succeeds, so each public field is non-null in
 * any instance that exists.
 */
package tq.tech.Fps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tq.tech.Fps.R;

public final class FloatingseekbarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button button2;

    @NonNull
    public final ImageView close;

    @NonNull
    public final ImageView floatingButton;

    @NonNull
    public final TextView height;

    @NonNull
    public final LinearLayout newview;

    @NonNull
    public final SeekBar seekBar3;

    @NonNull
    public final TextView width;

    private FloatingseekbarBinding(@NonNull LinearLayout rootView, @NonNull Button button2,
            @NonNull ImageView close, @NonNull ImageView floatingButton, @NonNull TextView height,
            @NonNull LinearLayout newview, @NonNull SeekBar seekBar3, @NonNull TextView width) {
        this.rootView = rootView;
        this.button2 = button2;
        this.close = close;
        this.floatingButton = floatingButton;
        this.height = height;
        this.newview = newview;
        this.seekBar3 = seekBar3;
        this.width = width;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FloatingseekbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching; the caller decides where the returned root
        // goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FloatingseekbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly; addView runs afterwards only for attachToParent true,
        // and then parent must be non-null.
        View root = inflater.inflate(R.layout.floatingseekbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FloatingseekbarBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id tracks the ID currently being searched, so a break leaves it naming the first missing
        // view. The order is button2, close, floating_button, height, newview, seekBar3, width. If
        // close and width are both absent, only close is reported.
        missingId: {
            id = R.id.button2;
            Button button2 = ViewBindings.findChildViewById(rootView, R.id.button2);
            if (button2 == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, R.id.close);
            if (close == null) {
                break missingId;
            }

            // The field floatingButton is filled from the ID floating_button; the field name and
            // the resource ID differ, which matters when searching the layout for this view.
            id = R.id.floating_button;
            ImageView floatingButton = ViewBindings.findChildViewById(rootView, R.id.floating_button);
            if (floatingButton == null) {
                break missingId;
            }

            id = R.id.height;
            TextView height = ViewBindings.findChildViewById(rootView, R.id.height);
            if (height == null) {
                break missingId;
            }

            id = R.id.newview;
            // newview is a LinearLayout nested inside the root. It is a different view from
            // rootView, which is what getRoot returns.
            LinearLayout newview = ViewBindings.findChildViewById(rootView, R.id.newview);
            if (newview == null) {
                break missingId;
            }

            id = R.id.seekBar3;
            SeekBar seekBar3 = ViewBindings.findChildViewById(rootView, R.id.seekBar3);
            if (seekBar3 == null) {
                break missingId;
            }

            id = R.id.width;
            TextView width = ViewBindings.findChildViewById(rootView, R.id.width);
            if (width == null) {
                break missingId;
            }

            // Requires the root to be a LinearLayout; otherwise the cast throws ClassCastException
            // after all seven lookups have succeeded.
            return new FloatingseekbarBinding((LinearLayout) rootView, button2, close,
                    floatingButton, height, newview, seekBar3, width);
        }
        // The resource name of the missing ID is looked up only here, to label the
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
