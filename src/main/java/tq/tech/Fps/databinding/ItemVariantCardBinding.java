/*
 * Binds the item_variant_card layout, a LinearLayout root with a single labelled TextView. inflate
 * loads it unattached, attaches it by hand when asked, and then binds it. bind finds tv_label
 * among the root's children and throws with that id's name when it is missing.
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
import androidx.viewbinding.ViewBindings;

import tq.tech.Fps.R;

public final class ItemVariantCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLabel;

  private ItemVariantCardBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVariantCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVariantCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the card, so bind checks the right view tree. A
    // non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.item_variant_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVariantCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The same tv_label id name appears in item_sensitivity_row. Here it is looked up under this
      // card's root only, so the two do not conflict.
      TextView tvLabel = ViewBindings.findChildViewById(rootView, R.id.tv_label);
      if (tvLabel == null) {
        id = R.id.tv_label;
        break missingId;
      }

      // Constructed only after the lookup succeeds. A root of another type fails with
      // ClassCastException.
      return new ItemVariantCardBinding((LinearLayout) rootView, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
