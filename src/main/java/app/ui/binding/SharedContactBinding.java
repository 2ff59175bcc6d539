/*
 * Inflates one shared-contact item layout and holds its avatar view and name text under the
 * LinearLayout root. The full inflate looks up the two children by id, avatar first. It returns
 * the holder once both are found, and otherwise throws naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvovik.app.view.UserAvatarDraweeView;
import com.obvovik.heyo.R;

/** View binding for {@code item_voice_room_shared_contact}. */
public final class SharedContactBinding implements ViewBinding {
  @NonNull public final LinearLayout root;

  @NonNull public final UserAvatarDraweeView avatar;

  @NonNull public final TextView name;

  public SharedContactBinding(
      @NonNull LinearLayout root, @NonNull UserAvatarDraweeView avatar, @NonNull TextView name) {
    this.root = root;
    this.avatar = avatar;
    this.name = name;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static SharedContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharedContactBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root; a supplied parent still
    // provides its layout params.
    View view = inflater.inflate(R.layout.item_voice_room_shared_contact, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(view);
    }
    int id;
    // Leaves the block with the id of the first required view that is missing.
    missingId:
    {
      // Checked before tvName, so when both are absent the message names ivAvatar.
      id = R.id.ivAvatar;
      UserAvatarDraweeView avatar = (UserAvatarDraweeView) ViewBindings.findChildViewById(view, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView name = (TextView) ViewBindings.findChildViewById(view, id);
      if (name == null) {
        break missingId;
      }

      return new SharedContactBinding((LinearLayout) view, avatar, name);
    }
    // Only reached via a break, with id left at the failed lookup's value.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
