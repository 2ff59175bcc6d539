/*
 * Inflates the online chat message layout and binds its empty-state container and message list.
 * The single inflate path inflates the layout, optionally attaches it, then looks up the two ids
 * in order. If either view is absent, it throws with the missing id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvovik.heyo.R;

public final class OnlineChatMessageBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout emptyView;

    @NonNull
    public final RecyclerView chatMessageList;

    public OnlineChatMessageBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout emptyView, @NonNull RecyclerView chatMessageList) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.chatMessageList = chatMessageList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static OnlineChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the returned root is detached and has no
        // layout parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnlineChatMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root itself is returned; attachToParent set to true
        // requires parent to be non-null for the addView below.
        View root = inflater.inflate(R.layout.fragment_online_chat_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id tracks the last id tried, so the failure message can name it.
        int id;
        missingId: {
            id = R.id.ll_empty_view;
            LinearLayout emptyView = ViewBindings.findChildViewById(root, id);
            if (emptyView == null) {
                break missingId;
            }
            id = R.id.rv_chat_message;
            RecyclerView chatMessageList = ViewBindings.findChildViewById(root, id);
            if (chatMessageList != null) {
                // Reached only when both views exist; the root must be a ConstraintLayout for the
                // cast.
                return new OnlineChatMessageBinding((ConstraintLayout) root, emptyView, chatMessageList);
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
