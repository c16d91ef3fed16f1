/*
 * Wraps the activity_startup layout so callers get its views as typed fields instead of repeated
 * ID lookups. Both inflate overloads end in bind, which finds the cancel and watchtut buttons and
 * the textView5 label under a LinearLayout root. bind either returns a fully filled instance or
 * throws, so a holder never sees a null field.
 */
package tq.tech.Fps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tq.tech.Fps.R;

public final class ActivityStartupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final Button watchtut;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been found.
   */
  private ActivityStartupBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull TextView textView5, @NonNull Button watchtut) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.textView5 = textView5;
    this.watchtut = watchtut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without attaching the view yet.
    // Attachment happens below only on request, and a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_startup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartupBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.watchtut;
      Button watchtut = ViewBindings.findChildViewById(rootView, id);
      if (watchtut == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityStartupBinding((LinearLayout) rootView, cancel, textView5, watchtut);
    }
    // id still holds the first ID whose lookup came back null. For example, if cancel is found but
    // textView5 is not, the message names textView5 and watchtut is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
