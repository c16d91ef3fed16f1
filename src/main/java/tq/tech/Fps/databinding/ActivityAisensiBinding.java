/*
 * Holds typed references to the views of the activity_aisensi layout. inflate builds the view tree
 * and passes its root to bind. bind looks up each required child by id and either creates the
 * holder or throws, naming the first id it could not find. The root LinearLayout is kept privately
 * and returned by getRoot.
 */
package tq.tech.Fps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tq.tech.Fps.R;

public final class ActivityAisensiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardAiSens;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private ActivityAisensiBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardAiSens, @NonNull LinearLayout llHome,
      @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.cardAiSens = cardAiSens;
    this.llHome = llHome;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAisensiBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the caller must add getRoot() to a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAisensiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached, so parent only supplies layout parameters; attaching
    // happens through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_aisensi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAisensiBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so breaking out leaves it naming the missing view; checks
    // run in listed order, so if card_ai_sens and ll_home are both absent, card_ai_sens is
    // reported.
    missingId: {
      id = R.id.card_ai_sens;
      LinearLayout cardAiSens = ViewBindings.findChildViewById(rootView, id);
      if (cardAiSens == null) {
        break missingId;
      }

      id = R.id.ll_home;
      LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.navHostFragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityAisensiBinding((LinearLayout) rootView, cardAiSens, llHome,
          navHostFragment);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
