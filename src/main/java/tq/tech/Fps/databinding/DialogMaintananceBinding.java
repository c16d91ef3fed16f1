/*
 * Binds the dialog_maintanance layout, whose children include a Lottie animation view alongside a
 * button and a text view. Inflate builds and optionally attaches the tree, then bind resolves the
 * three ids in order and either returns a holder or throws, naming the first one absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import tq.tech.Fps.R;

public final class DialogMaintananceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as LottieAnimationView, so the layout view with this id must be of that class, or
   * bind throws ClassCastException on assignment.
   */
  @NonNull
  public final LottieAnimationView adsLoadingAnimation;

  @NonNull
  public final Button buttonClose;

  @NonNull
  public final TextView tvMaintenanceMessage;

  private DialogMaintananceBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView adsLoadingAnimation, @NonNull Button buttonClose,
      @NonNull TextView tvMaintenanceMessage) {
    this.rootView = rootView;
    this.adsLoadingAnimation = adsLoadingAnimation;
    this.buttonClose = buttonClose;
    this.tvMaintenanceMessage = tvMaintenanceMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMaintananceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMaintananceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's root, which bind
    // casts. If attachToParent is true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_maintanance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMaintananceBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.adsLoadingAnimation;
      LottieAnimationView adsLoadingAnimation = ViewBindings.findChildViewById(rootView, R.id.adsLoadingAnimation);
      if (adsLoadingAnimation == null) {
        break missingId;
      }

      id = R.id.buttonClose;
      Button buttonClose = ViewBindings.findChildViewById(rootView, R.id.buttonClose);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.tvMaintenanceMessage;
      TextView tvMaintenanceMessage = ViewBindings.findChildViewById(rootView, R.id.tvMaintenanceMessage);
      if (tvMaintenanceMessage == null) {
        break missingId;
      }

      // Built only after all three lookups return non-null, so no field of the holder is null.
      return new DialogMaintananceBinding((LinearLayout) rootView, adsLoadingAnimation, buttonClose,
          tvMaintenanceMessage);
    }
    // Reached only via break; id names whichever of the three lookups returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
