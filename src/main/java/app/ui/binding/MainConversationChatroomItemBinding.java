/*
 * Inflates main_conversation_chatroom_item and keeps its ConstraintLayout root plus the
 * description, icon, name, time text and a plain view. The three-argument inflate inflates without
 * attaching, attaches on request, then checks seven child ids in a fixed order. The first one
 * missing aborts with a NullPointerException naming its id. Only when all are found is one binding
 * built, and its final fields then stay fixed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.drawee.view.SimpleDraweeView;
import com.obvovik.heyo.R;

public final class MainConversationChatroomItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EmojiTextView desc;

    @NonNull
    public final SimpleDraweeView icon;

    @NonNull
    public final EmojiTextView name;

    @NonNull
    public final TextView timeDesc;

    @NonNull
    public final View view;

    public MainConversationChatroomItemBinding(@NonNull ConstraintLayout rootView, @NonNull EmojiTextView desc, @NonNull SimpleDraweeView icon, @NonNull EmojiTextView name, @NonNull TextView timeDesc, @NonNull View view) {
        this.rootView = rootView;
        this.desc = desc;
        this.icon = icon;
        this.name = name;
        this.timeDesc = timeDesc;
        this.view = view;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MainConversationChatroomItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainConversationChatroomItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the returned view is the item's root, not parent.
        // Attaching then needs parent to be non-null.
        View root = inflater.inflate(R.layout.main_conversation_chatroom_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // Each id is stored before its lookup so a missing view can be reported by name.
        int viewId;
        // A break from any failed check skips the return and reaches the throw after the block.
        missingId: {
            viewId = R.id.desc;
            EmojiTextView desc = (EmojiTextView) ViewBindings.findChildViewById(root, R.id.desc);
            if (desc == null) {
                break missingId;
            }

            viewId = R.id.desc_layout;
            FrameLayout descLayout = (FrameLayout) ViewBindings.findChildViewById(root, R.id.desc_layout);
            if (descLayout == null) {
                break missingId;
            }

            // The icon id comes from another package's R class, not this app's. The lookup matches
            // only a child carrying that same id value.
            viewId = com.appsflyer.R.id.icon;
            SimpleDraweeView icon = (SimpleDraweeView) ViewBindings.findChildViewById(root, com.appsflyer.R.id.icon);
            if (icon == null) {
                break missingId;
            }

            viewId = R.id.label_icon;
            TextView labelIcon = (TextView) ViewBindings.findChildViewById(root, R.id.label_icon);
            if (labelIcon == null) {
                break missingId;
            }

            viewId = R.id.name;
            EmojiTextView name = (EmojiTextView) ViewBindings.findChildViewById(root, R.id.name);
            if (name == null) {
                break missingId;
            }

            viewId = R.id.time_desc;
            TextView timeDesc = (TextView) ViewBindings.findChildViewById(root, R.id.time_desc);
            if (timeDesc == null) {
                break missingId;
            }

            viewId = R.id.view;
            View view = ViewBindings.findChildViewById(root, R.id.view);
            if (view == null) {
                break missingId;
            }

            // The inflated root is cast to ConstraintLayout, so a different top element would
            // throw ClassCastException here.
            return new MainConversationChatroomItemBinding((ConstraintLayout) root, desc, icon, name, timeDesc, view);
        }
        // viewId holds the id of the first failed lookup. For example, a missing time_desc child
        // yields a message ending with the resource name of R.id.time_desc.
        String missingId = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
