/*
 * Binds the dialog_loadding layout's LinearLayout root and its one ImageView, imgLoading; bind
 * throws a NullPointerException naming imgLoading if that view is absent.
 */
package tq.tech.Fps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tq.tech.Fps.R;

public final class DialogLoaddingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLoading;

  private DialogLoaddingBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLoading) {
    this.rootView = rootView;
    this.imgLoading = imgLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoaddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value the layout root; attaching, if asked for, happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_loadding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoaddingBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: the break skips the return and falls through to the throw, with id still set
    // to the id that failed.
    missingId: {
      id = R.id.imgLoading;
      ImageView imgLoading = rootView.findViewById(id);
      if (imgLoading == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogLoaddingBinding((LinearLayout) rootView, imgLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
