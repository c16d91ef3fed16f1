/*
 * Holds typed references to the 27 views of the activity_add_mode layout that bind looks up, plus
 * the LinearLayout root. These are an EditText, ten ImageViews, a RecyclerView, three
 * RelativeLayouts, four SwitchCompat switches and eight TextViews. inflate inflates the layout and
 * passes its root to bind, and bind can also be called on a tree inflated elsewhere. bind fetches
 * each view by id in a fixed order and throws at the first one not found; otherwise it passes all
 * of them to the private constructor. The class only stores references and sets no text, listeners
 * or other state on them.
 */
package tq.tech.Fps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tq.tech.Fps.R;

public final class ActivityAddModeBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with the LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only editable text field held here; reading or changing its content is left to the caller.
   */
  @NonNull
  public final EditText edtName;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgArrow2;

  @NonNull
  public final ImageView imgAuto;

  @NonNull
  public final ImageView imgBackAdd;

  @NonNull
  public final ImageView imgBluetooth;

  @NonNull
  public final ImageView imgBrigymess;

  @NonNull
  public final ImageView imgMobiData;

  @NonNull
  public final ImageView imgRotation;

  @NonNull
  public final ImageView imgSave;

  @NonNull
  public final ImageView imgSound;

  /**
   * Only the reference is held; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView recycImage;

  @NonNull
  public final RelativeLayout rlBrigymess;

  @NonNull
  public final RelativeLayout rlSave;

  @NonNull
  public final RelativeLayout rlSound;

  /**
   * The four SwitchCompat fields keep whatever checked state the inflated layout gives them; this
   * class neither reads nor changes it.
   */
  @NonNull
  public final SwitchCompat stAuto;

  @NonNull
  public final SwitchCompat stBluetooth;

  @NonNull
  public final SwitchCompat stMobiData;

  @NonNull
  public final SwitchCompat stRotation;

  @NonNull
  public final TextView txtAuto;

  @NonNull
  public final TextView txtBluetooth;

  @NonNull
  public final TextView txtBrigymess;

  @NonNull
  public final TextView txtOnandOff;

  @NonNull
  public final TextView txtPercentBrigymess;

  @NonNull
  public final TextView txtRotation;

  @NonNull
  public final TextView txtShortcut;

  @NonNull
  public final TextView txtSound;

  private ActivityAddModeBinding(@NonNull LinearLayout rootView, @NonNull EditText edtName,
      @NonNull ImageView imgArrow, @NonNull ImageView imgArrow2, @NonNull ImageView imgAuto,
      @NonNull ImageView imgBackAdd, @NonNull ImageView imgBluetooth,
      @NonNull ImageView imgBrigymess, @NonNull ImageView imgMobiData,
      @NonNull ImageView imgRotation, @NonNull ImageView imgSave, @NonNull ImageView imgSound,
      @NonNull RecyclerView recycImage, @NonNull RelativeLayout rlBrigymess,
      @NonNull RelativeLayout rlSave, @NonNull RelativeLayout rlSound,
      @NonNull SwitchCompat stAuto, @NonNull SwitchCompat stBluetooth,
      @NonNull SwitchCompat stMobiData, @NonNull SwitchCompat stRotation,
      @NonNull TextView txtAuto, @NonNull TextView txtBluetooth, @NonNull TextView txtBrigymess,
      @NonNull TextView txtOnandOff, @NonNull TextView txtPercentBrigymess,
      @NonNull TextView txtRotation, @NonNull TextView txtShortcut, @NonNull TextView txtSound) {
    this.rootView = rootView;
    this.edtName = edtName;
    this.imgArrow = imgArrow;
    this.imgArrow2 = imgArrow2;
    this.imgAuto = imgAuto;
    this.imgBackAdd = imgBackAdd;
    this.imgBluetooth = imgBluetooth;
    this.imgBrigymess = imgBrigymess;
    this.imgMobiData = imgMobiData;
    this.imgRotation = imgRotation;
    this.imgSave = imgSave;
    this.imgSound = imgSound;
    this.recycImage = recycImage;
    this.rlBrigymess = rlBrigymess;
    this.rlSave = rlSave;
    this.rlSound = rlSound;
    this.stAuto = stAuto;
    this.stBluetooth = stBluetooth;
    this.stMobiData = stMobiData;
    this.stRotation = stRotation;
    this.txtAuto = txtAuto;
    this.txtBluetooth = txtBluetooth;
    this.txtBrigymess = txtBrigymess;
    this.txtOnandOff = txtOnandOff;
    this.txtPercentBrigymess = txtPercentBrigymess;
    this.txtRotation = txtRotation;
    this.txtShortcut = txtShortcut;
    this.txtSound = txtSound;
  }

  /**
   * Returns the same root view that bind received, with its type narrowed to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root gets no layout params from a parent and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view the layout's root rather than the parent, which
    // bind needs. A given parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_add_mode, parent, false);
    // parent must be non-null when attachToParent is true, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddModeBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so the id of the failed lookup survives the break and can
    // be reported.
    int id;
    missingId: {
      // Each lookup assigns id first, then searches rootView and its descendants; the first null
      // jumps past the return. For example, if edtName through imgSave are found but imgSound is
      // not, id ends as R.id.imgSound and the later views are never searched.
      id = R.id.edtName;
      EditText edtName = rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgArrow2;
      ImageView imgArrow2 = rootView.findViewById(id);
      if (imgArrow2 == null) {
        break missingId;
      }

      id = R.id.imgAuto;
      ImageView imgAuto = rootView.findViewById(id);
      if (imgAuto == null) {
        break missingId;
      }

      id = R.id.imgBackAdd;
      ImageView imgBackAdd = rootView.findViewById(id);
      if (imgBackAdd == null) {
        break missingId;
      }

      id = R.id.imgBluetooth;
      ImageView imgBluetooth = rootView.findViewById(id);
      if (imgBluetooth == null) {
        break missingId;
      }

      id = R.id.imgBrigymess;
      ImageView imgBrigymess = rootView.findViewById(id);
      if (imgBrigymess == null) {
        break missingId;
      }

      id = R.id.imgMobiData;
      ImageView imgMobiData = rootView.findViewById(id);
      if (imgMobiData == null) {
        break missingId;
      }

      id = R.id.imgRotation;
      ImageView imgRotation = rootView.findViewById(id);
      if (imgRotation == null) {
        break missingId;
      }

      id = R.id.imgSave;
      ImageView imgSave = rootView.findViewById(id);
      if (imgSave == null) {
        break missingId;
      }

      id = R.id.imgSound;
      ImageView imgSound = rootView.findViewById(id);
      if (imgSound == null) {
        break missingId;
      }

      id = R.id.recycImage;
      RecyclerView recycImage = rootView.findViewById(id);
      if (recycImage == null) {
        break missingId;
      }

      id = R.id.rlBrigymess;
      RelativeLayout rlBrigymess = rootView.findViewById(id);
      if (rlBrigymess == null) {
        break missingId;
      }

      id = R.id.rlSave;
      RelativeLayout rlSave = rootView.findViewById(id);
      if (rlSave == null) {
        break missingId;
      }

      id = R.id.rlSound;
      RelativeLayout rlSound = rootView.findViewById(id);
      if (rlSound == null) {
        break missingId;
      }

      id = R.id.stAuto;
      // findViewById returns a generic type, so if the view with this id is not a SwitchCompat,
      // this assignment throws ClassCastException rather than reaching the null check.
      SwitchCompat stAuto = rootView.findViewById(id);
      if (stAuto == null) {
        break missingId;
      }

      id = R.id.stBluetooth;
      SwitchCompat stBluetooth = rootView.findViewById(id);
      if (stBluetooth == null) {
        break missingId;
      }

      id = R.id.stMobiData;
      SwitchCompat stMobiData = rootView.findViewById(id);
      if (stMobiData == null) {
        break missingId;
      }

      id = R.id.stRotation;
      SwitchCompat stRotation = rootView.findViewById(id);
      if (stRotation == null) {
        break missingId;
      }

      id = R.id.txtAuto;
      TextView txtAuto = rootView.findViewById(id);
      if (txtAuto == null) {
        break missingId;
      }

      id = R.id.txtBluetooth;
      TextView txtBluetooth = rootView.findViewById(id);
      if (txtBluetooth == null) {
        break missingId;
      }

      id = R.id.txtBrigymess;
      TextView txtBrigymess = rootView.findViewById(id);
      if (txtBrigymess == null) {
        break missingId;
      }

      id = R.id.txtOnandOff;
      TextView txtOnandOff = rootView.findViewById(id);
      if (txtOnandOff == null) {
        break missingId;
      }

      id = R.id.txtPercentBrigymess;
      TextView txtPercentBrigymess = rootView.findViewById(id);
      if (txtPercentBrigymess == null) {
        break missingId;
      }

      id = R.id.txtRotation;
      TextView txtRotation = rootView.findViewById(id);
      if (txtRotation == null) {
        break missingId;
      }

      id = R.id.txtShortcut;
      TextView txtShortcut = rootView.findViewById(id);
      if (txtShortcut == null) {
        break missingId;
      }

      id = R.id.txtSound;
      TextView txtSound = rootView.findViewById(id);
      if (txtSound == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Ten ImageViews and eight
      // TextViews share types, so swapping two of them would still compile but would bind the
      // wrong views to the fields. The cast also requires rootView to be a LinearLayout.
      return new ActivityAddModeBinding((LinearLayout) rootView, edtName, imgArrow, imgArrow2,
          imgAuto, imgBackAdd, imgBluetooth, imgBrigymess, imgMobiData, imgRotation, imgSave,
          imgSound, recycImage, rlBrigymess, rlSave, rlSound, stAuto, stBluetooth, stMobiData,
          stRotation, txtAuto, txtBluetooth, txtBrigymess, txtOnandOff, txtPercentBrigymess,
          txtRotation, txtShortcut, txtSound);
    }
    // Only reached after a break. getResourceName converts the numeric id into its full resource
    // name for the message, and a NullPointerException is thrown instead of returning a partial
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
