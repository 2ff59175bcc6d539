/*
 * Binds the new-match in-app notification layout. inflate looks up child views by id under an
 * UpSlideFrameLayout root and hands the two avatar images and the description text to the
 * constructor. getRoot returns that root for display. The one-argument inflate calls the
 * three-argument form with no parent. Any missing id ends inflation with a NullPointerException
 * that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvovik.app.view.UpSlideFrameLayout;
import com.obvovik.heyo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutNewMatchInAppNotificationBinding implements ViewBinding {
  @NonNull
  public final UpSlideFrameLayout rootView;

  @NonNull
  public final CircleImageView leftAvatar;

  @NonNull
  public final TextView descText;

  @NonNull
  public final CircleImageView rightAvatar;

  /**
   * Both avatars share one type, so leftAvatar and rightAvatar must come in this order. Swapping
   * them compiles but binds each field to the other view.
   */
  public LayoutNewMatchInAppNotificationBinding(@NonNull UpSlideFrameLayout rootView,
      @NonNull CircleImageView leftAvatar, @NonNull CircleImageView rightAvatar,
      @NonNull TextView descText) {
    this.rootView = rootView;
    this.leftAvatar = leftAvatar;
    this.rightAvatar = rightAvatar;
    this.descText = descText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and binds its views, adding the root to {@code parent} when
   * {@code attachToParent} is set.
   */
  @NonNull
  public static LayoutNewMatchInAppNotificationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The false here only supplies parent's layout params; attaching is left to the addView that
    // follows.
    View root = inflater.inflate(R.layout.layout_new_match_in_app_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order left avatar, right avatar, description, tv_go. A break skips the
    // return, so the throw reports the first lookup that failed, for example tv_desc when both
    // avatars exist but it does not.
    missingId: {
      id = R.id.iv_left_avatar;
      CircleImageView leftAvatar = ViewBindings.findChildViewById(root, id);
      if (leftAvatar == null) {
        break missingId;
      }

      id = R.id.iv_right_avatar;
      CircleImageView rightAvatar = ViewBindings.findChildViewById(root, id);
      if (rightAvatar == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView descText = ViewBindings.findChildViewById(root, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView goText = ViewBindings.findChildViewById(root, id);
      if (goText == null) {
        break missingId;
      }

      return new LayoutNewMatchInAppNotificationBinding((UpSlideFrameLayout) root, leftAvatar,
          rightAvatar, descText);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates the layout without attaching it to a parent.
   */
  @NonNull
  public static LayoutNewMatchInAppNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
