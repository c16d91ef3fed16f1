/*
 * Holds typed references to the views of the dialog_unlocking layout: a RelativeLayout root
 * containing a frame, a Lottie animation view, a progress bar and two text views. Callers can
 * inflate the layout with either inflate overload or hand an already inflated root to bind. Every
 * path ends in bind, which looks up each child by ID and builds an instance only when all five are
 * found. The fields are final and set once in the private constructor, so a binding is a fixed set
 * of references into one view tree.
 */
package tq.tech.Fps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import tq.tech.Fps.R;

public final class DialogUnlockingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout gifContainer;

    @NonNull
    public final TextView progressText;

    @NonNull
    public final LottieAnimationView unlockGif;

    @NonNull
    public final ProgressBar unlockProgressBar;

    @NonNull
    public final TextView unlockText;

    private DialogUnlockingBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout gifContainer, @NonNull TextView progressText,
            @NonNull LottieAnimationView unlockGif, @NonNull ProgressBar unlockProgressBar,
            @NonNull TextView unlockText) {
        this.rootView = rootView;
        this.gifContainer = gifContainer;
        this.progressText = progressText;
        this.unlockGif = unlockGif;
        this.unlockProgressBar = unlockProgressBar;
        this.unlockText = unlockText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUnlockingBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling inflate(inflater, null, false): with no parent, the root is created
        // detached and gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUnlockingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated against parent with attach set to false, so parent can supply
        // layout params for the root while adding it stays a separate step. When attachToParent is
        // true, parent must be non-null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.dialog_unlocking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUnlockingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is overwritten before each lookup, so a break leaves it naming the view that was not
        // found. Lookups run in field order and stop at the first miss. For example, if
        // progressText and unlockText are both absent, the exception names progressText.
        missingId: {
            id = R.id.gifContainer;
            FrameLayout gifContainer = ViewBindings.findChildViewById(rootView, R.id.gifContainer);
            if (gifContainer == null) {
                break missingId;
            }

            id = R.id.progressText;
            TextView progressText = ViewBindings.findChildViewById(rootView, R.id.progressText);
            if (progressText == null) {
                break missingId;
            }

            id = R.id.unlockGif;
            LottieAnimationView unlockGif = ViewBindings.findChildViewById(rootView, R.id.unlockGif);
            if (unlockGif == null) {
                break missingId;
            }

            id = R.id.unlockProgressBar;
            ProgressBar unlockProgressBar = ViewBindings.findChildViewById(rootView, R.id.unlockProgressBar);
            if (unlockProgressBar == null) {
                break missingId;
            }

            id = R.id.unlockText;
            TextView unlockText = ViewBindings.findChildViewById(rootView, R.id.unlockText);
            if (unlockText == null) {
                break missingId;
            }

            // The cast requires the root passed to bind to be a RelativeLayout; a root of any
            // other type raises ClassCastException even when all five children were found.
            return new DialogUnlockingBinding((RelativeLayout) rootView, gifContainer,
                    progressText, unlockGif, unlockProgressBar, unlockText);
        }
        // getResourceName turns the numeric ID into its full name, in the form package:type/entry,
        // for the exception message. Reaching this point always ends in a throw, never in a
        // return.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
