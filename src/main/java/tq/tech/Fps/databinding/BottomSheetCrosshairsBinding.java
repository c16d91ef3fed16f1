/*
 * Holds typed references to the bottom_sheet_crosshairs layout, which is a LinearLayout root and
 * one RecyclerView. bind requires that RecyclerView and throws if it cannot find it. inflate
 * creates the tree and passes it to bind.
 */
package tq.tech.Fps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tq.tech.Fps.R;

public final class BottomSheetCrosshairsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bottomSheetRecyclerView;

  private BottomSheetCrosshairsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bottomSheetRecyclerView) {
    this.rootView = rootView;
    this.bottomSheetRecyclerView = bottomSheetRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCrosshairsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller must attach getRoot(), for example to a bottom sheet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCrosshairsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true, addView attaches the root and parent
    // must be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_crosshairs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCrosshairsBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always means bottomSheetRecyclerView is missing, and the
    // message names that id.
    missingId: {
      id = R.id.bottomSheetRecyclerView;
      RecyclerView bottomSheetRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetRecyclerView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a LinearLayout.
      return new BottomSheetCrosshairsBinding((LinearLayout) rootView, bottomSheetRecyclerView);
    }
    // getResourceName turns the missing id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
