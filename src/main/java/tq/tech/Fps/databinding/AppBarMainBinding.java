/*
 * Wraps the app_bar_main layout: a CoordinatorLayout root holding an androidx Toolbar, a title
 * TextView, two ImageViews, an ImageButton and three LinearLayouts. Inflating goes through bind,
 * which fetches each of the eight views by id. It stops at the first one absent from the tree and
 * throws a NullPointerException with that id's resource name, so a returned instance never carries
 * a null view field.
 */
package tq.tech.Fps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import tq.tech.Fps.R;

public final class AppBarMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton imgBtnAdd;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final LinearLayout llApply;

  @NonNull
  public final LinearLayout llApplyView;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final ImageView navHeard;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Only bind calls this, and only once every lookup has succeeded.
   */
  private AppBarMainBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageButton imgBtnAdd,
      @NonNull ImageView imgMore, @NonNull LinearLayout llApply,
      @NonNull LinearLayout llApplyView, @NonNull LinearLayout llDelete,
      @NonNull ImageView navHeard, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.imgBtnAdd = imgBtnAdd;
    this.imgMore = imgMore;
    this.llApply = llApply;
    this.llApplyView = llApplyView;
    this.llDelete = llDelete;
    this.navHeard = navHeard;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag stays false so it returns this layout's root, not parent; the
    // optional attach happens on the next lines.
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgBtnAdd;
      // findViewById searches rootView and all its descendants; the result is cast to ImageButton
      // on assignment, so a view of another class under this id throws ClassCastException.
      ImageButton imgBtnAdd = rootView.findViewById(id);
      if (imgBtnAdd == null) {
        break missingId;
      }

      id = R.id.imgMore;
      ImageView imgMore = rootView.findViewById(id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.llApply;
      LinearLayout llApply = rootView.findViewById(id);
      if (llApply == null) {
        break missingId;
      }

      id = R.id.llApplyView;
      LinearLayout llApplyView = rootView.findViewById(id);
      if (llApplyView == null) {
        break missingId;
      }

      id = R.id.llDelete;
      LinearLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.navHeard;
      ImageView navHeard = rootView.findViewById(id);
      if (navHeard == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The layout id is toolbar_title; only the field name is camel-cased.
      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new AppBarMainBinding((CoordinatorLayout) rootView, imgBtnAdd, imgMore, llApply,
          llApplyView, llDelete, navHeard, toolbar, toolbarTitle);
    }
    // getResourceName yields a name like package:id/toolbar_title, so the message shows which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
