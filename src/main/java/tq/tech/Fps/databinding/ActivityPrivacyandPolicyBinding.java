/*
 * Binds the activity_privacyand_policy layout, a ScrollView root that holds three TextViews found
 * by the ids applovin, google and shizuku. It follows the same inflate-then-bind path as the other
 * bindings here: bind looks up each id, throws a NullPointerException naming the first one
 * missing, and only then builds the object.
 */
package tq.tech.Fps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tq.tech.Fps.R;

public final class ActivityPrivacyandPolicyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView applovin;

  @NonNull
  public final TextView google;

  @NonNull
  public final TextView shizuku;

  private ActivityPrivacyandPolicyBinding(@NonNull ScrollView rootView, @NonNull TextView applovin,
      @NonNull TextView google, @NonNull TextView shizuku) {
    this.rootView = rootView;
    this.applovin = applovin;
    this.google = google;
    this.shizuku = shizuku;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyandPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyandPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the inflated ScrollView root and not
    // parent. Passing attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_privacyand_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyandPolicyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception below.
    int id;
    // Looks up applovin, google and shizuku in that order; if google and shizuku were both absent,
    // the message would name only google.
    missingId: {
      id = R.id.applovin;
      TextView applovin = ViewBindings.findChildViewById(rootView, id);
      if (applovin == null) {
        break missingId;
      }

      id = R.id.google;
      TextView google = ViewBindings.findChildViewById(rootView, id);
      if (google == null) {
        break missingId;
      }

      id = R.id.shizuku;
      TextView shizuku = ViewBindings.findChildViewById(rootView, id);
      if (shizuku == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups, so a non-ScrollView root that has all
      // three ids throws ClassCastException instead.
      return new ActivityPrivacyandPolicyBinding((ScrollView) rootView, applovin, google, shizuku);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
