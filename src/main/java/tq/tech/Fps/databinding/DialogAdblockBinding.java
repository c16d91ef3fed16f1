/*
 * Gives typed access to the views of the dialog_adblock layout: a title and a message text view
 * plus help and OK buttons, all resolved from one root. The one-argument inflate delegates to the
 * three-argument form, which inflates the layout, optionally adds it to the parent and then calls
 * bind. bind can also be used on its own for a root inflated elsewhere. An instance exists only
 * once all four views were found.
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

import tq.tech.Fps.R;

public final class DialogAdblockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final Button helpButton;

  @NonNull
  public final Button okButton;

  private DialogAdblockBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogMessage,
      @NonNull TextView dialogTitle, @NonNull Button helpButton, @NonNull Button okButton) {
    this.rootView = rootView;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
    this.helpButton = helpButton;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdblockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdblockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps the parent's layout parameters while
    // leaving attachment to the flag; with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.dialog_adblock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdblockBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in a fixed order (message, title, help button, OK button), so when several views
    // are missing the exception names the earliest one in that order.
    missingId: {
      id = R.id.dialog_message;
      TextView dialogMessage = rootView.findViewById(id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.helpButton;
      Button helpButton = rootView.findViewById(id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.okButton;
      Button okButton = rootView.findViewById(id);
      if (okButton == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException
      // instead of the missing-view error.
      return new DialogAdblockBinding((LinearLayout) rootView, dialogMessage, dialogTitle,
          helpButton, okButton);
    }
    // getResourceName turns the numeric id kept from the failed lookup into its resource name, in
    // the package:type/entry form, so the message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
