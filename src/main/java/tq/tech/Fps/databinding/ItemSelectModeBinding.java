/*
 * Holds typed references to the views of the item_select_mode layout: a RelativeLayout root with
 * two ImageViews and a TextView. Both inflate overloads end in bind, and callers can also pass an
 * already inflated root to bind directly. bind looks up each child by ID and throws a
 * NullPointerException naming the first ID it cannot find.
 */
package tq.tech.Fps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tq.tech.Fps.R;

public final class ItemSelectModeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvCheckitemSelectMode;

  @NonNull
  public final ImageView imvItemSelectMode;

  @NonNull
  public final TextView txtItemSelectMode;

  private ItemSelectModeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvCheckitemSelectMode, @NonNull ImageView imvItemSelectMode,
      @NonNull TextView txtItemSelectMode) {
    this.rootView = rootView;
    this.imvCheckitemSelectMode = imvCheckitemSelectMode;
    this.imvItemSelectMode = imvItemSelectMode;
    this.txtItemSelectMode = txtItemSelectMode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the view, so the parent only supplies layout
    // parameters; the view is attached by the explicit addView below, and only when requested.
    View root = inflater.inflate(R.layout.item_select_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectModeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup, so on a null result and break it still holds the failed
    // ID; for example, if the text view is absent, the message names the resource name of
    // txt_item_select_mode.
    missingId: {
      id = R.id.imv_CheckitemSelectMode;
      ImageView imvCheckitemSelectMode = rootView.findViewById(id);
      if (imvCheckitemSelectMode == null) {
        break missingId;
      }

      id = R.id.imv_itemSelectMode;
      ImageView imvItemSelectMode = rootView.findViewById(id);
      if (imvItemSelectMode == null) {
        break missingId;
      }

      id = R.id.txt_item_select_mode;
      TextView txtItemSelectMode = rootView.findViewById(id);
      if (txtItemSelectMode == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of any other view type throws
      // ClassCastException here.
      return new ItemSelectModeBinding((RelativeLayout) rootView, imvCheckitemSelectMode,
          imvItemSelectMode, txtItemSelectMode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
