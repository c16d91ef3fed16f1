/*
 * Binds the dialog_press_icon_app layout, exposing a rounded-corner icon image and two text views
 * under a LinearLayout root. inflate builds the layout and hands its root to bind. bind looks up
 * the three views in the order icon, name, size, and throws NullPointerException naming the first
 * one it cannot find instead of returning a partial binding.
 */
package tq.tech.Fps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tq.tech.Fps.R;
import tq.tech.Fps.ui.RoundRectCornerImageView;

public final class DialogPressIconAppBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundRectCornerImageView imgIconAppPress;

    @NonNull
    public final TextView txtNameApp;

    @NonNull
    public final TextView txtSize;

    private DialogPressIconAppBinding(@NonNull LinearLayout rootView,
            @NonNull RoundRectCornerImageView imgIconAppPress, @NonNull TextView txtNameApp,
            @NonNull TextView txtSize) {
        this.rootView = rootView;
        this.imgIconAppPress = imgIconAppPress;
        this.txtNameApp = txtNameApp;
        this.txtSize = txtSize;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPressIconAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPressIconAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout parameters here; the explicit addView below
        // does the attaching and fails on a null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_press_icon_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPressIconAppBinding bind(@NonNull View rootView) {
        int id;
        // A break from this block means a lookup returned null; id then still holds that lookup's
        // ID for the message below.
        missingId: {
            id = R.id.imgIconAppPress;
            // findViewById's generic result is cast to the declared type, so a view of another
            // class under this ID throws ClassCastException rather than counting as missing.
            RoundRectCornerImageView imgIconAppPress = rootView.findViewById(id);
            if (imgIconAppPress == null) {
                break missingId;
            }

            id = R.id.txtNameApp;
            TextView txtNameApp = rootView.findViewById(id);
            if (txtNameApp == null) {
                break missingId;
            }

            id = R.id.txtSize;
            TextView txtSize = rootView.findViewById(id);
            if (txtSize == null) {
                break missingId;
            }

            // This cast succeeds only when the root itself is a LinearLayout.
            return new DialogPressIconAppBinding((LinearLayout) rootView, imgIconAppPress,
                    txtNameApp, txtSize);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
