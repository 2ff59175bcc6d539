/*
 * Binds the room chat users layout, exposing its ConstraintLayout root and a RecyclerView of chat
 * users. Inflation looks up two children in order and builds the binding only when both exist. The
 * first missing one is reported by resource name in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomChatUsersFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView chatUsersRecyclerView;

    public RoomChatUsersFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView chatUsersRecyclerView) {
        this.rootView = rootView;
        this.chatUsersRecyclerView = chatUsersRecyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomChatUsersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomChatUsersFragmentBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToParent true with a null parent throws at addView before any lookup.
        View root = inflater.inflate(R.layout.room_chat_users_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            // Checked first, so its absence is reported ahead of tv_ignore_unread.
            id = R.id.chatUsersRecyclerView;
            RecyclerView chatUsersRecyclerView = ViewBindings.findChildViewById(root, R.id.chatUsersRecyclerView);
            if (chatUsersRecyclerView == null) {
                break missingId;
            }

            // tv_ignore_unread must be present for inflation to succeed, but only the RecyclerView
            // is passed on, so callers cannot reach this TextView through the binding.
            id = R.id.tv_ignore_unread;
            TextView tvUnreadTextView = ViewBindings.findChildViewById(root, R.id.tv_ignore_unread);
            if (tvUnreadTextView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; otherwise the cast throws ClassCastException.
            return new RoomChatUsersFragmentBinding((ConstraintLayout) root, chatUsersRecyclerView);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
