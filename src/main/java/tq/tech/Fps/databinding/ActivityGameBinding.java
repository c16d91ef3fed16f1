/*
 * Holds typed references to the views of the activity_game layout: a crosshair image, score and
 * high-score texts, a Lottie target and the layouts around them. inflate creates the tree and
 * hands its root to bind, which resolves each child by id in a fixed order. bind throws on the
 * first absent view. gameContainer and the private root are the same FrameLayout object, so either
 * reference reaches the top of the tree.
 */
package tq.tech.Fps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import tq.tech.Fps.R;

public final class ActivityGameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView crosshair;

  @NonNull
  public final FrameLayout gameContainer;

  @NonNull
  public final ConstraintLayout gameLayout;

  @NonNull
  public final TextView highScoreText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final LottieAnimationView target;

  private ActivityGameBinding(@NonNull FrameLayout rootView, @NonNull ImageView crosshair,
      @NonNull FrameLayout gameContainer, @NonNull ConstraintLayout gameLayout,
      @NonNull TextView highScoreText, @NonNull TextView scoreText,
      @NonNull LottieAnimationView target) {
    this.rootView = rootView;
    this.crosshair = crosshair;
    this.gameContainer = gameContainer;
    this.gameLayout = gameLayout;
    this.highScoreText = highScoreText;
    this.scoreText = scoreText;
    this.target = target;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached tree; the caller decides where getRoot() is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the inflated view as the return value, so bind
    // receives the layout's own root; addView then attaches it, and a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that view's id, so the message below
    // names exactly the first missing one; later views are not checked once one is absent.
    missingId: {
      id = R.id.crosshair;
      ImageView crosshair = ViewBindings.findChildViewById(rootView, id);
      if (crosshair == null) {
        break missingId;
      }

      // gameContainer is the root itself, taken by cast rather than lookup, because
      // findChildViewById searches only below the root; this throws ClassCastException if the root
      // is not a FrameLayout.
      FrameLayout gameContainer = (FrameLayout) rootView;

      id = R.id.game_layout;
      ConstraintLayout gameLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameLayout == null) {
        break missingId;
      }

      id = R.id.highScoreText;
      TextView highScoreText = ViewBindings.findChildViewById(rootView, id);
      if (highScoreText == null) {
        break missingId;
      }

      id = R.id.scoreText;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.target;
      // The target field is typed as LottieAnimationView, so the layout must hold that view class
      // under this id for the holder to be built.
      LottieAnimationView target = ViewBindings.findChildViewById(rootView, id);
      if (target == null) {
        break missingId;
      }

      return new ActivityGameBinding((FrameLayout) rootView, crosshair, gameContainer, gameLayout,
          highScoreText, scoreText, target);
    }
    // Reached only through a break, so id is always one that was looked up and found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
