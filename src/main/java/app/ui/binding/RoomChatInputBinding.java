/*
 * Wraps a chat input row that is already inflated. bind finds the EditText and the send ImageView
 * below the given root and keeps them with the root, which it casts to LinearLayout. There is no
 * inflate method, so the caller must inflate or include the layout first.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvovik.heyo.R;

/** Binding of the room screen's chat input (layout_room_chat_input): the text field and its send icon. */
public final class RoomChatInputBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final EditText editText;

    @NonNull
    public final ImageView sendButton;

    public RoomChatInputBinding(@NonNull LinearLayout rootLayout, @NonNull EditText editText,
                                @NonNull ImageView sendButton) {
        this.rootLayout = rootLayout;
        this.editText = editText;
        this.sendButton = sendButton;
    }

    @NonNull
    public static RoomChatInputBinding bind(@NonNull View root) {
        int id;
        // A missing view jumps out of this block with id still set to its ID, and the code after
        // the block turns that ID into a resource name for the exception. Because edit_text is
        // checked first, it is reported before send_button.
        missingId: {
            id = R.id.edit_text;
            EditText editText = ViewBindings.findChildViewById(root, id);
            if (editText == null) {
                break missingId;
            }
            id = R.id.send_button;
            ImageView sendButton = ViewBindings.findChildViewById(root, id);
            if (sendButton == null) {
                break missingId;
            }
            return new RoomChatInputBinding((LinearLayout) root, editText, sendButton);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
