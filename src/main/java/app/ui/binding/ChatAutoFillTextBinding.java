/*
 * Binds the chat auto-fill text layout: the two-argument inflate loads it, finds the emoji text
 * view and the lock-tips text view by id, and returns them with the root cast to ConstraintLayout.
 * If either lookup returns null, the id saved just before it is resolved to a resource name in a
 * NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiTextView;

import com.obvovik.heyo.R;

public final class ChatAutoFillTextBinding implements androidx.viewbinding.ViewBinding
{
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EmojiTextView chatAutoFillText;

    @NonNull
    public final TextView tvLockTips;

    public ChatAutoFillTextBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull EmojiTextView chatAutoFillText, @NonNull TextView tvLockTips) {
        this.rootView = rootView;
        this.chatAutoFillText = chatAutoFillText;
        this.tvLockTips = tvLockTips;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatAutoFillTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the caller must add getRoot() to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatAutoFillTextBinding inflate(@NonNull LayoutInflater inflater,
                                                  ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout's own root; attaching happens by hand
        // below and needs a non-null parent.
        View view = inflater.inflate(R.layout.item_chat_auto_fill_text, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        int id;
        // chat_auto_fill_text is checked first, so when both views are absent the message names
        // that one and tv_lock_tips is never searched.
        missingId: {
            id = R.id.chat_auto_fill_text;
            EmojiTextView chatAutoFillText = (EmojiTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.chat_auto_fill_text);
            if (chatAutoFillText == null) {
                break missingId;
            }

            id = R.id.tv_lock_tips;
            TextView tvLockTips = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_lock_tips);
            if (tvLockTips == null) {
                break missingId;
            }

            return new ChatAutoFillTextBinding((ConstraintLayout) view, chatAutoFillText, tvLockTips);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
        view.getResources().getResourceName(id)));
    }
}
