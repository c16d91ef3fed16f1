/*
 * Inflates the activity_upload90sav layout and keeps typed references to its ConstraintLayout root
 * and six views inside it. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up each view by id in a fixed order. It either throws a NullPointerException naming
 * the first id it cannot find or returns an instance whose public fields are all non-null.
 */
package tq.tech.Fps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tq.tech.Fps.R;

public final class ActivityUpload90savBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final Button tutorial;

  @NonNull
  public final ImageButton upload;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityUpload90savBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout6,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull Button tutorial,
      @NonNull ImageButton upload) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.linearLayout6 = linearLayout6;
    this.textView = textView;
    this.textView2 = textView2;
    this.tutorial = tutorial;
    this.upload = upload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpload90savBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without layout params from any container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpload90savBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so the inflater returns the layout's own root rather than
    // parent, which is what bind expects; parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_upload90sav, parent, false);
    // Attaching is done by hand instead, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpload90savBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Example: if linearLayout is found but linearLayout6 is not, id still holds
      // R.id.linearLayout6 at the break, and the exception names that id.
      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = rootView.findViewById(id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tutorial;
      Button tutorial = rootView.findViewById(id);
      if (tutorial == null) {
        break missingId;
      }

      id = R.id.upload;
      ImageButton upload = rootView.findViewById(id);
      if (upload == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new ActivityUpload90savBinding((ConstraintLayout) rootView, linearLayout,
          linearLayout6, textView, textView2, tutorial, upload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
