/*
 * Inflates the grab-transfer-order dialog layout and returns one object that holds typed
 * references to its root ConstraintLayout and nine child views. The three-argument inflate does
 * all the work: it inflates, optionally attaches to the parent, then looks up each child id in a
 * fixed order inside a labeled block. The first lookup that returns null ends the block, and the
 * id it was looking for goes into the message of the thrown NullPointerException. The constructor
 * only stores references, and getRoot returns the root layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogGrabTransferOrderBinding implements ViewBinding {
    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final ProgressBar loadingProgress;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView chatNowText;

    @NonNull
    public final TextView distanceText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView nicknameText;

    @NonNull
    public final ImageView questionImage;

    @NonNull
    public final TextView skipText;

    public DialogGrabTransferOrderBinding(@NonNull ConstraintLayout rootLayout,
                                           @NonNull ImageView avatarImage, @NonNull ImageView backgroundImage,
                                           @NonNull ImageView questionImage, @NonNull ProgressBar loadingProgress,
                                           @NonNull TextView chatNowText, @NonNull TextView distanceText,
                                           @NonNull TextView messageText, @NonNull TextView nicknameText,
                                           @NonNull TextView skipText) {
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.backgroundImage = backgroundImage;
        this.questionImage = questionImage;
        this.loadingProgress = loadingProgress;
        this.chatNowText = chatNowText;
        this.distanceText = distanceText;
        this.messageText = messageText;
        this.nicknameText = nicknameText;
        this.skipText = skipText;
    }

    @NonNull
    public static DialogGrabTransferOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGrabTransferOrderBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching: a non-null parent already lets the
        // inflater build the root's layout params, and passing true would make this call return
        // parent instead of the inflated view.
        View root = inflater.inflate(R.layout.dialog_grab_transfer_order, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        int id;
        // Any break jumps past the return to the throw below, with id still set to the view that
        // was missing. Example: if iv_avatar and iv_bg resolve but iv_question does not, id is
        // R.id.iv_question when the block ends.
        missingId: {
            id = R.id.iv_avatar;
            // findChildViewById returns null when no view under root carries this id; a view of
            // another type with this id fails the cast with ClassCastException.
            ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(root, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView backgroundImage = (ImageView) ViewBindings.findChildViewById(root, id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = R.id.iv_question;
            ImageView questionImage = (ImageView) ViewBindings.findChildViewById(root, id);
            if (questionImage == null) {
                break missingId;
            }

            id = R.id.pb_loading;
            ProgressBar loadingProgress = (ProgressBar) ViewBindings.findChildViewById(root, id);
            if (loadingProgress == null) {
                break missingId;
            }

            id = R.id.tv_chat_now;
            TextView chatNowText = (TextView) ViewBindings.findChildViewById(root, id);
            if (chatNowText == null) {
                break missingId;
            }

            id = R.id.tv_distance;
            TextView distanceText = (TextView) ViewBindings.findChildViewById(root, id);
            if (distanceText == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView messageText = (TextView) ViewBindings.findChildViewById(root, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            TextView nicknameText = (TextView) ViewBindings.findChildViewById(root, id);
            if (nicknameText == null) {
                break missingId;
            }

            id = R.id.tv_skip;
            TextView skipText = (TextView) ViewBindings.findChildViewById(root, id);
            if (skipText == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed; casting root assumes the layout's top
            // element is a ConstraintLayout.
            return new DialogGrabTransferOrderBinding((ConstraintLayout) root, avatarImage,
                    backgroundImage, questionImage, loadingProgress, chatNowText, distanceText,
                    messageText, nicknameText, skipText);
        }
        // getResourceName maps the numeric id back to its full resource name, such as one ending
        // in id/iv_question, so the message is readable.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
