/*
 * Binds the system_settings_change layout, a LinearLayout with a title, an image, an instruction
 * text and cancel and proceed buttons. inflate loads the layout without attaching, adds it to a
 * parent on request, and passes the root to bind. bind checks five children in a fixed order and
 * throws for the first missing one, naming its resource. On success the holder keeps the root and
 * all five children in final fields for callers to populate and wire.
 */
package tq.tech.Fps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tq.tech.Fps.R;

public final class SystemSettingsChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageView imagePermission;

  @NonNull
  public final TextView tvInstruction;

  private SystemSettingsChangeBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnProceed, @NonNull TextView dialogTitle,
      @NonNull ImageView imagePermission, @NonNull TextView tvInstruction) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnProceed = btnProceed;
    this.dialogTitle = dialogTitle;
    this.imagePermission = imagePermission;
    this.tvInstruction = tvInstruction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemSettingsChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemSettingsChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned root as this layout, which bind needs.
    // attachToParent set to true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.system_settings_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemSettingsChangeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of checks is btn_cancel, btn_proceed, dialog_title, image_permission,
      // tv_instruction. A layout missing both buttons reports btn_cancel alone.
      Button btnCancel = ViewBindings.findChildViewById(rootView, R.id.btn_cancel);
      if (btnCancel == null) {
        id = R.id.btn_cancel;
        break missingId;
      }

      Button btnProceed = ViewBindings.findChildViewById(rootView, R.id.btn_proceed);
      if (btnProceed == null) {
        id = R.id.btn_proceed;
        break missingId;
      }

      TextView dialogTitle = ViewBindings.findChildViewById(rootView, R.id.dialog_title);
      if (dialogTitle == null) {
        id = R.id.dialog_title;
        break missingId;
      }

      ImageView imagePermission = ViewBindings.findChildViewById(rootView, R.id.image_permission);
      if (imagePermission == null) {
        id = R.id.image_permission;
        break missingId;
      }

      TextView tvInstruction = ViewBindings.findChildViewById(rootView, R.id.tv_instruction);
      if (tvInstruction == null) {
        id = R.id.tv_instruction;
        break missingId;
      }

      // The LinearLayout cast is reached only when all five children exist; a different root class
      // throws ClassCastException here.
      return new SystemSettingsChangeBinding((LinearLayout) rootView, btnCancel, btnProceed,
          dialogTitle, imagePermission, tvInstruction);
    }
    // id still holds the failed lookup's value at this point, and getResourceName expands it to
    // its full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
