/*
 * Binds the dialog_delete_mode layout, a LinearLayout root with two TextViews, to final fields.
 * bind looks up txtCancelDeleteMode first and then txtOkDeleteMode, throwing a
 * NullPointerException with the resource name of whichever is missing first. inflate builds the
 * tree before calling bind.
 */
package tq.tech.Fps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tq.tech.Fps.R;

public final class DialogDeleteModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtCancelDeleteMode;

  @NonNull
  public final TextView txtOkDeleteMode;

  /**
   * Private; bind is the only caller, after both lookups succeed.
   */
  private DialogDeleteModeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtCancelDeleteMode, @NonNull TextView txtOkDeleteMode) {
    this.rootView = rootView;
    this.txtCancelDeleteMode = txtCancelDeleteMode;
    this.txtOkDeleteMode = txtOkDeleteMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns this layout's root; with attachToParent true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_delete_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteModeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.txtCancelDeleteMode;
      // If both views are missing, this lookup fails first and the error names
      // txtCancelDeleteMode.
      TextView txtCancelDeleteMode = rootView.findViewById(id);
      if (txtCancelDeleteMode == null) {
        break missingId;
      }

      id = R.id.txtOkDeleteMode;
      TextView txtOkDeleteMode = rootView.findViewById(id);
      if (txtOkDeleteMode == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new DialogDeleteModeBinding((LinearLayout) rootView, txtCancelDeleteMode,
          txtOkDeleteMode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
