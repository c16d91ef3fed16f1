/*
 * Holds typed references to the bottom_select_version layout: apply and cancel texts, a radio
 * group and a radio button. bind resolves them by id in that order and throws naming the first id
 * it cannot find. inflate supplies the tree when none exists. Only one RadioButton has a field
 * here; any other radio buttons in the group are reachable only through rgVersions.
 */
package tq.tech.Fps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tq.tech.Fps.R;

public final class BottomSelectVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnApply;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final RadioButton rbGlobal;

  @NonNull
  public final RadioGroup rgVersions;

  private BottomSelectVersionBinding(@NonNull LinearLayout rootView, @NonNull TextView btnApply,
      @NonNull TextView btnCancel, @NonNull RadioButton rbGlobal, @NonNull RadioGroup rgVersions) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.rbGlobal = rbGlobal;
    this.rgVersions = rgVersions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSelectVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree for the caller to place, for example in a bottom sheet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSelectVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets bind receive the layout root; addView then attaches it, and a null
    // parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.bottom_select_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSelectVersionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the exception below naming the view that
    // returned null.
    missingId: {
      id = R.id.btnApply;
      TextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // findChildViewById searches descendants, so rbGlobal is found wherever it sits under the
      // root, inside rgVersions or not.
      id = R.id.rbGlobal;
      RadioButton rbGlobal = ViewBindings.findChildViewById(rootView, id);
      if (rbGlobal == null) {
        break missingId;
      }

      id = R.id.rgVersions;
      RadioGroup rgVersions = ViewBindings.findChildViewById(rootView, id);
      if (rgVersions == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new BottomSelectVersionBinding((LinearLayout) rootView, btnApply, btnCancel, rbGlobal,
          rgVersions);
    }
    // Reached only after a break, so id is always a required view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
