/*
 * Holds typed references into the item_sensitivity_section layout, a CardView whose header is made
 * of a colour view, a title and a badge, with a LinearLayout container for rows below them.
 * inflate loads the layout unattached, optionally adds it to the given parent, then delegates to
 * bind. bind resolves the four children in declaration order and throws on the first absent one,
 * naming its resource. The holder exposes the card as its root.
 */
package tq.tech.Fps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tq.tech.Fps.R;

public final class ItemSensitivitySectionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Container into which callers can add row views; the binding itself only locates it and never
   * fills it.
   */
  @NonNull
  public final LinearLayout llRows;

  @NonNull
  public final TextView tvSectionBadge;

  @NonNull
  public final TextView tvSectionTitle;

  @NonNull
  public final View vHeaderColor;

  private ItemSensitivitySectionBinding(@NonNull CardView rootView, @NonNull LinearLayout llRows,
      @NonNull TextView tvSectionBadge, @NonNull TextView tvSectionTitle,
      @NonNull View vHeaderColor) {
    this.rootView = rootView;
    this.llRows = llRows;
    this.tvSectionBadge = tvSectionBadge;
    this.tvSectionTitle = tvSectionTitle;
    this.vHeaderColor = vHeaderColor;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSensitivitySectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSensitivitySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately with addView so that the inflated card, not the parent, is what
    // gets bound. This requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_sensitivity_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSensitivitySectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order ll_rows, tv_section_badge, tv_section_title, v_header_color. If
      // both the badge and the title are missing, only tv_section_badge is reported.
      LinearLayout llRows = ViewBindings.findChildViewById(rootView, R.id.ll_rows);
      if (llRows == null) {
        id = R.id.ll_rows;
        break missingId;
      }

      TextView tvSectionBadge = ViewBindings.findChildViewById(rootView, R.id.tv_section_badge);
      if (tvSectionBadge == null) {
        id = R.id.tv_section_badge;
        break missingId;
      }

      TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, R.id.tv_section_title);
      if (tvSectionTitle == null) {
        id = R.id.tv_section_title;
        break missingId;
      }

      View vHeaderColor = ViewBindings.findChildViewById(rootView, R.id.v_header_color);
      if (vHeaderColor == null) {
        id = R.id.v_header_color;
        break missingId;
      }

      // The cast runs only after every child has been found, so a root that is not a CardView
      // surfaces as a ClassCastException rather than a missing-view message.
      return new ItemSensitivitySectionBinding((CardView) rootView, llRows, tvSectionBadge,
          tvSectionTitle, vHeaderColor);
    }
    // Reached only through a break, so id always holds the one lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
