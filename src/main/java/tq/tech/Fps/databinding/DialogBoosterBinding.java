/*
 * Holds the dialog_booster layout's LinearLayout root and six child views: a
 * RoundRectCornerImageView from the app's ui package, an ImageView and four TextViews. bind
 * resolves them by id in declaration order. It either returns a fully populated instance or throws
 * a NullPointerException naming the first id not found. The inflate overloads only create the tree
 * and optionally attach it before calling bind.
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

import tq.tech.Fps.R;
import tq.tech.Fps.ui.RoundRectCornerImageView;

public final class DialogBoosterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundRectCornerImageView imgIconAppBooster;

  @NonNull
  public final ImageView imvRocker;

  @NonNull
  public final TextView txtBoosting;

  @NonNull
  public final TextView txtNameBooster;

  @NonNull
  public final TextView txtPercentBoosting;

  @NonNull
  public final TextView txtSizeBooster;

  /**
   * Every argument has already been null-checked by bind.
   */
  private DialogBoosterBinding(@NonNull LinearLayout rootView,
      @NonNull RoundRectCornerImageView imgIconAppBooster, @NonNull ImageView imvRocker,
      @NonNull TextView txtBoosting, @NonNull TextView txtNameBooster,
      @NonNull TextView txtPercentBoosting, @NonNull TextView txtSizeBooster) {
    this.rootView = rootView;
    this.imgIconAppBooster = imgIconAppBooster;
    this.imvRocker = imvRocker;
    this.txtBoosting = txtBoosting;
    this.txtNameBooster = txtNameBooster;
    this.txtPercentBoosting = txtPercentBoosting;
    this.txtSizeBooster = txtSizeBooster;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBoosterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBoosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater returns the dialog layout's root, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.dialog_booster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBoosterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgIconAppBooster;
      // The view found under this id must be a RoundRectCornerImageView or a subclass; otherwise
      // the assignment throws ClassCastException.
      RoundRectCornerImageView imgIconAppBooster = rootView.findViewById(id);
      if (imgIconAppBooster == null) {
        break missingId;
      }

      // The resource id is imv_Rocker while the field is imvRocker.
      id = R.id.imv_Rocker;
      ImageView imvRocker = rootView.findViewById(id);
      if (imvRocker == null) {
        break missingId;
      }

      id = R.id.txtBoosting;
      TextView txtBoosting = rootView.findViewById(id);
      if (txtBoosting == null) {
        break missingId;
      }

      id = R.id.txtNameBooster;
      TextView txtNameBooster = rootView.findViewById(id);
      if (txtNameBooster == null) {
        break missingId;
      }

      id = R.id.txtPercentBoosting;
      TextView txtPercentBoosting = rootView.findViewById(id);
      if (txtPercentBoosting == null) {
        break missingId;
      }

      id = R.id.txtSizeBooster;
      TextView txtSizeBooster = rootView.findViewById(id);
      if (txtSizeBooster == null) {
        break missingId;
      }

      // A root of any class other than LinearLayout makes this cast throw ClassCastException.
      return new DialogBoosterBinding((LinearLayout) rootView, imgIconAppBooster, imvRocker,
          txtBoosting, txtNameBooster, txtPercentBoosting, txtSizeBooster);
    }
    // Resolves the failing id to its full resource name, such as package:id/txtSizeBooster, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
