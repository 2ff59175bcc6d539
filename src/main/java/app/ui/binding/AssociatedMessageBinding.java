/*
 * Binds the associated-message row layout: the two-argument inflate loads it, looks up five child
 * views by id in order, and builds the binding from four of them plus the root. The time view's id
 * comes from another library's R class. The first absent view stops the lookups, and its id, kept
 * in a local, becomes the NullPointerException message.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiTextView;

import com.obvovik.app.view.UserAvatarDraweeView;
import com.obvovik.heyo.R;

public final class AssociatedMessageBinding implements androidx.viewbinding.ViewBinding
{
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EmojiTextView desc;

    @NonNull
    public final UserAvatarDraweeView imgAvatar;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView tvNumber;

    public AssociatedMessageBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull EmojiTextView desc, @NonNull UserAvatarDraweeView imgAvatar,
                                    @NonNull TextView name, @NonNull TextView tvNumber) {
        this.rootView = rootView;
        this.desc = desc;
        this.imgAvatar = imgAvatar;
        this.name = name;
        this.tvNumber = tvNumber;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static AssociatedMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AssociatedMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                   ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater returning the row's own root for the cast at the end; the
        // manual addView then attaches it, so parent must be non-null whenever attachToParent is
        // true.
        View view = inflater.inflate(R.layout.item_associated_message, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        int id;
        // id is set before each lookup so a break leaves it on the failing view; if name is
        // missing, the time and tvNumber lookups never happen and the message names name's
        // resource.
        missingId: {
            id = R.id.desc;
            EmojiTextView desc = (EmojiTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.desc);
            if (desc == null) {
                break missingId;
            }

            id = R.id.imgAvatar;
            UserAvatarDraweeView imgAvatar = (UserAvatarDraweeView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.imgAvatar);
            if (imgAvatar == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.name);
            if (name == null) {
                break missingId;
            }

            // The time view must be present but is not kept in the binding
            id = com.appsflyer.R.id.time;
            TextView time = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.appsflyer.R.id.time);
            if (time == null) {
                break missingId;
            }

            id = R.id.tvNumber;
            TextView tvNumber = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvNumber);
            if (tvNumber == null) {
                break missingId;
            }

            // The root is cast only here, after every child was found, so a wrong root type
            // surfaces as ClassCastException only when all five views exist.
            return new AssociatedMessageBinding((ConstraintLayout) view, desc, imgAvatar, name,
            tvNumber);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
        view.getResources().getResourceName(id)));
    }
}
