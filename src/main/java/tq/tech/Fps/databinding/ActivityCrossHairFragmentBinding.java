/*
 * Wraps the crosshair settings layout in one object that holds each of its required views in a
 * typed field. Callers either inflate the layout through inflate, which hands the new tree to
 * bind, or call bind on a tree they already have. bind looks up every required id in turn. It then
 * either builds the holder or throws an exception naming the first id it could not find. Fields
 * are set once in the constructor and never change, so a holder can be kept for as long as its
 * view tree lives.
 */
package tq.tech.Fps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import tq.tech.Fps.R;

public final class ActivityCrossHairFragmentBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the view it is given to LinearLayout, so a
   * root of any other type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChooseStyle;

  @NonNull
  public final Button btnColorPicker;

  @NonNull
  public final LinearLayout crosshairControls;

  @NonNull
  public final ImageView iconForward;

  @NonNull
  public final SeekBar seekBarSize;

  @NonNull
  public final Switch switchCrosshair;

  @NonNull
  public final LinearLayout topHeader;

  @NonNull
  public final TextView tvSizeValue;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has succeeded.
   */
  private ActivityCrossHairFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnChooseStyle, @NonNull Button btnColorPicker,
      @NonNull LinearLayout crosshairControls, @NonNull ImageView iconForward,
      @NonNull SeekBar seekBarSize, @NonNull Switch switchCrosshair,
      @NonNull LinearLayout topHeader, @NonNull TextView tvSizeValue) {
    this.rootView = rootView;
    this.btnChooseStyle = btnChooseStyle;
    this.btnColorPicker = btnColorPicker;
    this.crosshairControls = crosshairControls;
    this.iconForward = iconForward;
    this.seekBarSize = seekBarSize;
    this.switchCrosshair = switchCrosshair;
    this.topHeader = topHeader;
    this.tvSizeValue = tvSizeValue;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCrossHairFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrossHairFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true. The parent is still passed so
    // the root gets layout params that suit it, and addView then attaches it. When attachToParent
    // is true the parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_cross_hair_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrossHairFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The block ends only by return or by break, so reaching the code after it means id holds a
    // lookup that came back null.
    missingId: {
      id = R.id.btnChooseStyle;
      // findChildViewById searches the views below rootView, so a match on rootView itself is not
      // found.
      Button btnChooseStyle = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseStyle == null) {
        break missingId;
      }

      id = R.id.btnColorPicker;
      Button btnColorPicker = ViewBindings.findChildViewById(rootView, id);
      if (btnColorPicker == null) {
        break missingId;
      }

      id = R.id.crosshairControls;
      LinearLayout crosshairControls = ViewBindings.findChildViewById(rootView, id);
      if (crosshairControls == null) {
        break missingId;
      }

      id = R.id.iconForward;
      ImageView iconForward = ViewBindings.findChildViewById(rootView, id);
      if (iconForward == null) {
        break missingId;
      }

      id = R.id.seekBarSize;
      SeekBar seekBarSize = ViewBindings.findChildViewById(rootView, id);
      if (seekBarSize == null) {
        break missingId;
      }

      id = R.id.switchCrosshair;
      Switch switchCrosshair = ViewBindings.findChildViewById(rootView, id);
      if (switchCrosshair == null) {
        break missingId;
      }

      id = R.id.topHeader;
      LinearLayout topHeader = ViewBindings.findChildViewById(rootView, id);
      if (topHeader == null) {
        break missingId;
      }

      id = R.id.tvSizeValue;
      TextView tvSizeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeValue == null) {
        break missingId;
      }

      return new ActivityCrossHairFragmentBinding((LinearLayout) rootView, btnChooseStyle,
          btnColorPicker, crosshairControls, iconForward, seekBarSize, switchCrosshair, topHeader,
          tvSizeValue);
    }
    // getResourceName gives the full "package:type/entry" form, so a missing seek bar yields a
    // message ending in "id/seekBarSize".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
