/*
 * Holds typed references to the views of the activity_gfx_profile layout: a header with title,
 * subtitle and icon, plus a container named profileContainer. bind resolves these by id and either
 * returns the holder or throws for the first one it cannot find. inflate is the entry point when
 * no tree exists yet. main and the private root point to the same LinearLayout.
 */
package tq.tech.Fps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tq.tech.Fps.R;

public final class ActivityGfxProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView pageSubtitle;

  @NonNull
  public final LinearLayout profileContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout topHeader;

  @NonNull
  public final ImageView ucico;

  private ActivityGfxProfileBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull TextView pageSubtitle, @NonNull LinearLayout profileContainer,
      @NonNull TextView title, @NonNull LinearLayout topHeader, @NonNull ImageView ucico) {
    this.rootView = rootView;
    this.main = main;
    this.pageSubtitle = pageSubtitle;
    this.profileContainer = profileContainer;
    this.title = title;
    this.topHeader = topHeader;
    this.ucico = ucico;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGfxProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new tree unattached; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGfxProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true, addView attaches the root
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_gfx_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGfxProfileBinding bind(@NonNull View rootView) {
    int id;
    // The block acts as a single exit: any break skips construction and falls through to the
    // exception, carrying the id that failed.
    missingId: {
      // main is the root view itself, so it needs no lookup and cannot be missing; the cast fails
      // with ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.pageSubtitle;
      TextView pageSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (pageSubtitle == null) {
        break missingId;
      }

      id = R.id.profileContainer;
      LinearLayout profileContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topHeader;
      LinearLayout topHeader = ViewBindings.findChildViewById(rootView, id);
      if (topHeader == null) {
        break missingId;
      }

      // The checks run in order: pageSubtitle, profileContainer, title, topHeader, ucico. The
      // first null decides which id is reported.
      id = R.id.ucico;
      ImageView ucico = ViewBindings.findChildViewById(rootView, id);
      if (ucico == null) {
        break missingId;
      }

      return new ActivityGfxProfileBinding((LinearLayout) rootView, main, pageSubtitle,
          profileContainer, title, topHeader, ucico);
    }
    // The resource name, such as package:id/title, is used in the message instead of the raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
