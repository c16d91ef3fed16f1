/*
 * Holds references to six views of the activity_popup layout, plus its LinearLayout root: two
 * ImageViews, three RelativeLayouts and one plain View. inflate inflates the layout and passes its
 * root to bind. bind looks up each view by id in turn and either constructs the binding or throws
 * with the name of the first id it could not find.
 */
package tq.tech.Fps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tq.tech.Fps.R;

public final class ActivityPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final ImageView imgSort;

  @NonNull
  public final RelativeLayout rlOptions;

  @NonNull
  public final RelativeLayout rlSelect;

  @NonNull
  public final RelativeLayout rlSortMain;

  /**
   * Typed as plain View, so bind accepts whatever widget carries the view id; only its absence
   * makes bind fail.
   */
  @NonNull
  public final View view;

  private ActivityPopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSelect,
      @NonNull ImageView imgSort, @NonNull RelativeLayout rlOptions,
      @NonNull RelativeLayout rlSelect, @NonNull RelativeLayout rlSortMain, @NonNull View view) {
    this.rootView = rootView;
    this.imgSelect = imgSelect;
    this.imgSort = imgSort;
    this.rlOptions = rlOptions;
    this.rlSelect = rlSelect;
    this.rlSortMain = rlSortMain;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root, not the parent, is returned. If attachToParent is
    // true, parent must be non-null since addView is called on it.
    View root = inflater.inflate(R.layout.activity_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters for reporting: if both imgSelect and rlOptions are missing, the break at
      // imgSelect leaves id as R.id.imgSelect, and rlOptions is never checked.
      id = R.id.imgSelect;
      ImageView imgSelect = rootView.findViewById(id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.imgSort;
      ImageView imgSort = rootView.findViewById(id);
      if (imgSort == null) {
        break missingId;
      }

      id = R.id.rlOptions;
      RelativeLayout rlOptions = rootView.findViewById(id);
      if (rlOptions == null) {
        break missingId;
      }

      id = R.id.rlSelect;
      RelativeLayout rlSelect = rootView.findViewById(id);
      if (rlSelect == null) {
        break missingId;
      }

      id = R.id.rlSortMain;
      RelativeLayout rlSortMain = rootView.findViewById(id);
      if (rlSortMain == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new ActivityPopupBinding((LinearLayout) rootView, imgSelect, imgSort, rlOptions,
          rlSelect, rlSortMain, view);
    }
    // getResourceName expands the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
