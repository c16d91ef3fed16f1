/*
 * Binds the views of the fragment_gfx_profile layout to typed fields, so callers do not repeat ID
 * lookups. A caller either uses an inflate overload, which inflates the layout and then calls
 * bind, or passes an already inflated root to bind directly. bind looks up each required child by
 * ID and throws on the first one that is absent, so a returned binding holds only non-null views.
 * The root LinearLayout is stored twice, as the private root and as the public main field, and
 * getRoot returns that same object.
 */
package tq.tech.Fps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tq.tech.Fps.R;

/**
 * View binding for @layout/fragment_gfx_profile.
 */
public final class FragmentGfxProfileBinding implements ViewBinding {
    /**
     * Same instance as main; getRoot returns it so the layout can be attached to a parent or
     * fragment.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout main;

    @NonNull
    public final TextView pageSubtitle;

    @NonNull
    public final LinearLayout profileContainer;

    @NonNull
    public final TextView title;

    @NonNull
    public final LinearLayout topHeader;

    @NonNull
    public final ImageView ucico;

    private FragmentGfxProfileBinding(@NonNull LinearLayout rootView,
                                      @NonNull LinearLayout main,
                                      @NonNull TextView pageSubtitle,
                                      @NonNull LinearLayout profileContainer,
                                      @NonNull TextView title,
                                      @NonNull LinearLayout topHeader,
                                      @NonNull ImageView ucico) {
        this.rootView = rootView;
        this.main = main;
        this.pageSubtitle = pageSubtitle;
        this.profileContainer = profileContainer;
        this.title = title;
        this.topHeader = topHeader;
        this.ucico = ucico;
    }

    @NonNull
    public static FragmentGfxProfileBinding bind(@NonNull View rootView) {
        // the root view is itself the "main" LinearLayout
        LinearLayout rootViewLayout = (LinearLayout) rootView;

        // Each lookup throws NullPointerException with the missing ID's resource name, so a layout
        // edit that drops or renames one of these IDs fails at bind time rather than on later use.
        // The root must also be a LinearLayout, or the cast above fails with ClassCastException.
        final TextView pageSubtitle = ViewBindings.findChildViewById(rootView, R.id.pageSubtitle);
        if (pageSubtitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.pageSubtitle));
        }

        final LinearLayout profileContainer = ViewBindings.findChildViewById(rootView, R.id.profileContainer);
        if (profileContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.profileContainer));
        }

        final TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.title));
        }

        final LinearLayout topHeader = ViewBindings.findChildViewById(rootView, R.id.top_header);
        if (topHeader == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.top_header));
        }

        final ImageView ucico = ViewBindings.findChildViewById(rootView, R.id.ucico);
        if (ucico == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ucico));
        }

        // rootViewLayout fills both the rootView and the main slots, so binding.main ==
        // binding.getRoot().
        return new FragmentGfxProfileBinding(rootViewLayout, rootViewLayout, pageSubtitle, profileContainer, title, topHeader, ucico);
    }

    @NonNull
    public static FragmentGfxProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGfxProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // Passing parent lets the inflater build layout params from it, while false keeps the view
        // detached. The view is attached only by the explicit addView below, when attachToRoot is
        // true.
        final View root = inflater.inflate(R.layout.fragment_gfx_profile, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
