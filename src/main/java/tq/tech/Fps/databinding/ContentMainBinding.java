/*
 * Binds the content_main layout, a LinearLayout root containing a FrameLayout, a RecyclerView and
 * a TextView, to typed fields. The inflate overloads create the tree, and bind checks the three
 * ids in order, throwing on the first that is missing.
 */
package tq.tech.Fps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tq.tech.Fps.R;

public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final RecyclerView recyclerApp;

  @NonNull
  public final TextView txtStrOne;

  private ContentMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fragment,
      @NonNull RecyclerView recyclerApp, @NonNull TextView txtStrOne) {
    this.rootView = rootView;
    this.fragment = fragment;
    this.recyclerApp = recyclerApp;
    this.txtStrOne = txtStrOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout root itself because the inflater was told not to attach; with
    // attachToParent true, the root has already been added to parent at this point.
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order sets which id is reported: with both recyclerApp and txtStrOne missing, the
    // error names recyclerApp.
    missingId: {
      id = R.id.fragment;
      FrameLayout fragment = rootView.findViewById(id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.recyclerApp;
      RecyclerView recyclerApp = rootView.findViewById(id);
      if (recyclerApp == null) {
        break missingId;
      }

      id = R.id.txtStrOne;
      TextView txtStrOne = rootView.findViewById(id);
      if (txtStrOne == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new ContentMainBinding((LinearLayout) rootView, fragment, recyclerApp, txtStrOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
