/*
 * Inflates R.layout.activity_settings_develop_console and binds five TextViews under a
 * LinearLayout root: envInfo, environment, optionalHeader, remote_config and remote_gift_config.
 * Every one is required, and the first absent ID aborts construction with a NullPointerException
 * naming it. A returned binding therefore has all six references set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import com.obvovik.heyo.R;
import androidx.viewbinding.ViewBindings;

public final class DevelopConsoleBinding implements ViewBinding {
  /**
   * The layout's root element must be a LinearLayout, because inflate casts the root to this type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView envInfo;

  @NonNull
  public final TextView environment;

  @NonNull
  public final TextView optionalHeader;

  @NonNull
  public final TextView remoteConfig;

  @NonNull
  public final TextView remoteGiftConfig;

  /**
   * Arguments are stored without checks; only inflate verifies that each view exists.
   */
  public DevelopConsoleBinding(@NonNull LinearLayout rootView, @NonNull TextView envInfo,
      @NonNull TextView environment, @NonNull TextView optionalHeader,
      @NonNull TextView remoteConfig, @NonNull TextView remoteGiftConfig) {
    this.rootView = rootView;
    this.envInfo = envInfo;
    this.environment = environment;
    this.optionalHeader = optionalHeader;
    this.remoteConfig = remoteConfig;
    this.remoteGiftConfig = remoteGiftConfig;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DevelopConsoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevelopConsoleBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so parent only shapes the layout params; the manual addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_settings_develop_console, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Lookups run top to bottom and each sets id first, so if environment and remote_config are
    // both absent the error names environment.
    missingId: {
      id = R.id.envInfo;
      TextView envInfo = (TextView) ViewBindings.findChildViewById(root, id);
      if (envInfo == null) {
        break missingId;
      }

      id = R.id.environment;
      TextView environment = (TextView) ViewBindings.findChildViewById(root, id);
      if (environment == null) {
        break missingId;
      }

      id = R.id.optionalHeader;
      TextView optionalHeader = (TextView) ViewBindings.findChildViewById(root, id);
      if (optionalHeader == null) {
        break missingId;
      }

      id = R.id.remote_config;
      TextView remoteConfig = (TextView) ViewBindings.findChildViewById(root, id);
      if (remoteConfig == null) {
        break missingId;
      }

      id = R.id.remote_gift_config;
      TextView remoteGiftConfig = (TextView) ViewBindings.findChildViewById(root, id);
      if (remoteGiftConfig == null) {
        break missingId;
      }

      return new DevelopConsoleBinding((LinearLayout) root, envInfo, environment,
          optionalHeader, remoteConfig, remoteGiftConfig);
    }
    // getResourceName expands the int ID into its package:id/name form for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
