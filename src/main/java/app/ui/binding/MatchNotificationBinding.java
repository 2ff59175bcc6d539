/*
 * Binds the match notification card layout dialog_match_in_app_notification, holding its root, two
 * avatar image views and a description text. Both inflate overloads end in bind, which looks up
 * each child by ID in a fixed order and throws NullPointerException naming the first one missing.
 * bind also accepts a tree inflated elsewhere, as long as its root is a ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvovik.heyo.R;

/**
 * 匹配提示卡布局 {@code dialog_match_in_app_notification} 的视图绑定。
 */
public final class MatchNotificationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * A Fresco image view, so the image is loaded by URI rather than set as a drawable.
     */
    @NonNull
    public final SimpleDraweeView leftAvatar;

    @NonNull
    public final SimpleDraweeView rightAvatar;

    @NonNull
    public final TextView descText;

    /**
     * Stores the views as given with no checks; bind verifies them before calling this.
     */
    public MatchNotificationBinding(@NonNull ConstraintLayout root,
                                    @NonNull SimpleDraweeView leftAvatar,
                                    @NonNull SimpleDraweeView rightAvatar,
                                    @NonNull TextView descText) {
        this.root = root;
        this.leftAvatar = leftAvatar;
        this.rightAvatar = rightAvatar;
        this.descText = descText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static MatchNotificationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent the root's layout_ attributes get no params from a container.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Check order decides the reported ID: if both avatars are absent, the message names
     * iv_left_avatar because it is looked up first.
     */
    @NonNull
    public static MatchNotificationBinding bind(@NonNull View rootView) {
        int id;

        id = R.id.iv_left_avatar;
        // The cast requires a SimpleDraweeView in the layout; a plain ImageView here throws
        // ClassCastException rather than the missing-view message.
        SimpleDraweeView leftAvatar = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
        if (leftAvatar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.iv_right_avatar;
        SimpleDraweeView rightAvatar = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
        if (rightAvatar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.tv_desc;
        TextView descText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (descText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The root must be a ConstraintLayout or this cast throws ClassCastException.
        return new MatchNotificationBinding((ConstraintLayout) rootView, leftAvatar, rightAvatar, descText);
    }

    @NonNull
    public static MatchNotificationBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                   ViewGroup parent,
                                                   boolean attachToParent) {
        // parent supplies layout params only; attachment is done by the explicit addView below.
        View rootView = layoutInflater.inflate(
                R.layout.dialog_match_in_app_notification, parent, false);
        // attachToParent with a null parent throws NullPointerException. Adding happens before
        // bind, so a missing child leaves the view attached when the exception propagates.
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }
}
