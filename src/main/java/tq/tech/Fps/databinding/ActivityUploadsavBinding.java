/*
 * Wraps the activity_uploadsav layout in typed, final fields: a ConstraintLayout root, an ad view,
 * three LinearLayouts, a label, a tutorial button and an upload image button. inflate builds the
 * view tree and hands it to bind. bind resolves each ID in a fixed order and either builds an
 * instance or throws NullPointerException naming the first missing ID. Each field is set once in
 * the private constructor and never changes afterwards.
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

public final class ActivityUploadsavBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Google Mobile Ads banner view found in the layout. This class only holds the reference and
   * starts no ad request.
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
   * Reached only from bind, which has already checked every argument for null. That is why the
   * fields can carry NonNull without further checks.
   */
  private ActivityUploadsavBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityUploadsavBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout parameters at inflation time and is left
    // unattached for the caller to place, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadsavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps the parent's layout
    // parameters while letting bind run on the new root. A true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_uploadsav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadsavBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Lookups run from adContainer2 through upload in this order. Reordering them changes which ID
    // is reported when several views are missing at once.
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

      // The cast requires the layout's root to be a ConstraintLayout, or ClassCastException is
      // thrown here.
      return new ActivityUploadsavBinding((ConstraintLayout) rootView, adContainer2, linearLayout,
          linearLayout4, linearLayout6, textView, tutorial, upload);
    }
    // Turns the failing ID into its full resource name. If only upload is absent, all six earlier
    // lookups succeed and the message names upload.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
