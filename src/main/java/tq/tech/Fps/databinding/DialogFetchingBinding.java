/*
 * Binds the dialog_fetching layout, which exposes no child views, so the binding holds only its
 * LinearLayout root. inflate inflates the layout, attaches it on request and passes the root to
 * bind. bind checks the root for null and casts it.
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

public final class DialogFetchingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogFetchingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFetchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFetchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens below only on request, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fetching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFetchingBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, and casting null succeeds. Without this
    // check, bind would return a binding whose getRoot yields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogFetchingBinding((LinearLayout) rootView);
  }
}
