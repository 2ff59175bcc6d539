/*
 * Inflates a ConstraintLayout-rooted row layout and keeps typed references to its
 * UserAvatarDraweeView and two text views. The three-argument inflate checks four child ids in
 * order inside a labeled block and throws a NullPointerException naming the first id that has no
 * view. One of the four, iv_subscribe, must be present for inflate to succeed but is not passed to
 * the constructor, so callers can reach it only by searching the root.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLantarenInviteAudienceBinding implements ViewBinding {
    @NonNull
    public final UserAvatarDraweeView avatarView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView sexText;

    public ItemLantarenInviteAudienceBinding(@NonNull ConstraintLayout rootLayout,
                                              @NonNull UserAvatarDraweeView avatarView,
                                              @NonNull TextView nameText,
                                              @NonNull TextView sexText) {
        this.rootLayout = rootLayout;
        this.avatarView = avatarView;
        this.nameText = nameText;
        this.sexText = sexText;
    }

    @NonNull
    public static ItemLantarenInviteAudienceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLantarenInviteAudienceBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to derive layout params for the row; attachment, when asked
        // for, is the separate addView call, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_lantaren_invite_audience, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // Each break ends the block with id still set to the failing lookup; if tv_name is absent,
        // the message carries the resource name of tv_name.
        missingId: {
            id = R.id.iv_avatar;
            // The cast needs the view with id iv_avatar to be a UserAvatarDraweeView; any other
            // view type with that id throws ClassCastException.
            UserAvatarDraweeView avatarView = (UserAvatarDraweeView) ViewBindings.findChildViewById(root, id);
            if (avatarView == null) {
                break missingId;
            }

            id = R.id.iv_subscribe;
            ImageView subscribeImage = (ImageView) ViewBindings.findChildViewById(root, id);
            if (subscribeImage == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView nameText = (TextView) ViewBindings.findChildViewById(root, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.tv_sex;
            TextView sexText = (TextView) ViewBindings.findChildViewById(root, id);
            if (sexText == null) {
                break missingId;
            }

            return new ItemLantarenInviteAudienceBinding((ConstraintLayout) root, avatarView,
                    nameText, sexText);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
