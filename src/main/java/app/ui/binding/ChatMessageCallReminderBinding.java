/*
 * Binds the call-reminder chat message layout: the two-argument inflate loads it, resolves three
 * text views by id and stores them with the root. The content and title ids come from another
 * library's R class rather than the app's own, while the action field is filled from the view with
 * id aciton. A missing view aborts with a NullPointerException naming its resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvovik.heyo.R;

public final class ChatMessageCallReminderBinding implements androidx.viewbinding.ViewBinding
{
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView action;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView title;

    public ChatMessageCallReminderBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull TextView action, @NonNull TextView content,
                                          @NonNull TextView title) {
        this.rootView = rootView;
        this.action = action;
        this.content = content;
        this.title = title;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatMessageCallReminderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatMessageCallReminderBinding inflate(@NonNull LayoutInflater inflater,
                                                         ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the item's root, not the parent; with attachToParent true the
        // parent must be non-null for addView.
        View view = inflater.inflate(R.layout.item_chat_message_call_reminder, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        int id;
        // Each id assignment precedes its lookup so the thrown message names the first absent
        // view; if content is missing, title is never searched.
        missingId: {
            id = R.id.aciton;
            TextView action = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.aciton);
            if (action == null) {
                break missingId;
            }

            id = com.appsflyer.R.id.content;
            TextView content = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.appsflyer.R.id.content);
            if (content == null) {
                break missingId;
            }

            id = com.appsflyer.R.id.title;
            TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.appsflyer.R.id.title);
            if (title == null) {
                break missingId;
            }

            // The cast to ConstraintLayout happens last, only after all three views were found.
            return new ChatMessageCallReminderBinding((ConstraintLayout) view, action, content, title);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
        view.getResources().getResourceName(id)));
    }
}
