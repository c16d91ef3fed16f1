/*
 * Turns the dialog_fps_unlocked layout into a holder of five typed child-view references under a
 * ScrollView root. Inflate creates the tree and forwards the root to bind, which resolves each id
 * in a fixed order and constructs the holder only when every lookup succeeds.
 */
package tq.tech.Fps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tq.tech.Fps.R;

public final class DialogFpsUnlockedBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as FrameLayout, so the view with this id in the layout must be a FrameLayout, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnRateUs;

  @NonNull
  public final TextView fpsUnlockedText;

  @NonNull
  public final ImageView uc;

  private DialogFpsUnlockedBinding(@NonNull ScrollView rootView, @NonNull FrameLayout adContainer,
      @NonNull Button btnClose, @NonNull Button btnRateUs, @NonNull TextView fpsUnlockedText,
      @NonNull ImageView uc) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnClose = btnClose;
    this.btnRateUs = btnRateUs;
    this.fpsUnlockedText = fpsUnlockedText;
    this.uc = uc;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFpsUnlockedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFpsUnlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that inflate returns the ScrollView itself rather than the
    // parent. Attaching is done by hand afterwards and needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_fps_unlocked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFpsUnlockedBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, R.id.adContainer);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, R.id.btnClose);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnRateUs;
      Button btnRateUs = ViewBindings.findChildViewById(rootView, R.id.btnRateUs);
      if (btnRateUs == null) {
        break missingId;
      }

      id = R.id.fpsUnlockedText;
      TextView fpsUnlockedText = ViewBindings.findChildViewById(rootView, R.id.fpsUnlockedText);
      if (fpsUnlockedText == null) {
        break missingId;
      }

      id = R.id.uc;
      ImageView uc = ViewBindings.findChildViewById(rootView, R.id.uc);
      if (uc == null) {
        break missingId;
      }

      // Only reached after all five lookups succeed; a root that is not a ScrollView throws
      // ClassCastException.
      return new DialogFpsUnlockedBinding((ScrollView) rootView, adContainer, btnClose, btnRateUs,
          fpsUnlockedText, uc);
    }
    // id holds the lookup that failed. For example, if btnRateUs is missing but adContainer and
    // btnClose are present, the message names the btnRateUs id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
