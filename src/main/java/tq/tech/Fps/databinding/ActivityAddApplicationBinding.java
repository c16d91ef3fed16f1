/*
 * Holds typed references to eight views of the activity_add_application layout plus its
 * LinearLayout root. Both inflate overloads inflate that layout and pass its root to bind. bind
 * can also be called on a view tree inflated elsewhere. bind finds every view by id before it
 * calls the private constructor, so an instance exists only when all eight were found.
 */
package tq.tech.Fps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tq.tech.Fps.R;

public final class ActivityAddApplicationBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it with the LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBackAdd;

  @NonNull
  public final ImageView imgSort;

  @NonNull
  public final ImageView imgSortApp;

  @NonNull
  public final RecyclerView recycApps;

  @NonNull
  public final RelativeLayout rlSave;

  @NonNull
  public final RelativeLayout rlSort;

  @NonNull
  public final RelativeLayout rlSortApp;

  @NonNull
  public final TextView txtNameSort;

  private ActivityAddApplicationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBackAdd, @NonNull ImageView imgSort, @NonNull ImageView imgSortApp,
      @NonNull RecyclerView recycApps, @NonNull RelativeLayout rlSave,
      @NonNull RelativeLayout rlSort, @NonNull RelativeLayout rlSortApp,
      @NonNull TextView txtNameSort) {
    this.rootView = rootView;
    this.imgBackAdd = imgBackAdd;
    this.imgSort = imgSort;
    this.imgSortApp = imgSortApp;
    this.recycApps = recycApps;
    this.rlSave = rlSave;
    this.rlSort = rlSort;
    this.rlSortApp = rlSortApp;
    this.txtNameSort = txtNameSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is not attached to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call, so inflate returns the layout's own root rather
    // than the parent. A non-null parent only supplies layout params, and attaching happens just
    // below.
    View root = inflater.inflate(R.layout.activity_add_application, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddApplicationBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null. For example, if imgBackAdd is
      // found but imgSort is not, the break leaves id equal to R.id.imgSort and only that id is
      // reported.
      id = R.id.imgBackAdd;
      ImageView imgBackAdd = rootView.findViewById(id);
      if (imgBackAdd == null) {
        break missingId;
      }

      id = R.id.imgSort;
      ImageView imgSort = rootView.findViewById(id);
      if (imgSort == null) {
        break missingId;
      }

      id = R.id.imgSortApp;
      ImageView imgSortApp = rootView.findViewById(id);
      if (imgSortApp == null) {
        break missingId;
      }

      id = R.id.recycApps;
      RecyclerView recycApps = rootView.findViewById(id);
      if (recycApps == null) {
        break missingId;
      }

      id = R.id.rlSave;
      RelativeLayout rlSave = rootView.findViewById(id);
      if (rlSave == null) {
        break missingId;
      }

      id = R.id.rlSort;
      RelativeLayout rlSort = rootView.findViewById(id);
      if (rlSort == null) {
        break missingId;
      }

      id = R.id.rlSortApp;
      RelativeLayout rlSortApp = rootView.findViewById(id);
      if (rlSortApp == null) {
        break missingId;
      }

      id = R.id.txtNameSort;
      TextView txtNameSort = rootView.findViewById(id);
      if (txtNameSort == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; otherwise
      // ClassCastException is thrown.
      return new ActivityAddApplicationBinding((LinearLayout) rootView, imgBackAdd, imgSort,
          imgSortApp, recycApps, rlSave, rlSort, rlSortApp, txtNameSort);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
