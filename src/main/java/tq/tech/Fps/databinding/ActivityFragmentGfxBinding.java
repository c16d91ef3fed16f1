/*
 * Binds the views of the activity_fragment_gfx layout to typed fields so callers can reach each
 * widget without searching by ID. A caller either inflates the layout through inflate, which
 * builds the view tree and hands it to bind, or passes an existing tree straight to bind. bind
 * looks up each required child by resource ID in a fixed order and builds the object only when
 * every lookup succeeds. Otherwise it throws, naming the first ID it could not find. The resulting
 * object only holds view references and keeps no other state.
 */
package tq.tech.Fps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.ncorti.slidetoact.SlideToActView;

import tq.tech.Fps.R;

/**
 * Holds one reference per required view of the layout plus the root. Instances come only from
 * bind, called directly or through either inflate overload, because the constructor is private.
 */
public final class ActivityFragmentGfxBinding {
    /**
     * Root of the bound tree, kept private and returned by both getRoot and getRootLayout; bind
     * casts the view it is given to LinearLayout before storing it here.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field is final and assigned once in the constructor, and bind calls the
     * constructor only after every lookup returned a non-null view, so callers can use these
     * fields without null checks for the life of the binding.
     */
    @NonNull
    public final ImageView ads;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final Button btnGenerate;

    @NonNull
    public final CardView cardAiSensi;

    @NonNull
    public final LinearLayout cardContainer;

    @NonNull
    public final CardView cardCrosshair;

    @NonNull
    public final CardView cardGfx;

    @NonNull
    public final CardView cardIpad;

    @NonNull
    public final CardView cardReflex;

    @NonNull
    public final CircularProgressIndicator circularProgress;

    @NonNull
    public final MaterialButton customipad;

    @NonNull
    public final MaterialButton customlaunch;

    @NonNull
    public final LinearLayout featureGrid;

    @NonNull
    public final TextView followUsTitle;

    @NonNull
    public final TextView headingHelp;

    @NonNull
    public final LinearLayout help;

    @NonNull
    public final LinearLayout helpRow;

    @NonNull
    public final LinearLayout helpSection;

    @NonNull
    public final HorizontalScrollView hscroll;

    @NonNull
    public final LottieAnimationView iconRefresh;

    @NonNull
    public final ImageView imgAi;

    /**
     * Typed as ConstraintLayout, and the lookup in bind casts to that type, so a view of another
     * type under this ID makes bind throw ClassCastException rather than the missing-view
     * exception.
     */
    @NonNull
    public final ConstraintLayout linearLayout8;

    @NonNull
    public final ImageView more;

    @NonNull
    public final TextView progressText;

    @NonNull
    public final RadioButton radioGlobal;

    @NonNull
    public final RadioButton radioIndian;

    @NonNull
    public final RadioButton radioKorean;

    @NonNull
    public final RadioButton radioTaiwan;

    @NonNull
    public final RadioButton radioVietnam;

    @NonNull
    public final RadioGroup radiogroup;

    @NonNull
    public final TextView shizukuStatusBadgeText;

    @NonNull
    public final CardView shizukuStatusCard;

    /**
     * Declared as plain View, so bind accepts any view type under this ID, but callers get only
     * View methods unless they cast.
     */
    @NonNull
    public final View shizukuStatusDot;

    @NonNull
    public final TextView shizukuStatusSubText;

    @NonNull
    public final CardView statusCard;

    @NonNull
    public final ImageView telegram;

    @NonNull
    public final TextView title;

    @NonNull
    public final LinearLayout topHeader;

    @NonNull
    public final TextView tvAiDesc;

    @NonNull
    public final TextView tvAiTitle;

    @NonNull
    public final TextView tvDevice;

    @NonNull
    public final TextView tvFps;

    @NonNull
    public final TextView tvModel;

    @NonNull
    public final TextView tvSystem;

    @NonNull
    public final ImageView uc;

    @NonNull
    public final SlideToActView unlockfps;

    @NonNull
    public final ImageView you;

    /**
     * Private so that only bind creates instances; it stores each argument as given and checks
     * nothing itself, relying on bind to pass non-null views.
     */
    private ActivityFragmentGfxBinding(@NonNull LinearLayout rootView, @NonNull ImageView ads,
            @NonNull ImageView arrow, @NonNull Button btnGenerate, @NonNull CardView cardAiSensi,
            @NonNull LinearLayout cardContainer, @NonNull CardView cardCrosshair, @NonNull CardView cardGfx,
            @NonNull CardView cardIpad, @NonNull CardView cardReflex,
            @NonNull CircularProgressIndicator circularProgress, @NonNull MaterialButton customipad,
            @NonNull MaterialButton customlaunch, @NonNull LinearLayout featureGrid,
            @NonNull TextView followUsTitle, @NonNull TextView headingHelp, @NonNull LinearLayout help,
            @NonNull LinearLayout helpRow, @NonNull LinearLayout helpSection,
            @NonNull HorizontalScrollView hscroll, @NonNull LottieAnimationView iconRefresh,
            @NonNull ImageView imgAi, @NonNull ConstraintLayout linearLayout8, @NonNull ImageView more,
            @NonNull TextView progressText, @NonNull RadioButton radioGlobal,
            @NonNull RadioButton radioIndian, @NonNull RadioButton radioKorean,
            @NonNull RadioButton radioTaiwan, @NonNull RadioButton radioVietnam,
            @NonNull RadioGroup radiogroup, @NonNull TextView shizukuStatusBadgeText,
            @NonNull CardView shizukuStatusCard, @NonNull View shizukuStatusDot,
            @NonNull TextView shizukuStatusSubText, @NonNull CardView statusCard,
            @NonNull ImageView telegram, @NonNull TextView title, @NonNull LinearLayout topHeader,
            @NonNull TextView tvAiDesc, @NonNull TextView tvAiTitle, @NonNull TextView tvDevice,
            @NonNull TextView tvFps, @NonNull TextView tvModel, @NonNull TextView tvSystem,
            @NonNull ImageView uc, @NonNull SlideToActView unlockfps, @NonNull ImageView you) {
        // Parameters of the same type sit next to each other in runs of ImageView, TextView and
        // CardView, so the argument order in bind must match this list exactly; a swap would still
        // compile but would bind the wrong widget to a field.
        this.rootView = rootView;
        this.ads = ads;
        this.arrow = arrow;
        this.btnGenerate = btnGenerate;
        this.cardAiSensi = cardAiSensi;
        this.cardContainer = cardContainer;
        this.cardCrosshair = cardCrosshair;
        this.cardGfx = cardGfx;
        this.cardIpad = cardIpad;
        this.cardReflex = cardReflex;
        this.circularProgress = circularProgress;
        this.customipad = customipad;
        this.customlaunch = customlaunch;
        this.featureGrid = featureGrid;
        this.followUsTitle = followUsTitle;
        this.headingHelp = headingHelp;
        this.help = help;
        this.helpRow = helpRow;
        this.helpSection = helpSection;
        this.hscroll = hscroll;
        this.iconRefresh = iconRefresh;
        this.imgAi = imgAi;
        this.linearLayout8 = linearLayout8;
        this.more = more;
        this.progressText = progressText;
        this.radioGlobal = radioGlobal;
        this.radioIndian = radioIndian;
        this.radioKorean = radioKorean;
        this.radioTaiwan = radioTaiwan;
        this.radioVietnam = radioVietnam;
        this.radiogroup = radiogroup;
        this.shizukuStatusBadgeText = shizukuStatusBadgeText;
        this.shizukuStatusCard = shizukuStatusCard;
        this.shizukuStatusDot = shizukuStatusDot;
        this.shizukuStatusSubText = shizukuStatusSubText;
        this.statusCard = statusCard;
        this.telegram = telegram;
        this.title = title;
        this.topHeader = topHeader;
        this.tvAiDesc = tvAiDesc;
        this.tvAiTitle = tvAiTitle;
        this.tvDevice = tvDevice;
        this.tvFps = tvFps;
        this.tvModel = tvModel;
        this.tvSystem = tvSystem;
        this.uc = uc;
        this.unlockfps = unlockfps;
        this.you = you;
    }

    /**
     * Returns the same object as getRootLayout, typed as View for callers that only need the root
     * and not its layout class.
     */
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * Gives the root with its concrete LinearLayout type, for callers that need LinearLayout
     * methods without casting.
     */
    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    /**
     * Inflates the layout with no parent and without attaching it, so the returned root has no
     * parent and the caller must add it to a hierarchy itself.
     */
    @NonNull
    public static ActivityFragmentGfxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout into a new tree, optionally adds it to parent, then binds it; a missing
     * view makes this throw from bind even after the tree has already been added to parent.
     */
    @NonNull
    public static ActivityFragmentGfxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false for attachment so the inflater only uses parent, when given, to build
        // layout parameters for the root; adding the root is left to the explicit addView below.
        View root = inflater.inflate(R.layout.activity_fragment_gfx, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Builds a binding for a tree that already exists. rootView must be a LinearLayout and must
     * contain every required ID in the tree under it. Lookups run in the order of the fields, and
     * the first one that fails ends the search.
     */
    @NonNull
    public static ActivityFragmentGfxBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up. It is set before each lookup, so after a failed lookup it
        // still names the missing view when control leaves the block.
        int id;
        // Labeled block that gives every failed lookup a single exit: a break jumps past the
        // return to the error code below, while full success returns from inside the block.
        missingId: {
            id = R.id.ads;
            // ViewBindings.findChildViewById searches the views under rootView for this ID and
            // returns null when none matches, and the check below turns that null into a break.
            ImageView ads = ViewBindings.findChildViewById(rootView, id);
            if (ads == null) {
                break missingId;
            }

            id = R.id.arrow;
            ImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            // Worked case: if ads and arrow are found but this lookup returns null, id still
            // equals R.id.btnGenerate. The break skips every later lookup, the exception message
            // names btnGenerate, and the two views already found are dropped.
            id = R.id.btnGenerate;
            Button btnGenerate = ViewBindings.findChildViewById(rootView, id);
            if (btnGenerate == null) {
                break missingId;
            }

            id = R.id.cardAiSensi;
            CardView cardAiSensi = ViewBindings.findChildViewById(rootView, id);
            if (cardAiSensi == null) {
                break missingId;
            }

            id = R.id.cardContainer;
            LinearLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
            if (cardContainer == null) {
                break missingId;
            }

            id = R.id.cardCrosshair;
            CardView cardCrosshair = ViewBindings.findChildViewById(rootView, id);
            if (cardCrosshair == null) {
                break missingId;
            }

            id = R.id.cardGfx;
            CardView cardGfx = ViewBindings.findChildViewById(rootView, id);
            if (cardGfx == null) {
                break missingId;
            }

            id = R.id.cardIpad;
            CardView cardIpad = ViewBindings.findChildViewById(rootView, id);
            if (cardIpad == null) {
                break missingId;
            }

            id = R.id.cardReflex;
            CardView cardReflex = ViewBindings.findChildViewById(rootView, id);
            if (cardReflex == null) {
                break missingId;
            }

            id = R.id.circularProgress;
            CircularProgressIndicator circularProgress = ViewBindings.findChildViewById(rootView, id);
            if (circularProgress == null) {
                break missingId;
            }

            id = R.id.customipad;
            MaterialButton customipad = ViewBindings.findChildViewById(rootView, id);
            if (customipad == null) {
                break missingId;
            }

            id = R.id.customlaunch;
            MaterialButton customlaunch = ViewBindings.findChildViewById(rootView, id);
            if (customlaunch == null) {
                break missingId;
            }

            id = R.id.featureGrid;
            LinearLayout featureGrid = ViewBindings.findChildViewById(rootView, id);
            if (featureGrid == null) {
                break missingId;
            }

            id = R.id.followUsTitle;
            TextView followUsTitle = ViewBindings.findChildViewById(rootView, id);
            if (followUsTitle == null) {
                break missingId;
            }

            id = R.id.heading_help;
            TextView headingHelp = ViewBindings.findChildViewById(rootView, id);
            if (headingHelp == null) {
                break missingId;
            }

            id = R.id.help;
            LinearLayout help = ViewBindings.findChildViewById(rootView, id);
            if (help == null) {
                break missingId;
            }

            id = R.id.help_row;
            LinearLayout helpRow = ViewBindings.findChildViewById(rootView, id);
            if (helpRow == null) {
                break missingId;
            }

            id = R.id.help_section;
            LinearLayout helpSection = ViewBindings.findChildViewById(rootView, id);
            if (helpSection == null) {
                break missingId;
            }

            id = R.id.hscroll;
            HorizontalScrollView hscroll = ViewBindings.findChildViewById(rootView, id);
            if (hscroll == null) {
                break missingId;
            }

            id = R.id.iconRefresh;
            LottieAnimationView iconRefresh = ViewBindings.findChildViewById(rootView, id);
            if (iconRefresh == null) {
                break missingId;
            }

            id = R.id.imgAi;
            ImageView imgAi = ViewBindings.findChildViewById(rootView, id);
            if (imgAi == null) {
                break missingId;
            }

            id = R.id.linearLayout8;
            ConstraintLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout8 == null) {
                break missingId;
            }

            id = R.id.more;
            ImageView more = ViewBindings.findChildViewById(rootView, id);
            if (more == null) {
                break missingId;
            }

            id = R.id.progressText;
            TextView progressText = ViewBindings.findChildViewById(rootView, id);
            if (progressText == null) {
                break missingId;
            }

            id = R.id.radioGlobal;
            RadioButton radioGlobal = ViewBindings.findChildViewById(rootView, id);
            if (radioGlobal == null) {
                break missingId;
            }

            id = R.id.radioIndian;
            RadioButton radioIndian = ViewBindings.findChildViewById(rootView, id);
            if (radioIndian == null) {
                break missingId;
            }

            id = R.id.radioKorean;
            RadioButton radioKorean = ViewBindings.findChildViewById(rootView, id);
            if (radioKorean == null) {
                break missingId;
            }

            id = R.id.radioTaiwan;
            RadioButton radioTaiwan = ViewBindings.findChildViewById(rootView, id);
            if (radioTaiwan == null) {
                break missingId;
            }

            id = R.id.radioVietnam;
            RadioButton radioVietnam = ViewBindings.findChildViewById(rootView, id);
            if (radioVietnam == null) {
                break missingId;
            }

            // Found independently of the five radio buttons above; bind does not check that those
            // buttons sit inside this group, only that each ID exists.
            id = R.id.radiogroup;
            RadioGroup radiogroup = ViewBindings.findChildViewById(rootView, id);
            if (radiogroup == null) {
                break missingId;
            }

            id = R.id.shizukuStatusBadgeText;
            TextView shizukuStatusBadgeText = ViewBindings.findChildViewById(rootView, id);
            if (shizukuStatusBadgeText == null) {
                break missingId;
            }

            id = R.id.shizukuStatusCard;
            CardView shizukuStatusCard = ViewBindings.findChildViewById(rootView, id);
            if (shizukuStatusCard == null) {
                break missingId;
            }

            id = R.id.shizukuStatusDot;
            View shizukuStatusDot = ViewBindings.findChildViewById(rootView, id);
            if (shizukuStatusDot == null) {
                break missingId;
            }

            id = R.id.shizukuStatusSubText;
            TextView shizukuStatusSubText = ViewBindings.findChildViewById(rootView, id);
            if (shizukuStatusSubText == null) {
                break missingId;
            }

            id = R.id.statusCard;
            CardView statusCard = ViewBindings.findChildViewById(rootView, id);
            if (statusCard == null) {
                break missingId;
            }

            id = R.id.telegram;
            ImageView telegram = ViewBindings.findChildViewById(rootView, id);
            if (telegram == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.topHeader;
            LinearLayout topHeader = ViewBindings.findChildViewById(rootView, id);
            if (topHeader == null) {
                break missingId;
            }

            id = R.id.tvAiDesc;
            TextView tvAiDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvAiDesc == null) {
                break missingId;
            }

            id = R.id.tvAiTitle;
            TextView tvAiTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAiTitle == null) {
                break missingId;
            }

            id = R.id.tvDevice;
            TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
            if (tvDevice == null) {
                break missingId;
            }

            id = R.id.tvFps;
            TextView tvFps = ViewBindings.findChildViewById(rootView, id);
            if (tvFps == null) {
                break missingId;
            }

            id = R.id.tvModel;
            TextView tvModel = ViewBindings.findChildViewById(rootView, id);
            if (tvModel == null) {
                break missingId;
            }

            id = R.id.tvSystem;
            TextView tvSystem = ViewBindings.findChildViewById(rootView, id);
            if (tvSystem == null) {
                break missingId;
            }

            id = R.id.uc;
            ImageView uc = ViewBindings.findChildViewById(rootView, id);
            if (uc == null) {
                break missingId;
            }

            id = R.id.unlockfps;
            SlideToActView unlockfps = ViewBindings.findChildViewById(rootView, id);
            if (unlockfps == null) {
                break missingId;
            }

            // Last required lookup; reaching the return below means every ID before it was found
            // too.
            id = R.id.you;
            ImageView you = ViewBindings.findChildViewById(rootView, id);
            if (you == null) {
                break missingId;
            }

            // The cast to LinearLayout happens only here, after every lookup. A root of another
            // type therefore fails with ClassCastException instead of the missing-view exception,
            // and only once all children are present.
            return new ActivityFragmentGfxBinding((LinearLayout) rootView, ads, arrow, btnGenerate,
                    cardAiSensi, cardContainer, cardCrosshair, cardGfx, cardIpad, cardReflex, circularProgress,
                    customipad, customlaunch, featureGrid, followUsTitle, headingHelp, help, helpRow,
                    helpSection, hscroll, iconRefresh, imgAi, linearLayout8, more, progressText, radioGlobal,
                    radioIndian, radioKorean, radioTaiwan, radioVietnam, radiogroup, shizukuStatusBadgeText,
                    shizukuStatusCard, shizukuStatusDot, shizukuStatusSubText, statusCard, telegram, title,
                    topHeader, tvAiDesc, tvAiTitle, tvDevice, tvFps, tvModel, tvSystem, uc, unlockfps, you);
        }
        // Converts the failing integer ID into its full resource name, so the message names the
        // view. The local variable shares its name with the label, which Java allows because
        // labels live in a separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown for a required view absent from the tree; only the first missing ID in lookup
        // order is reported, even if several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
