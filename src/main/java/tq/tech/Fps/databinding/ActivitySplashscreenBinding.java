/*
 * Holds typed references to the fourteen views of the activity_splashscreen layout. These include
 * two Lottie animations, an ad-hint row with progress view and text, and an update panel with
 * title, message and two actions. inflate creates the tree and passes the root to bind. bind
 * checks all thirteen child ids in declaration order and throws on the first one missing, so a
 * holder exists only when every listed view is present. getRoot returns the ConstraintLayout at
 * the top.
 */
package tq.tech.Fps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import tq.tech.Fps.R;

public final class ActivitySplashscreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adHintLayout;

  @NonNull
  public final TextView adHintText;

  /**
   * Typed as plain View, so whatever widget class the layout uses under this id is accepted
   * without a cast.
   */
  @NonNull
  public final View adProgress;

  /**
   * Held as TextView, so a Button in the layout would also fit here, since Button extends
   * TextView.
   */
  @NonNull
  public final TextView btnLater;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LottieAnimationView lottieSplash;

  @NonNull
  public final LottieAnimationView rocketAnimation;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final LinearLayout updateLayout;

  @NonNull
  public final TextView updateMessage;

  @NonNull
  public final TextView updatetitle;

  private ActivitySplashscreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adHintLayout, @NonNull TextView adHintText, @NonNull View adProgress,
      @NonNull TextView btnLater, @NonNull Button btnUpdate, @NonNull LinearLayout linearLayout2,
      @NonNull LottieAnimationView lottieSplash, @NonNull LottieAnimationView rocketAnimation,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull LinearLayout updateLayout,
      @NonNull TextView updateMessage, @NonNull TextView updatetitle) {
    this.rootView = rootView;
    this.adHintLayout = adHintLayout;
    this.adHintText = adHintText;
    this.adProgress = adProgress;
    this.btnLater = btnLater;
    this.btnUpdate = btnUpdate;
    this.linearLayout2 = linearLayout2;
    this.lottieSplash = lottieSplash;
    this.rocketAnimation = rocketAnimation;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.updateLayout = updateLayout;
    this.updateMessage = updateMessage;
    this.updatetitle = updatetitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the caller must attach getRoot(), for example as the activity
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout's own top view for bind; with attachToParent
    // true, the following addView needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splashscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashscreenBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it holding the id that returned
    // null; later ids are not checked after the first failure.
    missingId: {
      id = R.id.adHintLayout;
      LinearLayout adHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (adHintLayout == null) {
        break missingId;
      }

      id = R.id.adHintText;
      TextView adHintText = ViewBindings.findChildViewById(rootView, id);
      if (adHintText == null) {
        break missingId;
      }

      id = R.id.adProgress;
      // Looking this up as View means findChildViewById's generic return needs no specific type,
      // matching the field.
      View adProgress = ViewBindings.findChildViewById(rootView, id);
      if (adProgress == null) {
        break missingId;
      }

      id = R.id.btnLater;
      // btnLater is looked up as a TextView while btnUpdate below is a Button; each lookup's type
      // must match the declared field.
      TextView btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.lottieSplash;
      LottieAnimationView lottieSplash = ViewBindings.findChildViewById(rootView, id);
      if (lottieSplash == null) {
        break missingId;
      }

      // lottieSplash and rocketAnimation are separate ids, so both animation views must exist in
      // the layout even if only one is shown.
      id = R.id.rocketAnimation;
      LottieAnimationView rocketAnimation = ViewBindings.findChildViewById(rootView, id);
      if (rocketAnimation == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.updateLayout;
      LinearLayout updateLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateLayout == null) {
        break missingId;
      }

      id = R.id.updateMessage;
      TextView updateMessage = ViewBindings.findChildViewById(rootView, id);
      if (updateMessage == null) {
        break missingId;
      }

      // The last check; if all thirteen lookups succeed, control reaches the constructor and never
      // the exception below.
      id = R.id.updatetitle;
      TextView updatetitle = ViewBindings.findChildViewById(rootView, id);
      if (updatetitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root class throws ClassCastException here,
      // not the missing-view error.
      return new ActivitySplashscreenBinding((ConstraintLayout) rootView, adHintLayout, adHintText,
          adProgress, btnLater, btnUpdate, linearLayout2, lottieSplash, rocketAnimation, textView3,
          textView4, updateLayout, updateMessage, updatetitle);
    }
    // Turns the failed id into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
