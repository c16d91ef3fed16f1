/*
 * Holds typed references to the boosting_dialog layout: a status text and a Lottie animation under
 * a LinearLayout root. inflate creates the tree and forwards the root to bind. bind looks up both
 * children and throws if either is absent, reporting boostStatus first if both are missing.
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
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import tq.tech.Fps.R;

public final class BoostingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView boostStatus;

  @NonNull
  public final LottieAnimationView rocketImage;

  private BoostingDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView boostStatus,
      @NonNull LottieAnimationView rocketImage) {
    this.rootView = rootView;
    this.boostStatus = boostStatus;
    this.rocketImage = rocketImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoostingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached tree, so the caller places getRoot() in the dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoostingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; with attachToParent true, addView does it and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.boosting_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoostingDialogBinding bind(@NonNull View rootView) {
    int id;
    // A break exits with id naming the child just looked up, so the exception reports the first
    // missing view.
    missingId: {
      id = R.id.boostStatus;
      TextView boostStatus = ViewBindings.findChildViewById(rootView, id);
      if (boostStatus == null) {
        break missingId;
      }

      id = R.id.rocketImage;
      LottieAnimationView rocketImage = ViewBindings.findChildViewById(rootView, id);
      if (rocketImage == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a LinearLayout.
      return new BoostingDialogBinding((LinearLayout) rootView, boostStatus, rocketImage);
    }
    // getResourceName converts the id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
