/*
 * Binds the activity_uploadsavshizuku layout to typed fields. It uses the same IDs and view types
 * as the uploadsav binding, but inflates a different layout resource. Callers either inflate
 * through one of the two inflate methods or pass an existing tree to bind. bind checks
 * adContainer2, the three LinearLayouts, textView, tutorial and upload in turn, and stops at the
 * first one missing. The result is an immutable holder whose getRoot returns the ConstraintLayout
 * the layout was built on.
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
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.admanager.AdManagerAdView;

import tq.tech.Fps.R;

public final class ActivityUploadsavshizukuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Ad view from Google Mobile Ads. The binding keeps only the reference and does not configure or
   * load it.
   */
  @NonNull
  public final AdManagerAdView adContainer2;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final TextView textView;

  @NonNull
  public final Button tutorial;

  @NonNull
  public final ImageButton upload;

  /**
   * Private constructor. Every argument has already been checked for null in bind, so no field
   * here can be null.
   */
  private ActivityUploadsavshizukuBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdManagerAdView adContainer2, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout6,
      @NonNull TextView textView, @NonNull Button tutorial, @NonNull ImageButton upload) {
    this.rootView = rootView;
    this.adContainer2 = adContainer2;
    this.linearLayout = linearLayout;
    this.linearLayout4 = linearLayout4;
    this.linearLayout6 = linearLayout6;
    this.textView = textView;
    this.tutorial = tutorial;
    this.upload = upload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadsavshizukuBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload. There is no parent to take layout parameters from, and the inflated
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadsavshizukuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, so addView below runs only when
    // attachToParent is true. That branch needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_uploadsavshizuku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadsavshizukuBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the constructor call and jumps to the error path,
    // with id naming the view that was not found.
    missingId: {
      id = R.id.adContainer2;
      AdManagerAdView adContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (adContainer2 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tutorial;
      Button tutorial = ViewBindings.findChildViewById(rootView, id);
      if (tutorial == null) {
        break missingId;
      }

      id = R.id.upload;
      ImageButton upload = ViewBindings.findChildViewById(rootView, id);
      if (upload == null) {
        break missingId;
      }

      // The cast works only when the inflated root is a ConstraintLayout; otherwise
      // ClassCastException is thrown.
      return new ActivityUploadsavshizukuBinding((ConstraintLayout) rootView, adContainer2,
          linearLayout, linearLayout4, linearLayout6, textView, tutorial, upload);
    }
    // Reports the ID of the first failed lookup. If, for example, linearLayout4 is missing, the
    // later lookups for linearLayout6 through upload never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
