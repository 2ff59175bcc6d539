/*
 * Inflates the invite-friends dialog layout and exposes typed references to its root, close area
 * and OK button. Both inflate overloads end in the three-argument one. Its labeled block looks up
 * each required child in order and either builds the binding or breaks out to throw an error
 * naming the first missing id.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvovik.app.view.button.TransparentButton;
import com.obvovik.app.view.constraint.TransparentConstraintLayout;
import com.obvovik.heyo.R;

public final class DialogMineInviteFriendsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TransparentConstraintLayout close;

    @NonNull
    public final TransparentButton ok;

    public DialogMineInviteFriendsBinding(@NonNull ConstraintLayout rootView,
            @NonNull TransparentConstraintLayout close, @NonNull TransparentButton ok) {
        this.rootView = rootView;
        this.close = close;
        this.ok = ok;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMineInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMineInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView afterwards lets the parent supply layout params,
        // while the returned root stays the layout's own top view.
        View root = inflater.inflate(R.layout.dialog_mine_invite_friends, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Each required view's id is recorded before its lookup so the error names the first missing one.
        int id;
        missingId: {
            id = R.id.close;
            TransparentConstraintLayout close = ViewBindings.findChildViewById(root, R.id.close);
            if (close == null) {
                break missingId;
            }

            // The invite image is required even though no field keeps it; if it is absent, binding
            // fails like it would for any other view.
            id = R.id.invite;
            ImageView invite = ViewBindings.findChildViewById(root, R.id.invite);
            if (invite == null) {
                break missingId;
            }

            id = R.id.ok;
            TransparentButton ok = ViewBindings.findChildViewById(root, R.id.ok);
            if (ok == null) {
                break missingId;
            }

            return new DialogMineInviteFriendsBinding((ConstraintLayout) root, close, ok);
        }
        // Reached only by a break, so id is the lookup that failed; if close and ok were both
        // absent, close is named because it is checked first.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
