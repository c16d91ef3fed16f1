/*
 * Binds the dialog_notification_access layout, a LinearLayout root with one TextView. bind finds
 * that TextView by id and returns the binding, or throws a NullPointerException carrying the id's
 * resource name.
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

public final class DialogNotificationAccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtOkDialogNotificationAccess;

  private DialogNotificationAccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtOkDialogNotificationAccess) {
    this.rootView = rootView;
    this.txtOkDialogNotificationAccess = txtOkDialogNotificationAccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not parent, because the inflater's attach flag is false; parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_notification_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationAccessBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and reaches the throw with id still set.
    missingId: {
      // The resource id is txt_OkDialogNotification_access; the field drops the underscores.
      id = R.id.txt_OkDialogNotification_access;
      TextView txtOkDialogNotificationAccess = rootView.findViewById(id);
      if (txtOkDialogNotificationAccess == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new DialogNotificationAccessBinding((LinearLayout) rootView,
          txtOkDialogNotificationAccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
