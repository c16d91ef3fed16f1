/*
 * Binds the dialog_app_picker layout to its add button, list and search view: the same ids as the
 * second picker binding, minus the title. The parentless inflate delegates to the full overload,
 * which inflates, attaches on request and hands the root to bind. bind finds the three views in
 * order and throws, naming the first absent id, if any is missing.
 */
package tq.tech.Fps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;

import tq.tech.Fps.R;

public final class DialogAppPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final ListView listView;

  @NonNull
  public final SearchView searchView;

  private DialogAppPickerBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull ListView listView, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.listView = listView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards means a true
    // attachToParent combined with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_app_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppPickerBinding bind(@NonNull View rootView) {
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

      // Reached only after all three lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new DialogAppPickerBinding((LinearLayout) rootView, btnAdd, listView, searchView);
    }
    // For example, with a missing search view, btnAdd and list were found, id still holds
    // R.id.search, and that id's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
