/*
 * Holds typed references to the views of the activity_filesappclean layout: a ScrollView root,
 * nine TextViews and seven Buttons. Callers get an instance either from inflate, which builds
 * R.layout.activity_filesappclean and hands the new root to bind, or from bind directly on a tree
 * that is already inflated. bind finds every required view by id and throws a NullPointerException
 * naming the first one absent, so no instance is built while any field would be null. All fields
 * are final and are set only in the private constructor.
 */
package tq.tech.Fps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tq.tech.Fps.R;

public final class ActivityFilesappcleanBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView android;

  @NonNull
  public final TextView android2;

  @NonNull
  public final Button downgrade;

  @NonNull
  public final Button downshiz;

  @NonNull
  public final Button help;

  @NonNull
  public final Button openshizpage;

  @NonNull
  public final Button proceed;

  @NonNull
  public final Button runshiz;

  @NonNull
  public final Button shizukuhelp;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView80;

  @NonNull
  public final TextView textView81;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private ActivityFilesappcleanBinding(@NonNull ScrollView rootView, @NonNull TextView android,
      @NonNull TextView android2, @NonNull Button downgrade, @NonNull Button downshiz,
      @NonNull Button help, @NonNull Button openshizpage, @NonNull Button proceed,
      @NonNull Button runshiz, @NonNull Button shizukuhelp, @NonNull TextView textView10,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView40,
      @NonNull TextView textView42, @NonNull TextView textView80, @NonNull TextView textView81) {
    this.rootView = rootView;
    this.android = android;
    this.android2 = android2;
    this.downgrade = downgrade;
    this.downshiz = downshiz;
    this.help = help;
    this.openshizpage = openshizpage;
    this.proceed = proceed;
    this.runshiz = runshiz;
    this.shizukuhelp = shizukuhelp;
    this.textView10 = textView10;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView40 = textView40;
    this.textView42 = textView42;
    this.textView80 = textView80;
    this.textView81 = textView81;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityFilesappcleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to inflate only to supply layout params, with attachment always false there;
   * adding to the parent happens afterwards through addView, so attachToParent true needs a
   * non-null parent.
   */
  @NonNull
  public static ActivityFilesappcleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_filesappclean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilesappcleanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Labeled block: any lookup that finds nothing breaks out with id still holding the failed id,
    // and the return inside runs only when all sixteen lookups succeed.
    missingId: {
      id = R.id.android;
      TextView android = ViewBindings.findChildViewById(rootView, id);
      if (android == null) {
        break missingId;
      }

      id = R.id.android2;
      TextView android2 = ViewBindings.findChildViewById(rootView, id);
      if (android2 == null) {
        break missingId;
      }

      // For example, if android and android2 are found but downgrade is not, the break below
      // leaves id equal to R.id.downgrade and the views after it are never searched.
      id = R.id.downgrade;
      Button downgrade = ViewBindings.findChildViewById(rootView, id);
      if (downgrade == null) {
        break missingId;
      }

      id = R.id.downshiz;
      Button downshiz = ViewBindings.findChildViewById(rootView, id);
      if (downshiz == null) {
        break missingId;
      }

      id = R.id.help;
      Button help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.openshizpage;
      Button openshizpage = ViewBindings.findChildViewById(rootView, id);
      if (openshizpage == null) {
        break missingId;
      }

      id = R.id.proceed;
      Button proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      id = R.id.runshiz;
      Button runshiz = ViewBindings.findChildViewById(rootView, id);
      if (runshiz == null) {
        break missingId;
      }

      id = R.id.shizukuhelp;
      Button shizukuhelp = ViewBindings.findChildViewById(rootView, id);
      if (shizukuhelp == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = ViewBindings.findChildViewById(rootView, id);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.textView80;
      TextView textView80 = ViewBindings.findChildViewById(rootView, id);
      if (textView80 == null) {
        break missingId;
      }

      id = R.id.textView81;
      TextView textView81 = ViewBindings.findChildViewById(rootView, id);
      if (textView81 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ScrollView; it runs only
      // after every child view was found.
      return new ActivityFilesappcleanBinding((ScrollView) rootView, android, android2, downgrade,
          downshiz, help, openshizpage, proceed, runshiz, shizukuhelp, textView10, textView3,
          textView4, textView40, textView42, textView80, textView81);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name so
    // the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
