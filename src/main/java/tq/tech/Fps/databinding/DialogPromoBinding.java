/*
 * Binds the dialog_promo layout into a holder of six typed views, among them a Lottie animation
 * and an image. Inflate creates and optionally attaches the tree, and bind looks up each id in
 * declaration order, building the holder only when all six are found. A missing view ends the
 * lookups at once and surfaces as a NullPointerException naming its id.
 */
package tq.tech.Fps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import tq.tech.Fps.R;

public final class DialogPromoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDismiss;

  /**
   * Must be a LottieAnimationView in the layout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LottieAnimationView lottiebell;

  @NonNull
  public final Button promoButton;

  @NonNull
  public final ImageView promoIcon;

  @NonNull
  public final TextView promoMessage;

  @NonNull
  public final TextView promoTitle;

  private DialogPromoBinding(@NonNull LinearLayout rootView, @NonNull Button btnDismiss,
      @NonNull LottieAnimationView lottiebell, @NonNull Button promoButton,
      @NonNull ImageView promoIcon, @NonNull TextView promoMessage, @NonNull TextView promoTitle) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.lottiebell = lottiebell;
    this.promoButton = promoButton;
    this.promoIcon = promoIcon;
    this.promoMessage = promoMessage;
    this.promoTitle = promoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root has no layout params generated from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false returns the promo layout's own root for bind; attaching by
    // addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the first missing view can be reported.
    int id;
    // The labeled block lets each failed lookup break straight to the error path without nested
    // ifs or a flag.
    missingId: {
      id = R.id.btnDismiss;
      Button btnDismiss = ViewBindings.findChildViewById(rootView, R.id.btnDismiss);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.lottiebell;
      LottieAnimationView lottiebell = ViewBindings.findChildViewById(rootView, R.id.lottiebell);
      if (lottiebell == null) {
        break missingId;
      }

      id = R.id.promoButton;
      Button promoButton = ViewBindings.findChildViewById(rootView, R.id.promoButton);
      if (promoButton == null) {
        break missingId;
      }

      id = R.id.promoIcon;
      ImageView promoIcon = ViewBindings.findChildViewById(rootView, R.id.promoIcon);
      if (promoIcon == null) {
        break missingId;
      }

      id = R.id.promoMessage;
      TextView promoMessage = ViewBindings.findChildViewById(rootView, R.id.promoMessage);
      if (promoMessage == null) {
        break missingId;
      }

      id = R.id.promoTitle;
      TextView promoTitle = ViewBindings.findChildViewById(rootView, R.id.promoTitle);
      if (promoTitle == null) {
        break missingId;
      }

      // Reached only when all six views exist; the root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new DialogPromoBinding((LinearLayout) rootView, btnDismiss, lottiebell, promoButton,
          promoIcon, promoMessage, promoTitle);
    }
    // For example, if promoIcon is missing, id holds R.id.promoIcon and the message ends with
    // id/promoIcon; promoMessage and promoTitle are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
