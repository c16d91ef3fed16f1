/*
 * Binds the dialog_checking_internet layout, a LinearLayout root holding one Lottie animation view
 * with id ads_loading_animation. The inflate overloads inflate the layout and call bind. bind
 * either finds that view and returns the binding, or throws a NullPointerException carrying the
 * id's resource name.
 */
package tq.tech.Fps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import tq.tech.Fps.R;

public final class DialogCheckingInternetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView adsLoadingAnimation;

  private DialogCheckingInternetBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView adsLoadingAnimation) {
    this.rootView = rootView;
    this.adsLoadingAnimation = adsLoadingAnimation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckingInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckingInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the flag below; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_checking_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckingInternetBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // With a single lookup the labeled block still gives one exit into the error path, and id
    // always holds ads_loading_animation when the exception is built.
    missingId: {
      id = R.id.ads_loading_animation;
      LottieAnimationView adsLoadingAnimation = rootView.findViewById(id);
      if (adsLoadingAnimation == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException.
      return new DialogCheckingInternetBinding((LinearLayout) rootView, adsLoadingAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
