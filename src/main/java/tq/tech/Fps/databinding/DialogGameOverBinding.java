/*
 * Binds the dialog_game_over layout. Inflate produces the view tree, and bind walks a fixed list
 * of four ids, storing each found view in a final field of a new holder whose root is the
 * LinearLayout passed in. A missing id stops the walk at once and is reported by resource name
 * instead of returning a partial holder.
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

public final class DialogGameOverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final TextView gameOverMessage;

  @NonNull
  public final TextView gameOverTitle;

  @NonNull
  public final Button tryAgainButton;

  /**
   * Private, so instances come only from bind, which ensures every argument is non-null.
   */
  private DialogGameOverBinding(@NonNull LinearLayout rootView, @NonNull Button closeButton,
      @NonNull TextView gameOverMessage, @NonNull TextView gameOverTitle,
      @NonNull Button tryAgainButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.gameOverMessage = gameOverMessage;
    this.gameOverTitle = gameOverTitle;
    this.tryAgainButton = tryAgainButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned root is the inflated layout, not parent, because attachToRoot is false. addView
    // then attaches it when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_game_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameOverBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, R.id.closeButton);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.gameOverMessage;
      TextView gameOverMessage = ViewBindings.findChildViewById(rootView, R.id.gameOverMessage);
      if (gameOverMessage == null) {
        break missingId;
      }

      id = R.id.gameOverTitle;
      TextView gameOverTitle = ViewBindings.findChildViewById(rootView, R.id.gameOverTitle);
      if (gameOverTitle == null) {
        break missingId;
      }

      id = R.id.tryAgainButton;
      Button tryAgainButton = ViewBindings.findChildViewById(rootView, R.id.tryAgainButton);
      if (tryAgainButton == null) {
        break missingId;
      }

      // The LinearLayout cast relies on dialog_game_over having that root type; any other type
      // throws ClassCastException.
      return new DialogGameOverBinding((LinearLayout) rootView, closeButton, gameOverMessage,
          gameOverTitle, tryAgainButton);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name; for example,
    // the message ends in id/closeButton when the first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
