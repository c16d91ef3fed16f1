/*
 * Binds the dialog_boost_config layout, whose root is a ScrollView, to eight views. They are a
 * boost button, the game's icon, title and version, a ringtone volume seek bar, and three switches
 * for auto brightness, auto rotate and RAM. Both inflate overloads inflate the layout and pass the
 * root to bind, which resolves each view by id and constructs the binding only when all eight
 * exist. Unlike the LinearLayout-rooted bindings, the constructor, getRoot and the cast in bind
 * all use ScrollView, so the layout's root element must stay a ScrollView.
 */
package tq.tech.Fps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tq.tech.Fps.R;

public final class DialogBoostConfigBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnBoost;

  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final TextView gameTitle;

  @NonNull
  public final TextView gameVersion;

  /**
   * From here on the field names match camelCase ids directly, while the first four fields come
   * from snake_case ids such as btn_boost and game_icon.
   */
  @NonNull
  public final SeekBar seekRingtoneVolume;

  /**
   * This is android.widget.Switch, so the layout's element with this id must be that class or a
   * subclass for the lookup's assignment to succeed.
   */
  @NonNull
  public final Switch switchAutoBrightness;

  @NonNull
  public final Switch switchAutoRotate;

  @NonNull
  public final Switch switchRam;

  private DialogBoostConfigBinding(@NonNull ScrollView rootView, @NonNull Button btnBoost,
      @NonNull ImageView gameIcon, @NonNull TextView gameTitle, @NonNull TextView gameVersion,
      @NonNull SeekBar seekRingtoneVolume, @NonNull Switch switchAutoBrightness,
      @NonNull Switch switchAutoRotate, @NonNull Switch switchRam) {
    this.rootView = rootView;
    this.btnBoost = btnBoost;
    this.gameIcon = gameIcon;
    this.gameTitle = gameTitle;
    this.gameVersion = gameVersion;
    this.seekRingtoneVolume = seekRingtoneVolume;
    this.switchAutoBrightness = switchAutoBrightness;
    this.switchAutoRotate = switchAutoRotate;
    this.switchRam = switchRam;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBoostConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBoostConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true the view is added below, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.dialog_boost_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBoostConfigBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The eight lookups run in a fixed order. For example, if both game_version and switchRam are
    // missing, the break happens at the fourth lookup, the rest are skipped, and the exception
    // names game_version.
    missingId: {
      id = R.id.btn_boost;
      Button btnBoost = rootView.findViewById(id);
      if (btnBoost == null) {
        break missingId;
      }

      id = R.id.game_icon;
      ImageView gameIcon = rootView.findViewById(id);
      if (gameIcon == null) {
        break missingId;
      }

      id = R.id.game_title;
      TextView gameTitle = rootView.findViewById(id);
      if (gameTitle == null) {
        break missingId;
      }

      id = R.id.game_version;
      TextView gameVersion = rootView.findViewById(id);
      if (gameVersion == null) {
        break missingId;
      }

      id = R.id.seekRingtoneVolume;
      SeekBar seekRingtoneVolume = rootView.findViewById(id);
      if (seekRingtoneVolume == null) {
        break missingId;
      }

      id = R.id.switchAutoBrightness;
      Switch switchAutoBrightness = rootView.findViewById(id);
      if (switchAutoBrightness == null) {
        break missingId;
      }

      id = R.id.switchAutoRotate;
      Switch switchAutoRotate = rootView.findViewById(id);
      if (switchAutoRotate == null) {
        break missingId;
      }

      id = R.id.switchRam;
      Switch switchRam = rootView.findViewById(id);
      if (switchRam == null) {
        break missingId;
      }

      // The cast to ScrollView fails with ClassCastException if bind receives a root of another
      // type, even when all eight children were found.
      return new DialogBoostConfigBinding((ScrollView) rootView, btnBoost, gameIcon, gameTitle,
          gameVersion, seekRingtoneVolume, switchAutoBrightness, switchAutoRotate, switchRam);
    }
    // id still holds the resource id from the lookup that broke out, so the message names exactly
    // the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
