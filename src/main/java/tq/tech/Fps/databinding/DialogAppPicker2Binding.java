/*
 * Binds the dialog_app_picker2 layout, exposing its add button, list, search field and title text
 * as fields typed to the concrete widgets. Both inflate overloads end in bind, which looks up each
 * child by id under the root and stops at the first one not found. If every lookup succeeds, bind
 * builds the binding with the root cast to LinearLayout. Some field names differ from the layout
 * ids: listView maps to R.id.list, searchView to R.id.search and titleText to R.id.title.
 */
package tq.tech.Fps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;

import tq.tech.Fps.R;

public final class DialogAppPicker2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final ListView listView;

  /**
   * Typed as the AppCompat SearchView, so the layout's view with id search must be that class or a
   * subclass, or the assignment from findViewById throws ClassCastException.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView titleText;

  private DialogAppPicker2Binding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull ListView listView, @NonNull SearchView searchView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.listView = listView;
    this.searchView = searchView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppPicker2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppPicker2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is conditional below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_app_picker2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppPicker2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnAdd;
      Button btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.list;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.search;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      // The last lookup, so a missing title is reported only when the button, list and search view
      // were all present.
      id = R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a LinearLayout.
      return new DialogAppPicker2Binding((LinearLayout) rootView, btnAdd, listView, searchView,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
