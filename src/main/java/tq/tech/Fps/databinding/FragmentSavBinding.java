/*
 * Holds typed references to the views of the fragment_sav layout: two card buttons, a file info
 * card with name and size texts, an upload area with an icon and a title, a help section with a
 * links text, a Lottie icon, and two slide-to-act controls next to two FrameLayout containers. A
 * caller gets an instance from an inflate overload, which inflates the layout and calls bind, or
 * calls bind on a root it already has. bind resolves every field by ID before it constructs the
 * binding, so an instance exists only when all seventeen child views were found. The root is a
 * LinearLayout that is kept private and returned by getRoot.
 */
package tq.tech.Fps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.ncorti.slidetoact.SlideToActView;

import tq.tech.Fps.R;

/**
 * View binding for @layout/fragment_sav.
 */
public final class FragmentSavBinding implements ViewBinding {
    /**
     * Root of the inflated layout. Unlike the child fields it needs no ID lookup; bind takes it as
     * given and casts it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialCardView btnSaveEditor;

    @NonNull
    public final MaterialCardView btnTutorial;

    @NonNull
    public final CardView fileInfoCard;

    @NonNull
    public final LinearLayout help;

    @NonNull
    public final LottieAnimationView iconSav;

    @NonNull
    public final FrameLayout launchSliderContainer;

    /**
     * slideToLaunch and slideToUnlock share the SlideToActView type, so only the ID used in bind
     * tells them apart. Swapping the IDs would swap which control each field refers to.
     */
    @NonNull
    public final SlideToActView slideToLaunch;

    @NonNull
    public final SlideToActView slideToUnlock;

    /**
     * Separate from launchSliderContainer; bind resolves each of the two FrameLayouts under its
     * own ID.
     */
    @NonNull
    public final FrameLayout sliderContainer;

    @NonNull
    public final TextView title;

    @NonNull
    public final LinearLayout topHeader;

    @NonNull
    public final TextView tvFileName;

    @NonNull
    public final TextView tvFileSize;

    @NonNull
    public final TextView tvHelpLinks;

    @NonNull
    public final LinearLayout uploadArea;

    @NonNull
    public final ImageView uploadIcon;

    @NonNull
    public final TextView uploadTitleText;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null. The argument order must match the field assignments: many neighbouring parameters
     * share a type such as TextView or FrameLayout, so a swap would still compile.
     */
    private FragmentSavBinding(@NonNull LinearLayout rootView,
                               @NonNull MaterialCardView btnSaveEditor,
                               @NonNull MaterialCardView btnTutorial,
                               @NonNull CardView fileInfoCard,
                               @NonNull LinearLayout help,
                               @NonNull LottieAnimationView iconSav,
                               @NonNull FrameLayout launchSliderContainer,
                               @NonNull SlideToActView slideToLaunch,
                               @NonNull SlideToActView slideToUnlock,
                               @NonNull FrameLayout sliderContainer,
                               @NonNull TextView title,
                               @NonNull LinearLayout topHeader,
                               @NonNull TextView tvFileName,
                               @NonNull TextView tvFileSize,
                               @NonNull TextView tvHelpLinks,
                               @NonNull LinearLayout uploadArea,
                               @NonNull ImageView uploadIcon,
                               @NonNull TextView uploadTitleText) {
        this.rootView = rootView;
        this.btnSaveEditor = btnSaveEditor;
        this.btnTutorial = btnTutorial;
        this.fileInfoCard = fileInfoCard;
        this.help = help;
        this.iconSav = iconSav;
        this.launchSliderContainer = launchSliderContainer;
        this.slideToLaunch = slideToLaunch;
        this.slideToUnlock = slideToUnlock;
        this.sliderContainer = sliderContainer;
        this.title = title;
        this.topHeader = topHeader;
        this.tvFileName = tvFileName;
        this.tvFileSize = tvFileSize;
        this.tvHelpLinks = tvHelpLinks;
        this.uploadArea = uploadArea;
        this.uploadIcon = uploadIcon;
        this.uploadTitleText = uploadTitleText;
    }

    @NonNull
    public static FragmentSavBinding bind(@NonNull View rootView) {
        // Lookups run in a fixed order, and the first missing ID throws NullPointerException with
        // that ID's resource name from getResourceName. Only one absent view is reported per
        // failure, even if several are missing.
        final MaterialCardView btnSaveEditor = ViewBindings.findChildViewById(rootView, R.id.btnSaveEditor);
        if (btnSaveEditor == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btnSaveEditor));
        }

        final MaterialCardView btnTutorial = ViewBindings.findChildViewById(rootView, R.id.btnTutorial);
        if (btnTutorial == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btnTutorial));
        }

        final CardView fileInfoCard = ViewBindings.findChildViewById(rootView, R.id.fileInfoCard);
        if (fileInfoCard == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.fileInfoCard));
        }

        final LinearLayout help = ViewBindings.findChildViewById(rootView, R.id.help);
        if (help == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.help));
        }

        // The generic result of findChildViewById is cast on assignment, so a view under iconSav
        // that is not a LottieAnimationView fails with ClassCastException.
        final LottieAnimationView iconSav = ViewBindings.findChildViewById(rootView, R.id.iconSav);
        if (iconSav == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iconSav));
        }

        final FrameLayout launchSliderContainer = ViewBindings.findChildViewById(rootView, R.id.launchSliderContainer);
        if (launchSliderContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.launchSliderContainer));
        }

        final SlideToActView slideToLaunch = ViewBindings.findChildViewById(rootView, R.id.slideToLaunch);
        if (slideToLaunch == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.slideToLaunch));
        }

        final SlideToActView slideToUnlock = ViewBindings.findChildViewById(rootView, R.id.slideToUnlock);
        if (slideToUnlock == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.slideToUnlock));
        }

        final FrameLayout sliderContainer = ViewBindings.findChildViewById(rootView, R.id.sliderContainer);
        if (sliderContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.sliderContainer));
        }

        final TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.title));
        }

        // The ID resource is top_header while the field is topHeader; only the Java name is
        // camel-cased.
        final LinearLayout topHeader = ViewBindings.findChildViewById(rootView, R.id.top_header);
        if (topHeader == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.top_header));
        }

        final TextView tvFileName = ViewBindings.findChildViewById(rootView, R.id.tvFileName);
        if (tvFileName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvFileName));
        }

        final TextView tvFileSize = ViewBindings.findChildViewById(rootView, R.id.tvFileSize);
        if (tvFileSize == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvFileSize));
        }

        final TextView tvHelpLinks = ViewBindings.findChildViewById(rootView, R.id.tvHelpLinks);
        if (tvHelpLinks == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvHelpLinks));
        }

        final LinearLayout uploadArea = ViewBindings.findChildViewById(rootView, R.id.uploadArea);
        if (uploadArea == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.uploadArea));
        }

        final ImageView uploadIcon = ViewBindings.findChildViewById(rootView, R.id.uploadIcon);
        if (uploadIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.uploadIcon));
        }

        final TextView uploadTitleText = ViewBindings.findChildViewById(rootView, R.id.uploadTitleText);
        if (uploadTitleText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.uploadTitleText));
        }

        // The root is cast to LinearLayout only here, after all child lookups, so a root of
        // another type passes every lookup and then fails with ClassCastException.
        return new FragmentSavBinding((LinearLayout) rootView, btnSaveEditor, btnTutorial, fileInfoCard,
                help, iconSav, launchSliderContainer, slideToLaunch, slideToUnlock, sliderContainer,
                title, topHeader, tvFileName, tvFileSize, tvHelpLinks, uploadArea, uploadIcon, uploadTitleText);
    }

    @NonNull
    public static FragmentSavBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the returned root is not attached anywhere and gets no
        // layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // The inflater always gets attachToRoot false, so it returns the layout's own root rather
        // than parent. Attaching happens only through addView below, and bind then runs on that
        // root in either case.
        final View root = inflater.inflate(R.layout.fragment_sav, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that was passed to bind, whether or not it was added to a
        // parent.
        return rootView;
    }
}
