/*
 * Binds item_voice_room_shared_user, a ConstraintLayout row with an avatar, a selection icon, a
 * name and a sex label. The three-argument inflate resolves these children directly after
 * inflating, and the one-argument form forwards to it with no parent. A missing child ends in a
 * NullPointerException naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvovik.app.view.UserAvatarDraweeView;
import com.obvovik.heyo.R;

public final class SharedUserItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final UserAvatarDraweeView avatar;

  @NonNull public final ImageView selectIcon;

  @NonNull public final TextView name;

  @NonNull public final TextView sex;

  /**
   * The parameter order matches the field declarations, so each argument lands in the field of the
   * same name.
   */
  public SharedUserItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserAvatarDraweeView avatar, @NonNull ImageView selectIcon, @NonNull TextView name,
      @NonNull TextView sex) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.selectIcon = selectIcon;
    this.name = name;
    this.sex = sex;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SharedUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharedUserItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The row is inflated against parent for layout parameters but attached by addView only when
    // asked, so a caller can inflate it against a parent and still attach it later itself.
    View root = inflater.inflate(R.layout.item_voice_room_shared_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // On a missing child, id holds the resource that was not found.
    int id;
    // id is reassigned before every lookup, so after a break it names the view that was missing.
    // For instance, with iv_avatar present but ivSelect absent, the message names ivSelect.
    missingId: {
      id = R.id.iv_avatar;
      UserAvatarDraweeView avatar = (UserAvatarDraweeView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView selectIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.iv_subscribe;
      ImageView subscribeIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (subscribeIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView sex = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (sex == null) {
        break missingId;
      }

      // This is reached only when every lookup above returned non-null, and the root cast expects
      // a ConstraintLayout.
      return new SharedUserItemBinding((ConstraintLayout) root, avatar, selectIcon, name, sex);
    }
    // getResourceName formats the id as package:type/entry, so the message shows the layout id
    // rather than a raw integer.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
