/*
 * Binds the dialog_training_tips layout, whose root is a CardView holding one required button.
 * Inflate builds the tree, and bind finds the button and wraps it together with the root.
 */
package tq.tech.Fps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tq.tech.Fps.R;

public final class DialogTrainingTipsBinding implements ViewBinding {
  /**
   * Typed as CardView, so the layout's root must be a CardView for the cast in bind to succeed.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnGotIt;

  private DialogTrainingTipsBinding(@NonNull CardView rootView, @NonNull Button btnGotIt) {
    this.rootView = rootView;
    this.btnGotIt = btnGotIt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTrainingTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTrainingTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the CardView itself; addView attaches it afterwards only when
    // requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_training_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTrainingTipsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btnGotIt;
      Button btnGotIt = ViewBindings.findChildViewById(rootView, R.id.btnGotIt);
      if (btnGotIt == null) {
        break missingId;
      }

      return new DialogTrainingTipsBinding((CardView) rootView, btnGotIt);
    }
    // Only the btnGotIt lookup can fail here, so the message always ends with that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
