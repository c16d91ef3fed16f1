package tq.tech.Fps.databinding;

import bindingutil.ViewFinder;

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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.ncorti.slidetoact.SlideToActView;

import tq.tech.Fps.R;

/**
 * View binding for @layout/fragment_sav.
 */
public final class FragmentSavBinding implements ViewBinding {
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

    @NonNull
    public final SlideToActView slideToLaunch;

    @NonNull
    public final SlideToActView slideToUnlock;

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
     * Private: instances come only from bind, which has already checked that every argument is
     * non-null.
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

    /**
     * Every child id is required. Lookups run in the listed order, and the first null result
     * throws NullPointerException with that view's resource name, so a layout missing several
     * views reports only the earliest. A view found under an id but of another type throws
     * ClassCastException instead.
     */
    @NonNull
    public static FragmentSavBinding bind(@NonNull View rootView) {
        final MaterialCardView btnSaveEditor = (MaterialCardView) ViewFinder.findChildViewById(R.id.btnSaveEditor, rootView);
        if (btnSaveEditor == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btnSaveEditor));
        }

        final MaterialCardView btnTutorial = (MaterialCardView) ViewFinder.findChildViewById(R.id.btnTutorial, rootView);
        if (btnTutorial == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btnTutorial));
        }

        final CardView fileInfoCard = (CardView) ViewFinder.findChildViewById(R.id.fileInfoCard, rootView);
        if (fileInfoCard == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.fileInfoCard));
        }

        final LinearLayout help = (LinearLayout) ViewFinder.findChildViewById(R.id.help, rootView);
        if (help == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.help));
        }

        final LottieAnimationView iconSav = (LottieAnimationView) ViewFinder.findChildViewById(R.id.iconSav, rootView);
        if (iconSav == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iconSav));
        }

        final FrameLayout launchSliderContainer = (FrameLayout) ViewFinder.findChildViewById(R.id.launchSliderContainer, rootView);
        if (launchSliderContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.launchSliderContainer));
        }

        // slideToLaunch and slideToUnlock share the type SlideToActView, so swapping their ids
        // would still pass the casts; only the id tells them apart.
        final SlideToActView slideToLaunch = (SlideToActView) ViewFinder.findChildViewById(R.id.slideToLaunch, rootView);
        if (slideToLaunch == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.slideToLaunch));
        }

        final SlideToActView slideToUnlock = (SlideToActView) ViewFinder.findChildViewById(R.id.slideToUnlock, rootView);
        if (slideToUnlock == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.slideToUnlock));
        }

        final FrameLayout sliderContainer = (FrameLayout) ViewFinder.findChildViewById(R.id.sliderContainer, rootView);
        if (sliderContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.sliderContainer));
        }

        // The ids title and top_header are also bound in FragmentGfxProfileBinding; each binding
        // passes its own rootView to the lookup.
        final TextView title = (TextView) ViewFinder.findChildViewById(R.id.title, rootView);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.title));
        }

        final LinearLayout topHeader = (LinearLayout) ViewFinder.findChildViewById(R.id.top_header, rootView);
        if (topHeader == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.top_header));
        }

        final TextView tvFileName = (TextView) ViewFinder.findChildViewById(R.id.tvFileName, rootView);
        if (tvFileName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvFileName));
        }

        final TextView tvFileSize = (TextView) ViewFinder.findChildViewById(R.id.tvFileSize, rootView);
        if (tvFileSize == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvFileSize));
        }

        final TextView tvHelpLinks = (TextView) ViewFinder.findChildViewById(R.id.tvHelpLinks, rootView);
        if (tvHelpLinks == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvHelpLinks));
        }

        final LinearLayout uploadArea = (LinearLayout) ViewFinder.findChildViewById(R.id.uploadArea, rootView);
        if (uploadArea == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.uploadArea));
        }

        final ImageView uploadIcon = (ImageView) ViewFinder.findChildViewById(R.id.uploadIcon, rootView);
        if (uploadIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.uploadIcon));
        }

        final TextView uploadTitleText = (TextView) ViewFinder.findChildViewById(R.id.uploadTitleText, rootView);
        if (uploadTitleText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.uploadTitleText));
        }

        // The root is cast last here, so a layout whose root is not a LinearLayout fails with
        // ClassCastException only after all child lookups have passed.
        return new FragmentSavBinding((LinearLayout) rootView, btnSaveEditor, btnTutorial, fileInfoCard,
                help, iconSav, launchSliderContainer, slideToLaunch, slideToUnlock, sliderContainer,
                title, topHeader, tvFileName, tvFileSize, tvHelpLinks, uploadArea, uploadIcon, uploadTitleText);
    }

    /**
     * Inflates with no parent, so the root's layout attributes have no container to build layout
     * params from.
     */
    @NonNull
    public static FragmentSavBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToRoot is true, or addView throws. parent is still given
     * to the inflater so the root gets layout params for it.
     */
    @NonNull
    public static FragmentSavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // With attachToRoot false the inflater returns the layout's own root instead of parent;
        // bind needs that root, so attaching is done by hand below.
        final View root = inflater.inflate(R.layout.fragment_sav, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the same LinearLayout that bind received, already narrowed from View.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
