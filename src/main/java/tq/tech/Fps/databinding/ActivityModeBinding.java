/*
 * Holds typed references to six views of the activity_mode layout, plus its LinearLayout root: two
 * TextViews, two ImageViews, a RecyclerView and a RelativeLayout. inflate builds the view tree and
 * hands its root to bind. bind fetches each view by id and constructs the binding only when all
 * six exist; otherwise it throws, naming the first missing id.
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

public final class ActivityModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView demo4;

  @NonNull
  public final ImageView imgBackMode;

  @NonNull
  public final ImageView imgCustom;

  /**
   * Only the reference is held; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView recyclerMode;

  @NonNull
  public final RelativeLayout rlAddMode;

  @NonNull
  public final TextView txtTitleMode;

  private ActivityModeBinding(@NonNull LinearLayout rootView, @NonNull TextView demo4,
      @NonNull ImageView imgBackMode, @NonNull ImageView imgCustom,
      @NonNull RecyclerView recyclerMode, @NonNull RelativeLayout rlAddMode,
      @NonNull TextView txtTitleMode) {
    this.rootView = rootView;
    this.demo4 = demo4;
    this.imgBackMode = imgBackMode;
    this.imgCustom = imgCustom;
    this.recyclerMode = recyclerMode;
    this.rlAddMode = rlAddMode;
    this.txtTitleMode = txtTitleMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here so the returned view is the layout root that bind
    // needs. Attaching, when requested, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModeBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it is the id that was not found. For
    // example, it is R.id.recyclerMode if demo4, imgBackMode and imgCustom were found but
    // recyclerMode was not.
    int id;
    missingId: {
      id = R.id.demo4;
      TextView demo4 = rootView.findViewById(id);
      if (demo4 == null) {
        break missingId;
      }

      id = R.id.imgBackMode;
      ImageView imgBackMode = rootView.findViewById(id);
      if (imgBackMode == null) {
        break missingId;
      }

      id = R.id.imgCustom;
      ImageView imgCustom = rootView.findViewById(id);
      if (imgCustom == null) {
        break missingId;
      }

      id = R.id.recyclerMode;
      RecyclerView recyclerMode = rootView.findViewById(id);
      if (recyclerMode == null) {
        break missingId;
      }

      id = R.id.rlAddMode;
      RelativeLayout rlAddMode = rootView.findViewById(id);
      if (rlAddMode == null) {
        break missingId;
      }

      id = R.id.txtTitleMode;
      TextView txtTitleMode = rootView.findViewById(id);
      if (txtTitleMode == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ActivityModeBinding((LinearLayout) rootView, demo4, imgBackMode, imgCustom,
          recyclerMode, rlAddMode, txtTitleMode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
