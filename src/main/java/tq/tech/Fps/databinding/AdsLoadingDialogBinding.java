/*
 * Wraps the ads_loading_dialog layout, whose only held view is its LinearLayout root. No child
 * lookups are done, so bind cannot fail for a missing view.
 */
package tq.tech.Fps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tq.tech.Fps.R;

public final class AdsLoadingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AdsLoadingDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree; the caller attaches getRoot(), for example as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Addition to parent happens only through addView, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ads_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsLoadingDialogBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check is the only validation of the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new AdsLoadingDialogBinding((LinearLayout) rootView);
  }
}
