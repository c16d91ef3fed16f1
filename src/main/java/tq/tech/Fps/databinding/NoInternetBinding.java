/*
 * Binds the no_internet layout: a LinearLayout root containing a Lottie animation view, two
 * buttons and a message TextView. inflate loads the layout unattached, optionally attaches it to a
 * parent, then binds it. bind finds the four children in order and throws at the first one
 * missing, giving its resource name. Callers read the fields to wire up the buttons and the
 * message.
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

public final class NoInternetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * LottieAnimationView comes from the Lottie library; the layout's ads_loading_animation child
   * must be of that class for this field's type to hold.
   */
  @NonNull
  public final LottieAnimationView adsLoadingAnimation;

  @NonNull
  public final Button button;

  @NonNull
  public final Button close;

  @NonNull
  public final TextView tvNoInternetMessage;

  private NoInternetBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView adsLoadingAnimation, @NonNull Button button,
      @NonNull Button close, @NonNull TextView tvNoInternetMessage) {
    this.rootView = rootView;
    this.adsLoadingAnimation = adsLoadingAnimation;
    this.button = button;
    this.close = close;
    this.tvNoInternetMessage = tvNoInternetMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root remains the no_internet layout itself because the inflater never attaches. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoInternetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups go animation, button, close, message. For example, a layout with every child
      // except close reports close.
      LottieAnimationView adsLoadingAnimation = ViewBindings.findChildViewById(rootView,
          R.id.ads_loading_animation);
      if (adsLoadingAnimation == null) {
        id = R.id.ads_loading_animation;
        break missingId;
      }

      Button button = ViewBindings.findChildViewById(rootView, R.id.button);
      if (button == null) {
        id = R.id.button;
        break missingId;
      }

      Button close = ViewBindings.findChildViewById(rootView, R.id.close);
      if (close == null) {
        id = R.id.close;
        break missingId;
      }

      TextView tvNoInternetMessage = ViewBindings.findChildViewById(rootView,
          R.id.tv_no_internet_message);
      if (tvNoInternetMessage == null) {
        id = R.id.tv_no_internet_message;
        break missingId;
      }

      // The root cast happens last, after every child is found, so a root of the wrong type yields
      // ClassCastException rather than the missing-view message.
      return new NoInternetBinding((LinearLayout) rootView, adsLoadingAnimation, button, close,
          tvNoInternetMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
