/*
 * Holds typed references to the views of the fragment_sensitivity_result layout, whose root is a
 * FrameLayout. inflate creates the tree and passes its root to bind, which can also take a root
 * inflated elsewhere. bind resolves each required child by id in declaration order and builds an
 * instance only when every lookup succeeded, so each public field is non-null. The first missing
 * id ends in an exception naming it.
 */
package tq.tech.Fps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import tq.tech.Fps.R;

public final class FragmentSensitivityResultBinding {
  /**
   * Returned through getRoot; the cast in bind is what fixes its type as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCopyAll;

  /**
   * This is a MaterialButton, while btnCopyAll and btnRetry are plain Button, so
   * MaterialButton-only methods exist on this field alone.
   */
  @NonNull
  public final MaterialButton btnRegenerate;

  @NonNull
  public final Button btnRetry;

  /**
   * Typed as TextView despite its prefix, so button-specific API needs a cast; the view with this
   * id may be any TextView subclass.
   */
  @NonNull
  public final TextView btnTrainingTips;

  @NonNull
  public final ScrollView contentState;

  @NonNull
  public final LinearLayout errorState;

  @NonNull
  public final LinearLayout llSections;

  @NonNull
  public final LinearLayout loadingState;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvHeroDevice;

  @NonNull
  public final TextView tvHeroGame;

  @NonNull
  public final TextView tvHeroHz;

  @NonNull
  public final TextView tvHeroPlaystyle;

  @NonNull
  public final TextView tvLoadingMessage;

  /**
   * Private; each argument has passed the null check in bind before it arrives here.
   */
  private FragmentSensitivityResultBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnCopyAll, @NonNull MaterialButton btnRegenerate, @NonNull Button btnRetry,
      @NonNull TextView btnTrainingTips, @NonNull ScrollView contentState,
      @NonNull LinearLayout errorState, @NonNull LinearLayout llSections,
      @NonNull LinearLayout loadingState, @NonNull ProgressBar pbLoading,
      @NonNull TextView tvErrorMsg, @NonNull TextView tvHeroDevice, @NonNull TextView tvHeroGame,
      @NonNull TextView tvHeroHz, @NonNull TextView tvHeroPlaystyle,
      @NonNull TextView tvLoadingMessage) {
    this.rootView = rootView;
    this.btnCopyAll = btnCopyAll;
    this.btnRegenerate = btnRegenerate;
    this.btnRetry = btnRetry;
    this.btnTrainingTips = btnTrainingTips;
    this.contentState = contentState;
    this.errorState = errorState;
    this.llSections = llSections;
    this.loadingState = loadingState;
    this.pbLoading = pbLoading;
    this.tvErrorMsg = tvErrorMsg;
    this.tvHeroDevice = tvHeroDevice;
    this.tvHeroGame = tvHeroGame;
    this.tvHeroHz = tvHeroHz;
    this.tvHeroPlaystyle = tvHeroPlaystyle;
    this.tvLoadingMessage = tvLoadingMessage;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from one and is returned detached.
   */
  @NonNull
  public static FragmentSensitivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSensitivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only supplies the type for the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_sensitivity_result, parent, false);
    // A true attachToParent needs a non-null parent for the direct addView call; the root is added
    // before bind runs, so a bind failure leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are searched beneath the root, so the root's own id is not matched.
   */
  @NonNull
  public static FragmentSensitivityResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed check breaks out with id at the failing id; only a complete pass reaches the return
    // inside.
    missingId: {
      id = R.id.btnCopyAll;
      Button btnCopyAll = ViewBindings.findChildViewById(rootView, R.id.btnCopyAll);
      if (btnCopyAll == null) {
        break missingId;
      }

      id = R.id.btnRegenerate;
      MaterialButton btnRegenerate = ViewBindings.findChildViewById(rootView, R.id.btnRegenerate);
      if (btnRegenerate == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, R.id.btnRetry);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.btnTrainingTips;
      TextView btnTrainingTips = ViewBindings.findChildViewById(rootView, R.id.btnTrainingTips);
      if (btnTrainingTips == null) {
        break missingId;
      }

      id = R.id.contentState;
      ScrollView contentState = ViewBindings.findChildViewById(rootView, R.id.contentState);
      if (contentState == null) {
        break missingId;
      }

      id = R.id.errorState;
      LinearLayout errorState = ViewBindings.findChildViewById(rootView, R.id.errorState);
      if (errorState == null) {
        break missingId;
      }

      id = R.id.llSections;
      LinearLayout llSections = ViewBindings.findChildViewById(rootView, R.id.llSections);
      if (llSections == null) {
        break missingId;
      }

      id = R.id.loadingState;
      LinearLayout loadingState = ViewBindings.findChildViewById(rootView, R.id.loadingState);
      if (loadingState == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, R.id.pbLoading);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tvErrorMsg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, R.id.tvErrorMsg);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tvHeroDevice;
      TextView tvHeroDevice = ViewBindings.findChildViewById(rootView, R.id.tvHeroDevice);
      if (tvHeroDevice == null) {
        break missingId;
      }

      id = R.id.tvHeroGame;
      TextView tvHeroGame = ViewBindings.findChildViewById(rootView, R.id.tvHeroGame);
      if (tvHeroGame == null) {
        break missingId;
      }

      id = R.id.tvHeroHz;
      TextView tvHeroHz = ViewBindings.findChildViewById(rootView, R.id.tvHeroHz);
      if (tvHeroHz == null) {
        break missingId;
      }

      id = R.id.tvHeroPlaystyle;
      TextView tvHeroPlaystyle = ViewBindings.findChildViewById(rootView, R.id.tvHeroPlaystyle);
      if (tvHeroPlaystyle == null) {
        break missingId;
      }

      id = R.id.tvLoadingMessage;
      TextView tvLoadingMessage = ViewBindings.findChildViewById(rootView, R.id.tvLoadingMessage);
      if (tvLoadingMessage == null) {
        break missingId;
      }

      // rootView is cast after the lookups, so a root that is not a FrameLayout throws
      // ClassCastException only once each child was found.
      return new FragmentSensitivityResultBinding((FrameLayout) rootView, btnCopyAll, btnRegenerate,
          btnRetry, btnTrainingTips, contentState, errorState, llSections, loadingState, pbLoading,
          tvErrorMsg, tvHeroDevice, tvHeroGame, tvHeroHz, tvHeroPlaystyle, tvLoadingMessage);
    }
    // Example: if btnCopyAll through btnRetry are found but btnTrainingTips is not, id is
    // R.id.btnTrainingTips and this returns a name of the form package:id/btnTrainingTips.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked exception leaves bind and inflate; its message is the fixed prefix joined to
    // that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
