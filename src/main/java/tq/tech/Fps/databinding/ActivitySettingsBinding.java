/*
 * Holds typed references to five views of the activity_settings layout, plus its LinearLayout
 * root: two ImageViews, a SwitchCompat and two TextViews. inflate inflates the layout and passes
 * its root to bind, which finds each view by id and constructs the binding only when all five are
 * present.
 */
package tq.tech.Fps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import tq.tech.Fps.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBackSetting;

  @NonNull
  public final ImageView imgNotifi;

  /**
   * Held as found; the switch's checked state is neither read nor set in this class.
   */
  @NonNull
  public final SwitchCompat stNotification;

  @NonNull
  public final TextView txtNotifi;

  @NonNull
  public final TextView txtTitle;

  private ActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBackSetting, @NonNull ImageView imgNotifi,
      @NonNull SwitchCompat stNotification, @NonNull TextView txtNotifi,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgBackSetting = imgBackSetting;
    this.imgNotifi = imgNotifi;
    this.stNotification = stNotification;
    this.txtNotifi = txtNotifi;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is what bind receives; attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgBackSetting;
      ImageView imgBackSetting = rootView.findViewById(id);
      if (imgBackSetting == null) {
        break missingId;
      }

      id = R.id.imgNotifi;
      ImageView imgNotifi = rootView.findViewById(id);
      if (imgNotifi == null) {
        break missingId;
      }

      // findViewById returns a generic type, so a view with this id that is not a SwitchCompat
      // throws ClassCastException at this assignment instead of reaching the null check.
      id = R.id.stNotification;
      SwitchCompat stNotification = rootView.findViewById(id);
      if (stNotification == null) {
        break missingId;
      }

      id = R.id.txtNotifi;
      TextView txtNotifi = rootView.findViewById(id);
      if (txtNotifi == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new ActivitySettingsBinding((LinearLayout) rootView, imgBackSetting, imgNotifi,
          stNotification, txtNotifi, txtTitle);
    }
    // After a break, id holds the first missing view's id, for example R.id.txtNotifi if the three
    // views before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
