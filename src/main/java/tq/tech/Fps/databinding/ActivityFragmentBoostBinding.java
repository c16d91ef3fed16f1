/*
 * Wraps the boost screen layout, rooted in a CoordinatorLayout, in one object that holds each of
 * its 28 required child views as a typed, final field. Callers reach it through inflate, which
 * creates the tree and passes it to bind, or through bind directly on an existing tree. bind
 * checks the ids one after another. If every one is present it passes them all to the private
 * constructor; otherwise it throws an exception naming the first absent id. The root and every
 * field are fixed at construction, so code holding the binding can read the views without null
 * checks.
 */
package tq.tech.Fps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.ncorti.slidetoact.SlideToActView;

import tq.tech.Fps.R;

public final class ActivityFragmentBoostBinding {
  /**
   * Returned by getRoot. bind casts the supplied view to CoordinatorLayout, so a tree rooted in
   * any other type fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final RecyclerView appGrid;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView arrow2;

  /**
   * bar1 to bar4 are typed as plain View, so callers get only View methods on them unless they
   * cast.
   */
  @NonNull
  public final View bar1;

  @NonNull
  public final View bar2;

  @NonNull
  public final View bar3;

  @NonNull
  public final View bar4;

  /**
   * Library animation views, looked up by the ids boost_loading and boost_loading2.
   */
  @NonNull
  public final LottieAnimationView boostLoading;

  @NonNull
  public final LottieAnimationView boostLoading2;

  @NonNull
  public final NestedScrollView boostScrollView;

  @NonNull
  public final LinearLayout boostingLayout;

  @NonNull
  public final LinearLayout boostingLayout2;

  /**
   * Both slide controls come from a library type and are bound like any other view. A missing one
   * fails bind just as a missing TextView would.
   */
  @NonNull
  public final SlideToActView btnBoostPing;

  @NonNull
  public final SlideToActView btnBoostRam;

  /**
   * Library circular progress view, kept apart from the platform ProgressBar in storageBar. The
   * two types share no binding code.
   */
  @NonNull
  public final CircularProgressBar cpuProgressBar;

  @NonNull
  public final TextView cpuUsageText;

  @NonNull
  public final ExtendedFloatingActionButton fabAddGame;

  @NonNull
  public final LinearLayout help;

  @NonNull
  public final ImageView iconForward;

  @NonNull
  public final TextView pingQuality;

  @NonNull
  public final TextView pingValue;

  @NonNull
  public final TextView ramUsageText;

  @NonNull
  public final ProgressBar storageBar;

  @NonNull
  public final TextView storageFreeLabel;

  @NonNull
  public final TextView storageTotal;

  @NonNull
  public final TextView storageUsage;

  @NonNull
  public final LinearLayout topHeader;

  /**
   * Arguments are positional, and many share a type: seven are TextView and four are plain View.
   * Swapping two of the same type still compiles but wires a field to the wrong view. Keep this
   * order matched to the call at the end of bind.
   */
  private ActivityFragmentBoostBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull RecyclerView appGrid, @NonNull ImageView arrow,
      @NonNull ImageView arrow2, @NonNull View bar1, @NonNull View bar2, @NonNull View bar3,
      @NonNull View bar4, @NonNull LottieAnimationView boostLoading,
      @NonNull LottieAnimationView boostLoading2, @NonNull NestedScrollView boostScrollView,
      @NonNull LinearLayout boostingLayout, @NonNull LinearLayout boostingLayout2,
      @NonNull SlideToActView btnBoostPing, @NonNull SlideToActView btnBoostRam,
      @NonNull CircularProgressBar cpuProgressBar, @NonNull TextView cpuUsageText,
      @NonNull ExtendedFloatingActionButton fabAddGame, @NonNull LinearLayout help,
      @NonNull ImageView iconForward, @NonNull TextView pingQuality, @NonNull TextView pingValue,
      @NonNull TextView ramUsageText, @NonNull ProgressBar storageBar,
      @NonNull TextView storageFreeLabel, @NonNull TextView storageTotal,
      @NonNull TextView storageUsage, @NonNull LinearLayout topHeader) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.appGrid = appGrid;
    this.arrow = arrow;
    this.arrow2 = arrow2;
    this.bar1 = bar1;
    this.bar2 = bar2;
    this.bar3 = bar3;
    this.bar4 = bar4;
    this.boostLoading = boostLoading;
    this.boostLoading2 = boostLoading2;
    this.boostScrollView = boostScrollView;
    this.boostingLayout = boostingLayout;
    this.boostingLayout2 = boostingLayout2;
    this.btnBoostPing = btnBoostPing;
    this.btnBoostRam = btnBoostRam;
    this.cpuProgressBar = cpuProgressBar;
    this.cpuUsageText = cpuUsageText;
    this.fabAddGame = fabAddGame;
    this.help = help;
    this.iconForward = iconForward;
    this.pingQuality = pingQuality;
    this.pingValue = pingValue;
    this.ramUsageText = ramUsageText;
    this.storageBar = storageBar;
    this.storageFreeLabel = storageFreeLabel;
    this.storageTotal = storageTotal;
    this.storageUsage = storageUsage;
    this.topHeader = topHeader;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFragmentBoostBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root carries no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFragmentBoostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here. Passing parent only lets the inflater build fitting
    // layout params, and the explicit addView below does the attaching. A true flag with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_fragment_boost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree goes through the same checks as an existing one, so an outdated
    // layout file fails here rather than later on a null field.
    return bind(root);
  }

  @NonNull
  public static ActivityFragmentBoostBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order written, by id name. If both bar3 and help are absent, the
    // exception names bar3, because the break happens before help is tried.
    missingId: {
      id = R.id.adContainer;
      // findChildViewById searches beneath rootView, not the root itself, so every id here must
      // belong to a descendant.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.appGrid;
      RecyclerView appGrid = ViewBindings.findChildViewById(rootView, id);
      if (appGrid == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.arrow2;
      ImageView arrow2 = ViewBindings.findChildViewById(rootView, id);
      if (arrow2 == null) {
        break missingId;
      }

      id = R.id.bar1;
      View bar1 = ViewBindings.findChildViewById(rootView, id);
      if (bar1 == null) {
        break missingId;
      }

      id = R.id.bar2;
      View bar2 = ViewBindings.findChildViewById(rootView, id);
      if (bar2 == null) {
        break missingId;
      }

      id = R.id.bar3;
      View bar3 = ViewBindings.findChildViewById(rootView, id);
      if (bar3 == null) {
        break missingId;
      }

      id = R.id.bar4;
      View bar4 = ViewBindings.findChildViewById(rootView, id);
      if (bar4 == null) {
        break missingId;
      }

      // The id uses an underscore while the field is camel case. A rename in the layout must
      // change this constant, while the field name can stay.
      id = R.id.boost_loading;
      LottieAnimationView boostLoading = ViewBindings.findChildViewById(rootView, id);
      if (boostLoading == null) {
        break missingId;
      }

      id = R.id.boost_loading2;
      LottieAnimationView boostLoading2 = ViewBindings.findChildViewById(rootView, id);
      if (boostLoading2 == null) {
        break missingId;
      }

      id = R.id.boostScrollView;
      NestedScrollView boostScrollView = ViewBindings.findChildViewById(rootView, id);
      if (boostScrollView == null) {
        break missingId;
      }

      id = R.id.boostingLayout;
      LinearLayout boostingLayout = ViewBindings.findChildViewById(rootView, id);
      if (boostingLayout == null) {
        break missingId;
      }

      id = R.id.boostingLayout2;
      LinearLayout boostingLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (boostingLayout2 == null) {
        break missingId;
      }

      id = R.id.btnBoostPing;
      SlideToActView btnBoostPing = ViewBindings.findChildViewById(rootView, id);
      if (btnBoostPing == null) {
        break missingId;
      }

      id = R.id.btnBoostRam;
      SlideToActView btnBoostRam = ViewBindings.findChildViewById(rootView, id);
      if (btnBoostRam == null) {
        break missingId;
      }

      id = R.id.cpuProgressBar;
      CircularProgressBar cpuProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (cpuProgressBar == null) {
        break missingId;
      }

      id = R.id.cpuUsageText;
      TextView cpuUsageText = ViewBindings.findChildViewById(rootView, id);
      if (cpuUsageText == null) {
        break missingId;
      }

      id = R.id.fabAddGame;
      ExtendedFloatingActionButton fabAddGame = ViewBindings.findChildViewById(rootView, id);
      if (fabAddGame == null) {
        break missingId;
      }

      id = R.id.help;
      LinearLayout help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      // iconForward and topHeader also exist in the crosshair layout and resolve to the same id
      // constants. The search is limited to this rootView, so the two bindings never pick up each
      // other's views.
      id = R.id.iconForward;
      ImageView iconForward = ViewBindings.findChildViewById(rootView, id);
      if (iconForward == null) {
        break missingId;
      }

      id = R.id.pingQuality;
      TextView pingQuality = ViewBindings.findChildViewById(rootView, id);
      if (pingQuality == null) {
        break missingId;
      }

      id = R.id.pingValue;
      TextView pingValue = ViewBindings.findChildViewById(rootView, id);
      if (pingValue == null) {
        break missingId;
      }

      id = R.id.ramUsageText;
      TextView ramUsageText = ViewBindings.findChildViewById(rootView, id);
      if (ramUsageText == null) {
        break missingId;
      }

      id = R.id.storageBar;
      ProgressBar storageBar = ViewBindings.findChildViewById(rootView, id);
      if (storageBar == null) {
        break missingId;
      }

      id = R.id.storageFreeLabel;
      TextView storageFreeLabel = ViewBindings.findChildViewById(rootView, id);
      if (storageFreeLabel == null) {
        break missingId;
      }

      id = R.id.storageTotal;
      TextView storageTotal = ViewBindings.findChildViewById(rootView, id);
      if (storageTotal == null) {
        break missingId;
      }

      id = R.id.storageUsage;
      TextView storageUsage = ViewBindings.findChildViewById(rootView, id);
      if (storageUsage == null) {
        break missingId;
      }

      id = R.id.topHeader;
      LinearLayout topHeader = ViewBindings.findChildViewById(rootView, id);
      if (topHeader == null) {
        break missingId;
      }

      // Reached only when all lookups are non-null, so the constructor never gets a null argument.
      // Here the root is cast, after every child has already been found.
      return new ActivityFragmentBoostBinding((CoordinatorLayout) rootView, adContainer, appGrid,
          arrow, arrow2, bar1, bar2, bar3, bar4, boostLoading, boostLoading2, boostScrollView,
          boostingLayout, boostingLayout2, btnBoostPing, btnBoostRam, cpuProgressBar, cpuUsageText,
          fabAddGame, help, iconForward, pingQuality, pingValue, ramUsageText, storageBar,
          storageFreeLabel, storageTotal, storageUsage, topHeader);
    }
    // id still holds the constant of the lookup that broke out, and getResourceName turns it into
    // its full "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a null return. The result of bind is marked
    // non-null, so callers never check it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
