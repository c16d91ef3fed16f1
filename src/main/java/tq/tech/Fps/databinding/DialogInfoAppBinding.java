/*
 * Binds the dialog_info_app layout, whose root is a RelativeLayout, to five typed view fields:
 * btnOK, which is a TextView, an ImageView, a LinearLayout and two more TextViews. bind looks up
 * the five ids in order and throws a NullPointerException with the first missing id's resource
 * name, so a constructed instance holds no null fields. The inflate overloads create the tree and
 * then delegate to bind.
 */
package tq.tech.Fps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tq.tech.Fps.R;

public final class DialogInfoAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnOK;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final LinearLayout llOptionOne;

  @NonNull
  public final TextView txtAuthor;

  @NonNull
  public final TextView txtEmail;

  /**
   * Only bind constructs instances, after every lookup succeeded.
   */
  private DialogInfoAppBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnOK,
      @NonNull ImageView imgAvatar, @NonNull LinearLayout llOptionOne,
      @NonNull TextView txtAuthor, @NonNull TextView txtEmail) {
    this.rootView = rootView;
    this.btnOK = btnOK;
    this.imgAvatar = imgAvatar;
    this.llOptionOne = llOptionOne;
    this.txtAuthor = txtAuthor;
    this.txtEmail = txtEmail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag false makes the inflater return the RelativeLayout root rather than parent.
    View root = inflater.inflate(R.layout.dialog_info_app, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoAppBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnOK;
      // Typed as TextView, so a view with id btnOK of any TextView subclass, Button included,
      // binds; other classes throw ClassCastException.
      TextView btnOK = rootView.findViewById(id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      ImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.llOptionOne;
      LinearLayout llOptionOne = rootView.findViewById(id);
      if (llOptionOne == null) {
        break missingId;
      }

      id = R.id.txtAuthor;
      TextView txtAuthor = rootView.findViewById(id);
      if (txtAuthor == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      TextView txtEmail = rootView.findViewById(id);
      if (txtEmail == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a RelativeLayout.
      return new DialogInfoAppBinding((RelativeLayout) rootView, btnOK, imgAvatar, llOptionOne,
          txtAuthor, txtEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
