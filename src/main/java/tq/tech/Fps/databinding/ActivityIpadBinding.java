/*
 * Holds typed references to the views of the activity_ipad layout: two LinearLayouts, a
 * RadioGroup, two RadioButtons named on and off, two TextViews and the Button tuto. inflate builds
 * R.layout.activity_ipad and passes the root to bind, which checks each required view in turn and
 * throws a NullPointerException naming the first missing id. Unlike the other fields, main is not
 * looked up by id: it is the root ScrollView itself, so main and getRoot() return the same object.
 */
package tq.tech.Fps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tq.tech.Fps.R;

public final class ActivityIpadBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout9;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ScrollView main;

  @NonNull
  public final RadioButton off;

  @NonNull
  public final RadioButton on;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final Button tuto;

  private ActivityIpadBinding(@NonNull ScrollView rootView, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout9, @NonNull ScrollView main, @NonNull RadioButton off,
      @NonNull RadioButton on, @NonNull RadioGroup radiogroup, @NonNull TextView textView2,
      @NonNull TextView textView6, @NonNull Button tuto) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.linearLayout9 = linearLayout9;
    this.main = main;
    this.off = off;
    this.on = on;
    this.radiogroup = radiogroup;
    this.textView2 = textView2;
    this.textView6 = textView6;
    this.tuto = tuto;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIpadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to inflate; attaching happens afterwards through
   * addView, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ActivityIpadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ipad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIpadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in order and the first null breaks out with id set to it; for example, a layout
    // that lacks only tuto leaves id equal to R.id.tuto after seven successful lookups.
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      // No id is set here because the root needs no search; if the root is not a ScrollView, this
      // cast throws ClassCastException before off, on and the later views are searched.
      ScrollView main = (ScrollView) rootView;

      id = R.id.off;
      RadioButton off = ViewBindings.findChildViewById(rootView, id);
      if (off == null) {
        break missingId;
      }

      id = R.id.on;
      RadioButton on = ViewBindings.findChildViewById(rootView, id);
      if (on == null) {
        break missingId;
      }

      id = R.id.radiogroup;
      RadioGroup radiogroup = ViewBindings.findChildViewById(rootView, id);
      if (radiogroup == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tuto;
      Button tuto = ViewBindings.findChildViewById(rootView, id);
      if (tuto == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so the same ScrollView fills both rootView and
      // main.
      return new ActivityIpadBinding((ScrollView) rootView, linearLayout, linearLayout9, main, off,
          on, radiogroup, textView2, textView6, tuto);
    }
    // Reached only through a break, with id holding the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
