/*
 * Holds typed references to the views of the activity_fragment_settings layout so callers read
 * fields instead of repeating id lookups. Both inflate overloads build the tree and hand its root
 * to bind, which can also be called on a root inflated elsewhere. bind looks up each required
 * child by id in a fixed order and reaches the private constructor only when every lookup
 * succeeded, so each public field of a returned instance is non-null. The first missing id aborts
 * with an exception naming it.
 */
package tq.tech.Fps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import tq.tech.Fps.R;

public final class ActivityFragmentSettingsBinding {
  /**
   * Typed as LinearLayout because bind casts the view it receives; exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout excludedAppsRow;

  @NonNull
  public final LinearLayout fixissues;

  @NonNull
  public final ImageView iconForward;

  @NonNull
  public final LottieAnimationView iconRefresh2;

  @NonNull
  public final LinearLayout instagram;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final LinearLayout privacy;

  @NonNull
  public final LinearLayout review;

  @NonNull
  public final LinearLayout settingsContainer;

  @NonNull
  public final LinearLayout shareCard;

  /**
   * The view with this id must be a SwitchCompat or a subclass, because the typed assignment in
   * bind otherwise fails with ClassCastException.
   */
  @NonNull
  public final SwitchCompat switchDarkTheme;

  @NonNull
  public final LinearLayout telegram;

  @NonNull
  public final LinearLayout themeCard;

  @NonNull
  public final LinearLayout topHeader;

  @NonNull
  public final LinearLayout website;

  @NonNull
  public final LinearLayout youtube;

  /**
   * Private, so the non-null checks in bind cannot be bypassed.
   */
  private ActivityFragmentSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout excludedAppsRow, @NonNull LinearLayout fixissues,
      @NonNull ImageView iconForward, @NonNull LottieAnimationView iconRefresh2,
      @NonNull LinearLayout instagram, @NonNull LinearLayout main, @NonNull LinearLayout privacy,
      @NonNull LinearLayout review, @NonNull LinearLayout settingsContainer,
      @NonNull LinearLayout shareCard, @NonNull SwitchCompat switchDarkTheme,
      @NonNull LinearLayout telegram, @NonNull LinearLayout themeCard,
      @NonNull LinearLayout topHeader, @NonNull LinearLayout website,
      @NonNull LinearLayout youtube) {
    this.rootView = rootView;
    this.excludedAppsRow = excludedAppsRow;
    this.fixissues = fixissues;
    this.iconForward = iconForward;
    this.iconRefresh2 = iconRefresh2;
    this.instagram = instagram;
    this.main = main;
    this.privacy = privacy;
    this.review = review;
    this.settingsContainer = settingsContainer;
    this.shareCard = shareCard;
    this.switchDarkTheme = switchDarkTheme;
    this.telegram = telegram;
    this.themeCard = themeCard;
    this.topHeader = topHeader;
    this.website = website;
    this.youtube = youtube;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no LayoutParams from one and is left detached.
   */
  @NonNull
  public static ActivityFragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; passing parent only lets it build the root's
    // LayoutParams, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_fragment_settings, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly;
    // the view is added before bind runs, so a bind failure leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from any inflation path; the lookups search beneath the root, so the root's own
   * id is not matched.
   */
  @NonNull
  public static ActivityFragmentSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still holding the failing id; only a full
    // pass reaches the return inside.
    missingId: {
      id = R.id.excludedAppsRow;
      LinearLayout excludedAppsRow = ViewBindings.findChildViewById(rootView, R.id.excludedAppsRow);
      if (excludedAppsRow == null) {
        break missingId;
      }

      id = R.id.fixissues;
      LinearLayout fixissues = ViewBindings.findChildViewById(rootView, R.id.fixissues);
      if (fixissues == null) {
        break missingId;
      }

      id = R.id.iconForward;
      ImageView iconForward = ViewBindings.findChildViewById(rootView, R.id.iconForward);
      if (iconForward == null) {
        break missingId;
      }

      id = R.id.iconRefresh2;
      LottieAnimationView iconRefresh2 = ViewBindings.findChildViewById(rootView, R.id.iconRefresh2);
      if (iconRefresh2 == null) {
        break missingId;
      }

      id = R.id.instagram;
      LinearLayout instagram = ViewBindings.findChildViewById(rootView, R.id.instagram);
      if (instagram == null) {
        break missingId;
      }

      id = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, R.id.main);
      if (main == null) {
        break missingId;
      }

      id = R.id.privacy;
      LinearLayout privacy = ViewBindings.findChildViewById(rootView, R.id.privacy);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.review;
      LinearLayout review = ViewBindings.findChildViewById(rootView, R.id.review);
      if (review == null) {
        break missingId;
      }

      id = R.id.settingsContainer;
      LinearLayout settingsContainer = ViewBindings.findChildViewById(rootView, R.id.settingsContainer);
      if (settingsContainer == null) {
        break missingId;
      }

      id = R.id.shareCard;
      LinearLayout shareCard = ViewBindings.findChildViewById(rootView, R.id.shareCard);
      if (shareCard == null) {
        break missingId;
      }

      id = R.id.switchDarkTheme;
      SwitchCompat switchDarkTheme = ViewBindings.findChildViewById(rootView, R.id.switchDarkTheme);
      if (switchDarkTheme == null) {
        break missingId;
      }

      id = R.id.telegram;
      LinearLayout telegram = ViewBindings.findChildViewById(rootView, R.id.telegram);
      if (telegram == null) {
        break missingId;
      }

      id = R.id.themeCard;
      LinearLayout themeCard = ViewBindings.findChildViewById(rootView, R.id.themeCard);
      if (themeCard == null) {
        break missingId;
      }

      id = R.id.topHeader;
      LinearLayout topHeader = ViewBindings.findChildViewById(rootView, R.id.topHeader);
      if (topHeader == null) {
        break missingId;
      }

      id = R.id.website;
      LinearLayout website = ViewBindings.findChildViewById(rootView, R.id.website);
      if (website == null) {
        break missingId;
      }

      id = R.id.youtube;
      LinearLayout youtube = ViewBindings.findChildViewById(rootView, R.id.youtube);
      if (youtube == null) {
        break missingId;
      }

      // rootView is cast only after the lookups, so a root that is not a LinearLayout throws
      // ClassCastException only when each child was found.
      return new ActivityFragmentSettingsBinding((LinearLayout) rootView, excludedAppsRow, fixissues,
          iconForward, iconRefresh2, instagram, main, privacy, review, settingsContainer, shareCard,
          switchDarkTheme, telegram, themeCard, topHeader, website, youtube);
    }
    // Example: if excludedAppsRow and fixissues are found but iconForward is not, id is
    // R.id.iconForward and this yields a name of the form package:id/iconForward.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked exception propagates out of bind and inflate; its message is the fixed prefix
    // joined to that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
