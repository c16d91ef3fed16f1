/*
 * Binds the item_spinner_game_dropdown layout, a LinearLayout holding a divider view and a text
 * item. inflate loads the layout unattached, optionally adds it to a parent, and hands it to bind.
 * bind finds the divider first and the text item second, throwing for the first one missing. The
 * resulting holder keeps the root and both children in final fields.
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

public final class ItemSpinnerGameDropdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so any widget class carrying the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView textItem;

  private ItemSpinnerGameDropdownBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView textItem) {
    this.rootView = rootView;
    this.divider = divider;
    this.textItem = textItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerGameDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerGameDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Binding the inflated root rather than the parent depends on inflating with attach set to
    // false. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_spinner_game_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerGameDropdownBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The divider is checked before text_item. A layout lacking both reports divider only.
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        id = R.id.divider;
        break missingId;
      }

      TextView textItem = ViewBindings.findChildViewById(rootView, R.id.text_item);
      if (textItem == null) {
        id = R.id.text_item;
        break missingId;
      }

      // The root is cast only on success, so a non-LinearLayout root produces ClassCastException
      // instead of the missing-view exception.
      return new ItemSpinnerGameDropdownBinding((LinearLayout) rootView, divider, textItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
