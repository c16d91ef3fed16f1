/*
 * Wraps the views of the game launcher layout so callers reach them through typed fields instead
 * of repeated lookups. Both inflate overloads turn the layout resource into a view tree and hand
 * its root to bind. bind finds the six child views by id, checks that each is present and builds
 * the instance. bind can also be called directly on a tree inflated elsewhere, and because every
 * field is final and set once, an instance only exists when all required views were found.
 */
package tq.tech.Fps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import tq.tech.Fps.R;

public final class ActivityGameLauncherFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView appGrid;

  @NonNull
  public final FloatingActionButton fabAddGame;

  @NonNull
  public final ImageView iconForward;

  @NonNull
  public final LottieAnimationView iconRefresh;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout topHeader;

  /**
   * Only bind calls this, after each argument has been checked for null.
   */
  private ActivityGameLauncherFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView appGrid, @NonNull FloatingActionButton fabAddGame,
      @NonNull ImageView iconForward, @NonNull LottieAnimationView iconRefresh,
      @NonNull TextView title, @NonNull LinearLayout topHeader) {
    this.rootView = rootView;
    this.appGrid = appGrid;
    this.fabAddGame = fabAddGame;
    this.iconForward = iconForward;
    this.iconRefresh = iconRefresh;
    this.title = title;
    this.topHeader = topHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root stays detached and no parent's layout params are applied.
   */
  @NonNull
  public static ActivityGameLauncherFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameLauncherFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the root itself comes back to be bound.
    // Attaching is done by hand below, which means parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_game_launcher_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameLauncherFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appGrid;
      RecyclerView appGrid = ViewBindings.findChildViewById(rootView, id);
      if (appGrid == null) {
        break missingId;
      }

      id = R.id.fabAddGame;
      FloatingActionButton fabAddGame = ViewBindings.findChildViewById(rootView, id);
      if (fabAddGame == null) {
        break missingId;
      }

      id = R.id.iconForward;
      ImageView iconForward = ViewBindings.findChildViewById(rootView, id);
      if (iconForward == null) {
        break missingId;
      }

      id = R.id.iconRefresh;
      LottieAnimationView iconRefresh = ViewBindings.findChildViewById(rootView, id);
      if (iconRefresh == null) {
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

      // The cast requires the layout root to be a FrameLayout; a different root type fails here
      // with a ClassCastException even though every child was found.
      return new ActivityGameLauncherFragmentBinding((FrameLayout) rootView, appGrid, fabAddGame,
          iconForward, iconRefresh, title, topHeader);
    }
    // Turns the numeric id of the first missing view into its resource name, so a missing title
    // gives a message ending in a name of the form package:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
