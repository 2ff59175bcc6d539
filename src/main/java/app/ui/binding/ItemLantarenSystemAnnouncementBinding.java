/*
 * Inflates a LinearLayout-rooted row containing a single text view and returns a binding holding
 * both. The three-argument inflate optionally attaches the row to parent, looks up tv_message, and
 * throws a NullPointerException naming that id if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLantarenSystemAnnouncementBinding implements ViewBinding {
    @NonNull
    public final TextView messageText;

    @NonNull
    public final LinearLayout rootLayout;

    public ItemLantarenSystemAnnouncementBinding(@NonNull LinearLayout rootLayout,
                                                  @NonNull TextView messageText) {
        this.rootLayout = rootLayout;
        this.messageText = messageText;
    }

    @NonNull
    public static ItemLantarenSystemAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLantarenSystemAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the row itself; parent, when given,
        // only supplies layout params until addView attaches it.
        View root = inflater.inflate(R.layout.item_lantaren_system_announcement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // With a single lookup, the only way out of this block without returning is tv_message
        // being missing, so the error message always names that id.
        missingId: {
            id = R.id.tv_message;
            TextView messageText = (TextView) ViewBindings.findChildViewById(root, id);
            if (messageText == null) {
                break missingId;
            }

            return new ItemLantarenSystemAnnouncementBinding((LinearLayout) root, messageText);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
