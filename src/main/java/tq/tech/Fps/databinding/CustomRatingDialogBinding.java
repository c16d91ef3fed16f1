/*
 * Wraps the inflated custom_rating_dialog layout and keeps direct references to its continue
 * button, Lottie animation and text view, so callers never look them up themselves. Both inflate
 * overloads inflate the layout and then route through bind. Callers that inflated the view some
 * other way can call bind directly. bind resolves every view once and throws before any binding
 * exists if one of them is absent.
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

import com.airbnb.lottie.LottieAnimationView;

import tq.tech.Fps.R;

public final class CustomRatingDialogBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, typed as LinearLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final LottieAnimationView ratingAnim;

  @NonNull
  public final TextView textView2;

  private CustomRatingDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnContinue,
      @NonNull LottieAnimationView ratingAnim, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ratingAnim = ratingAnim;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomRatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflated root gets its layout parameters, and attachment is
    // done by hand below, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_rating_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRatingDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Example: if btnContinue is found but rating_anim is not, the break leaves id at
    // R.id.rating_anim, textView2 is never searched, and the exception names rating_anim.
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.rating_anim;
      LottieAnimationView ratingAnim = rootView.findViewById(id);
      if (ratingAnim == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new CustomRatingDialogBinding((LinearLayout) rootView, btnContinue, ratingAnim,
          textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
