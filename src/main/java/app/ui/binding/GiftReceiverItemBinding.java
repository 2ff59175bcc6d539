/*
 * Inflates a gift-receiver list item and fills three required view fields from it, with the child
 * lookups run inside inflate itself. A binding therefore comes only from a fresh inflation or the
 * public constructor, and any absent child ends inflation with an exception naming that child's
 * ID.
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
 * Binds item_lantaren_gift_receiver with avatar, profile image and order text, all required.
 */
public final class GiftReceiverItemBinding implements ViewBinding {
    /**
     * Cast from the inflated view; if the layout's root is not a ConstraintLayout, the cast throws
     * after the lookups and no binding is returned.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final UserAvatarDraweeView avatar;

    @NonNull
    public final ImageView profileImage;

    @NonNull
    public final TextView orderText;

    public GiftReceiverItemBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull UserAvatarDraweeView avatar, @NonNull ImageView profileImage,
                                   @NonNull TextView orderText) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.profileImage = profileImage;
        this.orderText = orderText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static GiftReceiverItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GiftReceiverItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  ViewGroup parent, boolean attachToParent) {
        // Not attaching here makes the call return the item root, which the lookups below search;
        // with attachToParent true the view is added before the lookups, so it stays in parent
        // even if a lookup then throws.
        View root = inflater.inflate(R.layout.item_lantaren_gift_receiver, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        missingId:
        {
            // Lookups run as iv_avatar, iv_profile, tv_order; a null result breaks out with id
            // left at the ID that failed.
            id = R.id.iv_avatar;
            UserAvatarDraweeView avatar = (UserAvatarDraweeView) ViewBindings.findChildViewById(root, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.iv_profile;
            ImageView profileImage = (ImageView) ViewBindings.findChildViewById(root, id);
            if (profileImage == null) {
                break missingId;
            }

            id = R.id.tv_order;
            TextView orderText = (TextView) ViewBindings.findChildViewById(root, id);
            if (orderText == null) {
                break missingId;
            }

            return new GiftReceiverItemBinding((ConstraintLayout) root, avatar, profileImage,
                    orderText);
        }
        // For example, if only tv_order is absent, id holds R.id.tv_order and its
        // package:id/tv_order name ends the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
