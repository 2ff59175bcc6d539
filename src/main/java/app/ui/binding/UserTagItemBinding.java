/*
 * Inflates a single-view tag item whose root is itself the EmojiTextView. Root and tagText
 * therefore hold the same object, and there are no child lookups or missing-id errors.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.emoji.widget.EmojiTextView;

import androidx.viewbinding.ViewBinding;

import com.obvovik.heyo.R;

import java.util.Objects;

public final class UserTagItemBinding implements ViewBinding {
    @NonNull
    public final EmojiTextView root;

    @NonNull public final EmojiTextView tagText;

    public UserTagItemBinding(@NonNull EmojiTextView rootView,
            @NonNull EmojiTextView tagText) {
        this.root = rootView;
        this.tagText = tagText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static UserTagItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserTagItemBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.amo_item_user_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A true attachToParent with a null parent fails at addView before this check. A root of
        // another class passes here but throws ClassCastException at the cast below.
        Objects.requireNonNull(root, "rootView");
        // the root view itself is the tag text
        EmojiTextView tagText = (EmojiTextView) root;
        return new UserTagItemBinding(tagText, tagText);
    }
}
