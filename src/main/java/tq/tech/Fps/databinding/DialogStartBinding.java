/*
 * Binds the dialog_start layout into a holder for a seek bar, a text view and a start button.
 * Inflate builds the tree, then bind fetches the three views by id in order and constructs the
 * holder only when none is missing.
 */
package tq.tech.Fps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tq.tech.Fps.R;

public final class DialogStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This class attaches no listener to the SeekBar; any link between its progress and the
   * sensitivityValue text is up to the caller.
   */
  @NonNull
  public final SeekBar dialogSeekBar;

  @NonNull
  public final TextView sensitivityValue;

  @NonNull
  public final Button startButton;

  private DialogStartBinding(@NonNull LinearLayout rootView, @NonNull SeekBar dialogSeekBar,
      @NonNull TextView sensitivityValue, @NonNull Button startButton) {
    this.rootView = rootView;
    this.dialogSeekBar = dialogSeekBar;
    this.sensitivityValue = sensitivityValue;
    this.startButton = startButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root; with attachToParent true,
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStartBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.dialogSeekBar;
      SeekBar dialogSeekBar = ViewBindings.findChildViewById(rootView, R.id.dialogSeekBar);
      if (dialogSeekBar == null) {
        break missingId;
      }

      id = R.id.sensitivityValue;
      TextView sensitivityValue = ViewBindings.findChildViewById(rootView, R.id.sensitivityValue);
      if (sensitivityValue == null) {
        break missingId;
      }

      id = R.id.startButton;
      Button startButton = ViewBindings.findChildViewById(rootView, R.id.startButton);
      if (startButton == null) {
        break missingId;
      }

      // Every argument has passed a null check, and the cast needs a LinearLayout root or it
      // throws ClassCastException.
      return new DialogStartBinding((LinearLayout) rootView, dialogSeekBar, sensitivityValue,
          startButton);
    }
    // For example, if sensitivityValue is absent, id still holds its resource id and the message
    // ends in id/sensitivityValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
