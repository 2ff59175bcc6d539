/*
 * Binds the view_chat_emoji layout, a RelativeLayout root holding a ViewPagerCompat, to typed
 * fields; both inflate overloads build the view tree and end in bind, which finds the pager and
 * creates the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.obvovik.base.view.ViewPagerCompat;
import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatEmojiBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ViewPagerCompat chatEmojiViewPager;

    public ChatEmojiBinding(@NonNull RelativeLayout rootView, @NonNull ViewPagerCompat chatEmojiViewPager) {
        this.rootView = rootView;
        this.chatEmojiViewPager = chatEmojiViewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatEmojiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatEmojiBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing attachToRoot false makes inflate return the layout root itself, which bind
        // needs, while a non-null parent still supplies layout params; attaching is then done by
        // hand and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.view_chat_emoji, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatEmojiBinding bind(@NonNull View rootView) {
        ViewPagerCompat chatEmojiViewPager = (ViewPagerCompat) ViewBindings.findChildViewById(rootView, R.id.chat_emoji_view_pager);
        if (chatEmojiViewPager == null) {
            // The message ends with the id's full resource name as returned by getResourceName.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.chat_emoji_view_pager)));
        }

        // This throws ClassCastException if the root is not a RelativeLayout.
        return new ChatEmojiBinding((RelativeLayout) rootView, chatEmojiViewPager);
    }
}
