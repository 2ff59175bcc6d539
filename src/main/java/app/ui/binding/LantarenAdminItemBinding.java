/*
 * Inflates an admin list item and fills four required view fields: an avatar, a subscribe icon,
 * and name and sex texts. Lookups run inside inflate in field order, and the first missing ID
 * stops the call with a NullPointerException that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvovik.app.view.UserAvatarDraweeView;
import com.obvovik.heyo.R;

/**
 * Binds item_lantaren_admin; every field is a required child, so a constructed instance never
 * holds a null view.
 */
public final class LantarenAdminItemBinding implements ViewBinding {
    /**
     * Cast from the freshly inflated root; getRoot returns this same object.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final UserAvatarDraweeView avatar;

    @NonNull
    public final ImageView subscribeIcon;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView sexText;

    public LantarenAdminItemBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull UserAvatarDraweeView avatar, @NonNull ImageView subscribeIcon,
                                     @NonNull TextView nameText, @NonNull TextView sexText) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.subscribeIcon = subscribeIcon;
        this.nameText = nameText;
        this.sexText = sexText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LantarenAdminItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LantarenAdminItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the item root rather than parent while parent still
        // supplies layout params; the attachToParent branch adds the root before the lookups, so
        // it stays attached even if a later lookup fails.
        View root = inflater.inflate(R.layout.item_lantaren_admin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // Every null check breaks to the shared throw below, and only a full run of all four
        // checks reaches the return.
        missingId:
        {
            id = R.id.iv_avatar;
            UserAvatarDraweeView avatar = (UserAvatarDraweeView) ViewBindings.findChildViewById(root, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.iv_subscribe;
            ImageView subscribeIcon = (ImageView) ViewBindings.findChildViewById(root, id);
            if (subscribeIcon == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView nameText = (TextView) ViewBindings.findChildViewById(root, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.tv_sex;
            // tv_sex is the last check, so a message naming it means the avatar, icon and name
            // were all found.
            TextView sexText = (TextView) ViewBindings.findChildViewById(root, id);
            if (sexText == null) {
                break missingId;
            }

            return new LantarenAdminItemBinding((ConstraintLayout) root, avatar, subscribeIcon,
                    nameText, sexText);
        }
        // Reached only through a break; for example, a missing tv_name leaves id at R.id.tv_name,
        // and the message ends with its package:id/tv_name resource name.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
