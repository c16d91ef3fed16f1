/*
 * Binds the item_spinner_game layout, whose root is itself a single TextView. Both getRoot and
 * text1 therefore refer to the same view, and bind has no children to search for. inflate loads
 * the layout, optionally attaches it to a parent, and then binds it.
 */
package tq.tech.Fps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tq.tech.Fps.R;

public final class ItemSpinnerGameBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private ItemSpinnerGameBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater, so root is the TextView itself. When
    // attachToParent is true it is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.item_spinner_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerGameBinding bind(@NonNull View rootView) {
    // An explicit null check replaces the child lookups the other bindings use, so a null root
    // fails with a short "rootView" message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 is an alias of the root, not a child, so any root that is not a TextView fails with
    // ClassCastException.
    TextView text1 = (TextView) rootView;

    return new ItemSpinnerGameBinding((TextView) rootView, text1);
  }
}
