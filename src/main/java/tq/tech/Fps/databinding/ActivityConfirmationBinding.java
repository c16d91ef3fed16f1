/*
 * Binds the activity_confirmation layout to typed fields. inflate builds the view tree from the
 * layout resource, then bind looks up the two required buttons by id under that root and wraps
 * them together with the root ConstraintLayout. If either lookup finds nothing, no binding is made
 * and a NullPointerException names the missing id.
 */
package tq.tech.Fps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tq.tech.Fps.R;

public final class ActivityConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button saf;

  @NonNull
  public final Button shiz;

  private ActivityConfirmationBinding(@NonNull ConstraintLayout rootView, @NonNull Button saf,
      @NonNull Button shiz) {
    this.rootView = rootView;
    this.saf = saf;
    this.shiz = shiz;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added here only on request, so passing
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that failed,
    // skipping the constructor.
    missingId: {
      id = R.id.saf;
      Button saf = ViewBindings.findChildViewById(rootView, id);
      if (saf == null) {
        break missingId;
      }

      id = R.id.shiz;
      Button shiz = ViewBindings.findChildViewById(rootView, id);
      if (shiz == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout, otherwise a ClassCastException
      // is thrown.
      return new ActivityConfirmationBinding((ConstraintLayout) rootView, saf, shiz);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
