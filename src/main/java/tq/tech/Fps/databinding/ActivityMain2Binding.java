/*
 * Wraps the inflated activity_main2 layout, whose root must be a ScrollView, in an object that
 * holds a final reference to each named child view, so callers reach them without their own
 * lookups. Both inflate overloads end in bind, which finds every required view by its id under the
 * root and only then calls the private constructor, so any instance that exists has all its view
 * fields set. A layout that lacks one of the ids makes bind throw instead of returning a partial
 * object. The instance keeps no other state, and its views belong to the hierarchy it was built
 * from.
 */
package tq.tech.Fps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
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

public final class ActivityMain2Binding implements ViewBinding {
  /**
   * Exposed only through getRoot, the single method the ViewBinding interface asks for.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final Button customipad;

  @NonNull
  public final Button customlaunch;

  @NonNull
  public final Button fix;

  @NonNull
  public final ImageView follow;

  @NonNull
  public final TextView helpsite;

  @NonNull
  public final Button ipad;

  @NonNull
  public final Button launch;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout linearLayout8;

  /**
   * Not found by id: bind casts the root itself to ScrollView and stores it here, so main and
   * getRoot return the same object.
   */
  @NonNull
  public final ScrollView main;

  @NonNull
  public final ImageView more;

  @NonNull
  public final FrameLayout nativeAdLayout;

  @NonNull
  public final TextView privacyandpolicy;

  @NonNull
  public final ImageButton qrka1;

  @NonNull
  public final ImageButton qrka2;

  @NonNull
  public final ImageView qrkabanner;

  @NonNull
  public final RadioButton radiobutton;

  @NonNull
  public final RadioButton radiobutton2;

  @NonNull
  public final RadioButton radiobutton3;

  @NonNull
  public final RadioButton radiobutton4;

  @NonNull
  public final RadioButton radiobutton5;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final Button realfps;

  @NonNull
  public final Button shizuku;

  @NonNull
  public final ImageView telegram;

  @NonNull
  public final ImageView update;

  @NonNull
  public final ImageView youtube;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has succeeded. The constructor checks nothing and stores each argument in the field of the
   * same name. Several parameters share a type, such as the five RadioButtons, so the argument
   * order in bind must match this list exactly, because a swap would still compile.
   */
  private ActivityMain2Binding(@NonNull ScrollView rootView, @NonNull FrameLayout adContainer,
      @NonNull Button customipad, @NonNull Button customlaunch, @NonNull Button fix,
      @NonNull ImageView follow, @NonNull TextView helpsite, @NonNull Button ipad,
      @NonNull Button launch, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout5,
      @NonNull LinearLayout linearLayout7, @NonNull LinearLayout linearLayout8,
      @NonNull ScrollView main, @NonNull ImageView more, @NonNull FrameLayout nativeAdLayout,
      @NonNull TextView privacyandpolicy, @NonNull ImageButton qrka1, @NonNull ImageButton qrka2,
      @NonNull ImageView qrkabanner, @NonNull RadioButton radiobutton, @NonNull RadioButton radiobutton2,
      @NonNull RadioButton radiobutton3, @NonNull RadioButton radiobutton4,
      @NonNull RadioButton radiobutton5, @NonNull RadioGroup radiogroup, @NonNull Button realfps,
      @NonNull Button shizuku, @NonNull ImageView telegram, @NonNull ImageView update,
      @NonNull ImageView youtube) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.customipad = customipad;
    this.customlaunch = customlaunch;
    this.fix = fix;
    this.follow = follow;
    this.helpsite = helpsite;
    this.ipad = ipad;
    this.launch = launch;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout5 = linearLayout5;
    this.linearLayout7 = linearLayout7;
    this.linearLayout8 = linearLayout8;
    this.main = main;
    this.more = more;
    this.nativeAdLayout = nativeAdLayout;
    this.privacyandpolicy = privacyandpolicy;
    this.qrka1 = qrka1;
    this.qrka2 = qrka2;
    this.qrkabanner = qrkabanner;
    this.radiobutton = radiobutton;
    this.radiobutton2 = radiobutton2;
    this.radiobutton3 = radiobutton3;
    this.radiobutton4 = radiobutton4;
    this.radiobutton5 = radiobutton5;
    this.radiogroup = radiogroup;
    this.realfps = realfps;
    this.shizuku = shizuku;
    this.telegram = telegram;
    this.update = update;
    this.youtube = youtube;
  }

  /**
   * Returns the same object that was passed to bind, narrowed to ScrollView.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the root that need a container are not
   * applied and the root is attached nowhere; the caller must add it to a window or view.
   */
  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is then called on it;
   * with false, parent may be null.
   */
  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. A non-null parent still supplies matching
    // layout params, and LayoutInflater then returns the inflated root rather than the parent,
    // which is the view bind needs. Attaching is done separately in the next step.
    View root = inflater.inflate(R.layout.activity_main2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a layout that lacks a required id still throws here, but the
    // root has already been added to parent by then.
    return bind(root);
  }

  /**
   * Also works on a hierarchy inflated elsewhere, provided its root is a ScrollView. Each found
   * view is assigned to a typed local, so a view that has the right id but a different class
   * throws ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public static ActivityMain2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception below.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so only the first absent id is
    // reported even when several are missing; the order decides which name appears in the message.
    missingId: {
      id = R.id.adContainer;
      // findChildViewById returns null when no view under the root has this id, and that null is
      // the only case that breaks out.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.customipad;
      Button customipad = ViewBindings.findChildViewById(rootView, id);
      if (customipad == null) {
        break missingId;
      }

      id = R.id.customlaunch;
      Button customlaunch = ViewBindings.findChildViewById(rootView, id);
      if (customlaunch == null) {
        break missingId;
      }

      id = R.id.fix;
      Button fix = ViewBindings.findChildViewById(rootView, id);
      if (fix == null) {
        break missingId;
      }

      id = R.id.follow;
      ImageView follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.helpsite;
      TextView helpsite = ViewBindings.findChildViewById(rootView, id);
      if (helpsite == null) {
        break missingId;
      }

      id = R.id.ipad;
      Button ipad = ViewBindings.findChildViewById(rootView, id);
      if (ipad == null) {
        break missingId;
      }

      id = R.id.launch;
      Button launch = ViewBindings.findChildViewById(rootView, id);
      if (launch == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      // The root itself becomes main, with no lookup or null check. This cast throws
      // ClassCastException for a non-ScrollView root, but it runs after the linearLayout8 check,
      // so a missing id earlier in the order is reported first.
      ScrollView main = (ScrollView) rootView;

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      // The local and field are named nativeAdLayout, but the id looked up is native_ad_layout,
      // and that resource name is what a failure message shows.
      id = R.id.native_ad_layout;
      FrameLayout nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }

      id = R.id.privacyandpolicy;
      TextView privacyandpolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyandpolicy == null) {
        break missingId;
      }

      id = R.id.qrka1;
      ImageButton qrka1 = ViewBindings.findChildViewById(rootView, id);
      if (qrka1 == null) {
        break missingId;
      }

      id = R.id.qrka2;
      ImageButton qrka2 = ViewBindings.findChildViewById(rootView, id);
      if (qrka2 == null) {
        break missingId;
      }

      id = R.id.qrkabanner;
      ImageView qrkabanner = ViewBindings.findChildViewById(rootView, id);
      if (qrkabanner == null) {
        break missingId;
      }

      id = R.id.radiobutton;
      RadioButton radiobutton = ViewBindings.findChildViewById(rootView, id);
      if (radiobutton == null) {
        break missingId;
      }

      id = R.id.radiobutton2;
      RadioButton radiobutton2 = ViewBindings.findChildViewById(rootView, id);
      if (radiobutton2 == null) {
        break missingId;
      }

      id = R.id.radiobutton3;
      RadioButton radiobutton3 = ViewBindings.findChildViewById(rootView, id);
      if (radiobutton3 == null) {
        break missingId;
      }

      id = R.id.radiobutton4;
      RadioButton radiobutton4 = ViewBindings.findChildViewById(rootView, id);
      if (radiobutton4 == null) {
        break missingId;
      }

      id = R.id.radiobutton5;
      RadioButton radiobutton5 = ViewBindings.findChildViewById(rootView, id);
      if (radiobutton5 == null) {
        break missingId;
      }

      id = R.id.radiogroup;
      RadioGroup radiogroup = ViewBindings.findChildViewById(rootView, id);
      if (radiogroup == null) {
        break missingId;
      }

      id = R.id.realfps;
      Button realfps = ViewBindings.findChildViewById(rootView, id);
      if (realfps == null) {
        break missingId;
      }

      id = R.id.shizuku;
      Button shizuku = ViewBindings.findChildViewById(rootView, id);
      if (shizuku == null) {
        break missingId;
      }

      id = R.id.telegram;
      ImageView telegram = ViewBindings.findChildViewById(rootView, id);
      if (telegram == null) {
        break missingId;
      }

      id = R.id.update;
      ImageView update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      id = R.id.youtube;
      ImageView youtube = ViewBindings.findChildViewById(rootView, id);
      if (youtube == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The root is cast again here and is also
      // passed as main, so the constructor receives the same object twice.
      return new ActivityMain2Binding((ScrollView) rootView, adContainer, customipad, customlaunch,
          fix, follow, helpsite, ipad, launch, linearLayout, linearLayout2, linearLayout3,
          linearLayout5, linearLayout7, linearLayout8, main, more, nativeAdLayout, privacyandpolicy,
          qrka1, qrka2, qrkabanner, radiobutton, radiobutton2, radiobutton3, radiobutton4,
          radiobutton5, radiogroup, realfps, shizuku, telegram, update, youtube);
    }
    // id still holds the constant of the lookup that failed, because each step sets it before
    // searching. getResourceName turns it into the full package:type/entry name. For example, if
    // radiobutton3 and youtube are both absent, every lookup through radiobutton2 passes and id
    // becomes R.id.radiobutton3, so the message ends in id/radiobutton3 and youtube is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so code that wants to catch a layout mismatch must catch
    // that type; no partial binding is left to recover.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
