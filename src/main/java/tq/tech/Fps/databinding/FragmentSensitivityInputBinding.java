/*
 * Holds typed references to the views of the fragment_sensitivity_input layout, whose root is a
 * CoordinatorLayout. inflate builds the tree from the layout and passes its root to bind; bind may
 * also be given a root inflated elsewhere. bind resolves each required child by id in declaration
 * order and calls the private constructor only after every lookup returned a view. As a result,
 * each public field of an instance is non-null and keeps pointing at the same view for the
 * instance's lifetime. The first id that cannot be found ends the lookup with an exception naming
 * it.
 */
package tq.tech.Fps.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import tq.tech.Fps.R;

/**
 * Immutable holder; the private constructor leaves the static factories as the only way to obtain
 * one.
 */
public final class FragmentSensitivityInputBinding {
  /**
   * Kept private and returned through getRoot; its type follows from the cast in bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final CardView bannerNoInternet;

  @NonNull
  public final MaterialButton btnGenerate;

  /**
   * Typed as LinearLayout, not a button class, so only LinearLayout and View methods are available
   * on it without a cast; the same holds for the other btnGyro and btnTier fields.
   */
  @NonNull
  public final LinearLayout btnGyroAlwaysOn;

  @NonNull
  public final LinearLayout btnGyroOff;

  @NonNull
  public final LinearLayout btnGyroScopeOnly;

  @NonNull
  public final LinearLayout btnTierHigh;

  @NonNull
  public final LinearLayout btnTierLow;

  @NonNull
  public final LinearLayout btnTierMid;

  @NonNull
  public final LinearLayout cardDeviceInfo;

  @NonNull
  public final LinearLayout containerExp;

  @NonNull
  public final LinearLayout containerFinger;

  @NonNull
  public final LinearLayout containerFps;

  @NonNull
  public final LinearLayout containerPlaystyle;

  @NonNull
  public final ProgressBar pbRam;

  /**
   * An ImageView rather than a RadioButton, so it carries no checked state of its own; the same
   * holds for the other radioGyro fields.
   */
  @NonNull
  public final ImageView radioGyroAlwaysOn;

  @NonNull
  public final ImageView radioGyroOff;

  @NonNull
  public final ImageView radioGyroScopeOnly;

  /**
   * This is androidx.appcompat.widget.Toolbar, not android.widget.Toolbar; the view with this id
   * must be the AppCompat class or a subclass, or the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAndroidVersion;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvFps;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvRamPercent;

  /**
   * Arguments follow the field declaration order; each is stored without further checks because
   * bind has already rejected nulls.
   */
  private FragmentSensitivityInputBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull CardView bannerNoInternet,
      @NonNull MaterialButton btnGenerate, @NonNull LinearLayout btnGyroAlwaysOn,
      @NonNull LinearLayout btnGyroOff, @NonNull LinearLayout btnGyroScopeOnly,
      @NonNull LinearLayout btnTierHigh, @NonNull LinearLayout btnTierLow,
      @NonNull LinearLayout btnTierMid, @NonNull LinearLayout cardDeviceInfo,
      @NonNull LinearLayout containerExp, @NonNull LinearLayout containerFinger,
      @NonNull LinearLayout containerFps, @NonNull LinearLayout containerPlaystyle,
      @NonNull ProgressBar pbRam, @NonNull ImageView radioGyroAlwaysOn,
      @NonNull ImageView radioGyroOff, @NonNull ImageView radioGyroScopeOnly,
      @NonNull Toolbar toolbar, @NonNull TextView tvAndroidVersion, @NonNull TextView tvDevice,
      @NonNull TextView tvFps, @NonNull TextView tvModel, @NonNull TextView tvRamPercent) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.bannerNoInternet = bannerNoInternet;
    this.btnGenerate = btnGenerate;
    this.btnGyroAlwaysOn = btnGyroAlwaysOn;
    this.btnGyroOff = btnGyroOff;
    this.btnGyroScopeOnly = btnGyroScopeOnly;
    this.btnTierHigh = btnTierHigh;
    this.btnTierLow = btnTierLow;
    this.btnTierMid = btnTierMid;
    this.cardDeviceInfo = cardDeviceInfo;
    this.containerExp = containerExp;
    this.containerFinger = containerFinger;
    this.containerFps = containerFps;
    this.containerPlaystyle = containerPlaystyle;
    this.pbRam = pbRam;
    this.radioGyroAlwaysOn = radioGyroAlwaysOn;
    this.radioGyroOff = radioGyroOff;
    this.radioGyroScopeOnly = radioGyroScopeOnly;
    this.toolbar = toolbar;
    this.tvAndroidVersion = tvAndroidVersion;
    this.tvDevice = tvDevice;
    this.tvFps = tvFps;
    this.tvModel = tvModel;
    this.tvRamPercent = tvRamPercent;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from one and is returned detached.
   */
  @NonNull
  public static FragmentSensitivityInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSensitivityInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent is passed only so the inflater can build
    // LayoutParams for the CoordinatorLayout root from the parent's type.
    View root = inflater.inflate(R.layout.fragment_sensitivity_input, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly; the
    // root is added before bind runs, so if bind throws the root stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout missing any required id fails here instead of returning an incomplete binding.
    return bind(root);
  }

  /**
   * The search covers the root's descendants, not the root itself, so the root's own id plays no
   * part.
   */
  @NonNull
  public static FragmentSensitivityInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every failed check breaks out of this labeled block, leaving id at the failing id; the
    // return inside is reached only after the last lookup succeeds.
    missingId: {
      id = R.id.adContainer;
      // The generic lookup takes its result type from the local variable, so a view of another
      // class under this id fails with ClassCastException here rather than returning null.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, R.id.adContainer);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.bannerNoInternet;
      CardView bannerNoInternet = ViewBindings.findChildViewById(rootView, R.id.bannerNoInternet);
      if (bannerNoInternet == null) {
        break missingId;
      }

      id = R.id.btnGenerate;
      MaterialButton btnGenerate = ViewBindings.findChildViewById(rootView, R.id.btnGenerate);
      if (btnGenerate == null) {
        break missingId;
      }

      id = R.id.btnGyroAlwaysOn;
      LinearLayout btnGyroAlwaysOn = ViewBindings.findChildViewById(rootView, R.id.btnGyroAlwaysOn);
      if (btnGyroAlwaysOn == null) {
        break missingId;
      }

      id = R.id.btnGyroOff;
      LinearLayout btnGyroOff = ViewBindings.findChildViewById(rootView, R.id.btnGyroOff);
      if (btnGyroOff == null) {
        break missingId;
      }

      id = R.id.btnGyroScopeOnly;
      LinearLayout btnGyroScopeOnly = ViewBindings.findChildViewById(rootView, R.id.btnGyroScopeOnly);
      if (btnGyroScopeOnly == null) {
        break missingId;
      }

      id = R.id.btnTierHigh;
      LinearLayout btnTierHigh = ViewBindings.findChildViewById(rootView, R.id.btnTierHigh);
      if (btnTierHigh == null) {
        break missingId;
      }

      id = R.id.btnTierLow;
      LinearLayout btnTierLow = ViewBindings.findChildViewById(rootView, R.id.btnTierLow);
      if (btnTierLow == null) {
        break missingId;
      }

      id = R.id.btnTierMid;
      LinearLayout btnTierMid = ViewBindings.findChildViewById(rootView, R.id.btnTierMid);
      if (btnTierMid == null) {
        break missingId;
      }

      id = R.id.cardDeviceInfo;
      LinearLayout cardDeviceInfo = ViewBindings.findChildViewById(rootView, R.id.cardDeviceInfo);
      if (cardDeviceInfo == null) {
        break missingId;
      }

      id = R.id.containerExp;
      LinearLayout containerExp = ViewBindings.findChildViewById(rootView, R.id.containerExp);
      if (containerExp == null) {
        break missingId;
      }

      id = R.id.containerFinger;
      LinearLayout containerFinger = ViewBindings.findChildViewById(rootView, R.id.containerFinger);
      if (containerFinger == null) {
        break missingId;
      }

      id = R.id.containerFps;
      LinearLayout containerFps = ViewBindings.findChildViewById(rootView, R.id.containerFps);
      if (containerFps == null) {
        break missingId;
      }

      id = R.id.containerPlaystyle;
      LinearLayout containerPlaystyle = ViewBindings.findChildViewById(rootView, R.id.containerPlaystyle);
      if (containerPlaystyle == null) {
        break missingId;
      }

      id = R.id.pbRam;
      ProgressBar pbRam = ViewBindings.findChildViewById(rootView, R.id.pbRam);
      if (pbRam == null) {
        break missingId;
      }

      id = R.id.radioGyroAlwaysOn;
      ImageView radioGyroAlwaysOn = ViewBindings.findChildViewById(rootView, R.id.radioGyroAlwaysOn);
      if (radioGyroAlwaysOn == null) {
        break missingId;
      }

      id = R.id.radioGyroOff;
      ImageView radioGyroOff = ViewBindings.findChildViewById(rootView, R.id.radioGyroOff);
      if (radioGyroOff == null) {
        break missingId;
      }

      id = R.id.radioGyroScopeOnly;
      ImageView radioGyroScopeOnly = ViewBindings.findChildViewById(rootView, R.id.radioGyroScopeOnly);
      if (radioGyroScopeOnly == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAndroidVersion;
      TextView tvAndroidVersion = ViewBindings.findChildViewById(rootView, R.id.tvAndroidVersion);
      if (tvAndroidVersion == null) {
        break missingId;
      }

      id = R.id.tvDevice;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, R.id.tvDevice);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tvFps;
      TextView tvFps = ViewBindings.findChildViewById(rootView, R.id.tvFps);
      if (tvFps == null) {
        break missingId;
      }

      id = R.id.tvModel;
      TextView tvModel = ViewBindings.findChildViewById(rootView, R.id.tvModel);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tvRamPercent;
      TextView tvRamPercent = ViewBindings.findChildViewById(rootView, R.id.tvRamPercent);
      if (tvRamPercent == null) {
        break missingId;
      }

      // The cast comes after the child lookups, so a root that is not a CoordinatorLayout is
      // reported as ClassCastException only when each child was found.
      return new FragmentSensitivityInputBinding((CoordinatorLayout) rootView, adContainer,
          bannerNoInternet, btnGenerate, btnGyroAlwaysOn, btnGyroOff, btnGyroScopeOnly, btnTierHigh,
          btnTierLow, btnTierMid, cardDeviceInfo, containerExp, containerFinger, containerFps,
          containerPlaystyle, pbRam, radioGyroAlwaysOn, radioGyroOff, radioGyroScopeOnly, toolbar,
          tvAndroidVersion, tvDevice, tvFps, tvModel, tvRamPercent);
    }
    // Example: with adContainer present but bannerNoInternet absent, id is R.id.bannerNoInternet
    // and this returns a name of the form package:id/bannerNoInternet.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked exception leaves bind and inflate uncaught; its message is the fixed prefix
    // joined to that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
