/*
 * Inflates the conversation message layout and gathers its required child views into one holder
 * whose fields never change. Both inflate overloads share one path. The layout is inflated and
 * optionally added to the parent, then each required id is looked up in a fixed order. The first
 * id that is absent stops the lookups and is reported in a NullPointerException. The nested
 * empty-state include is wrapped in its own EmptyViewBinding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvovik.heyo.R;

public final class ConversationNormalMessageBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final EmojiTextView desc;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout relatedMessageLayout;

    @NonNull
    public final TextView unreadCount;

    /**
     * Built by EmptyViewBinding.bind from the view found under R.id.viewEmpty, so its children are
     * checked as part of the same inflate.
     */
    @NonNull
    public final EmptyViewBinding viewEmpty;

    public ConversationNormalMessageBinding(@NonNull RelativeLayout rootView,
            @NonNull EmojiTextView desc,
            @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout relatedMessageLayout,
            @NonNull TextView unreadCount, @NonNull EmptyViewBinding viewEmpty) {
        this.rootView = rootView;
        this.desc = desc;
        this.recyclerView = recyclerView;
        this.relatedMessageLayout = relatedMessageLayout;
        this.unreadCount = unreadCount;
        this.viewEmpty = viewEmpty;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ConversationNormalMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attaching, so the root is left detached and gets no layout
        // parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConversationNormalMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so the inflater returns the layout root
        // itself; the parent, when given, only supplies layout parameters. The manual addView that
        // follows requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_conversation_normal_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id is set before each lookup, so after any break it still names the view that was
        // absent.
        int id;
        missingId: {
            id = R.id.desc;
            EmojiTextView desc = ViewBindings.findChildViewById(root, id);
            if (desc == null) {
                break missingId;
            }
            // ivAvatar and name must be present for the inflate to succeed, but they are not kept
            // as fields.
            id = R.id.ivAvatar;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.name;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.recyclerview;
            RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.relatedMessageLayout;
            ConstraintLayout relatedMessageLayout = ViewBindings.findChildViewById(root, id);
            if (relatedMessageLayout == null) {
                break missingId;
            }
            id = R.id.unread_count;
            TextView unreadCount = ViewBindings.findChildViewById(root, id);
            if (unreadCount == null) {
                break missingId;
            }
            id = R.id.viewEmpty;
            View viewEmpty = ViewBindings.findChildViewById(root, id);
            if (viewEmpty != null) {
                EmptyViewBinding viewBinding = EmptyViewBinding.bind(viewEmpty);
                // The cast assumes the layout's root is a RelativeLayout; any other root type
                // throws ClassCastException.
                return new ConversationNormalMessageBinding((RelativeLayout) root, desc, recyclerView, relatedMessageLayout, unreadCount, viewBinding);
            }
        }
        // Reached only by a break. For example, if recyclerview is absent, id holds
        // R.id.recyclerview and getResourceName gives its package:type/name string for the
        // message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
