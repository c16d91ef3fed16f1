/*
 * Wraps the fragment_sensitivity_host layout, whose root is the only bound view. bind casts the
 * root to FragmentContainerView and stores it both as the private root and as sensitivityNavHost,
 * with no child lookups. The inflate overloads inflate the layout, add it to the parent when
 * asked, then call bind.
 */
package tq.tech.Fps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import tq.tech.Fps.R;

/**
 * View binding for layout/fragment_sensitivity_host.xml, whose root is itself
 * the sensitivityNavHost FragmentContainerView.
 */
public final class FragmentSensitivityHostBinding implements ViewBinding {
    @NonNull
    private final FragmentContainerView rootView;

    @NonNull
    public final FragmentContainerView sensitivityNavHost;

    private FragmentSensitivityHostBinding(@NonNull FragmentContainerView rootView,
                                           @NonNull FragmentContainerView sensitivityNavHost) {
        this.rootView = rootView;
        this.sensitivityNavHost = sensitivityNavHost;
    }

    @NonNull
    public static FragmentSensitivityHostBinding bind(@NonNull View rootView) {
        // Without this check a null root would pass the cast below and yield a binding whose
        // fields are null. The exception message is just the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other view type throws ClassCastException here.
        FragmentContainerView nav = (FragmentContainerView) rootView;

        return new FragmentSensitivityHostBinding(nav, nav);
    }

    @NonNull
    public static FragmentSensitivityHostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSensitivityHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        final View root = inflater.inflate(R.layout.fragment_sensitivity_host, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public FragmentContainerView getRoot() {
        return rootView;
    }
}
