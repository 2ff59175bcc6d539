/*
 * Inflates the message-input row with its edit text, emoji button and send button, and both
 * inflate overloads build the binding through bind. bind can also wrap a view inflated elsewhere;
 * it checks each required child in turn and throws a NullPointerException naming the first one
 * absent, so a returned binding has all fields set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvovik.heyo.R;

public final class LantaRenEditItemBinding implements ViewBinding {
    /**
     * The view getRoot returns; bind casts the view it receives to ConstraintLayout only after all
     * lookups succeed, so another root type fails there with a ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatEditText editText;

    @NonNull
    public final ImageButton emojiButton;

    @NonNull
    public final ImageButton sendButton;

    public LantaRenEditItemBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull AppCompatEditText editText, @NonNull ImageButton emojiButton,
                                    @NonNull ImageButton sendButton) {
        this.rootView = rootView;
        this.editText = editText;
        this.emojiButton = emojiButton;
        this.sendButton = sendButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LantaRenEditItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LantaRenEditItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   ViewGroup parent, boolean attachToParent) {
        // Not attaching here makes the call return the row root that bind needs; with
        // attachToParent true the row is added to parent before bind runs, so it stays attached
        // even if bind then throws.
        View root = inflater.inflate(R.layout.voice_room_edit_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LantaRenEditItemBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes id before searching, so after a break, id names exactly the lookup that
        // returned null.
        missingId:
        {
            id = R.id.edit_text;
            // If a view with this ID is not an AppCompatEditText, this cast throws a
            // ClassCastException instead of the missing-view error.
            AppCompatEditText editText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.emoji;
            ImageButton emojiButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (emojiButton == null) {
                break missingId;
            }

            id = R.id.right_barrier;
            Barrier rightBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (rightBarrier == null) {
                break missingId;
            }

            id = R.id.send_button;
            ImageButton sendButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (sendButton == null) {
                break missingId;
            }

            return new LantaRenEditItemBinding((ConstraintLayout) rootView, editText, emojiButton,
                    sendButton);
        }
        // For example, a missing send_button leaves id at R.id.send_button, and its
        // package:id/send_button name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
