/*
 * Gives typed access to the dialog_bottom_brighyness layout: a LinearLayout root, five TextViews
 * and three plain Views. Callers obtain an instance through either inflate overload or through
 * bind on an existing tree. bind performs eight id lookups in a fixed order and throws a
 * NullPointerException carrying the resource name of the first missing one, so every public field
 * of a returned instance is non-null.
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

public final class DialogBottomBrighynessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txt100percent;

  @NonNull
  public final TextView txt50percent;

  @NonNull
  public final TextView txtAuto;

  @NonNull
  public final TextView txtBrigy;

  @NonNull
  public final TextView txtCancelBrighy;

  @NonNull
  public final View view100percent;

  @NonNull
  public final View view50percent;

  @NonNull
  public final View viewOne;

  /**
   * Reachable only from bind, so all eight views are known to exist.
   */
  private DialogBottomBrighynessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txt100percent, @NonNull TextView txt50percent, @NonNull TextView txtAuto,
      @NonNull TextView txtBrigy, @NonNull TextView txtCancelBrighy, @NonNull View view100percent,
      @NonNull View view50percent, @NonNull View viewOne) {
    this.rootView = rootView;
    this.txt100percent = txt100percent;
    this.txt50percent = txt50percent;
    this.txtAuto = txtAuto;
    this.txtBrigy = txtBrigy;
    this.txtCancelBrighy = txtCancelBrighy;
    this.view100percent = view100percent;
    this.view50percent = view50percent;
    this.viewOne = viewOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomBrighynessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomBrighynessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root even when parent is given, since
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_bottom_brighyness, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomBrighynessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.txt100percent;
      TextView txt100percent = rootView.findViewById(id);
      if (txt100percent == null) {
        break missingId;
      }

      // Example: a tree with txt100percent but without txt50percent leaves id at
      // R.id.txt50percent, and the thrown message names that id.
      id = R.id.txt50percent;
      TextView txt50percent = rootView.findViewById(id);
      if (txt50percent == null) {
        break missingId;
      }

      id = R.id.txtAuto;
      TextView txtAuto = rootView.findViewById(id);
      if (txtAuto == null) {
        break missingId;
      }

      id = R.id.txtBrigy;
      TextView txtBrigy = rootView.findViewById(id);
      if (txtBrigy == null) {
        break missingId;
      }

      id = R.id.txtCancelBrighy;
      TextView txtCancelBrighy = rootView.findViewById(id);
      if (txtCancelBrighy == null) {
        break missingId;
      }

      id = R.id.view100percent;
      // Typed as plain View, so this lookup accepts a view of any class with the id; only absence
      // fails.
      View view100percent = rootView.findViewById(id);
      if (view100percent == null) {
        break missingId;
      }

      id = R.id.view50percent;
      View view50percent = rootView.findViewById(id);
      if (view50percent == null) {
        break missingId;
      }

      id = R.id.viewOne;
      // Last check: getting past it means all eight lookups succeeded.
      View viewOne = rootView.findViewById(id);
      if (viewOne == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogBottomBrighynessBinding((LinearLayout) rootView, txt100percent, txt50percent,
          txtAuto, txtBrigy, txtCancelBrighy, view100percent, view50percent, viewOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
