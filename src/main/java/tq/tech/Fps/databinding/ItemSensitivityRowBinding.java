/*
 * Wraps the item_sensitivity_row layout in a holder with typed references to its views. inflate
 * loads the layout, adds it to a parent if asked, and passes the root to bind. bind looks up the
 * row's children in a fixed order and stops at the first one it cannot find, so a layout missing
 * several views reports only the earliest. After construction the fields are final, so one binding
 * stays tied to one inflated row for its lifetime.
 */
package tq.tech.Fps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tq.tech.Fps.R;

public final class ItemSensitivityRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRowBg;

  @NonNull
  public final ProgressBar pbValue;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvValue;

  private ItemSensitivityRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRowBg,
      @NonNull ProgressBar pbValue, @NonNull TextView tvLabel, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.llRowBg = llRowBg;
    this.pbValue = pbValue;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSensitivityRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSensitivityRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand afterwards. This
    // keeps root as the inflated row, not the parent, so bind receives the right view. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_sensitivity_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSensitivityRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // llRowBg is the root view itself, so it needs no lookup and no missing check. A root that
      // is not a LinearLayout fails here with ClassCastException instead of the missing-view
      // exception.
      LinearLayout llRowBg = (LinearLayout) rootView;

      // id is assigned before each lookup so that a break leaves it naming the view not found. For
      // example, if pb_value is found and tv_label is not, the exception reports tv_label.
      id = R.id.pb_value;
      ProgressBar pbValue = ViewBindings.findChildViewById(rootView, id);
      if (pbValue == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new ItemSensitivityRowBinding((LinearLayout) rootView, llRowBg, pbValue, tvLabel,
          tvValue);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
