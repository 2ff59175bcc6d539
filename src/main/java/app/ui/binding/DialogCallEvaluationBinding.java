/*
 * Inflates the call-evaluation dialog layout and binds its avatar, close image, rating bar, name
 * text and time text to fields. The only entry points are the two inflate methods. The longer one
 * checks six child views in a fixed order and throws an exception naming the first one it cannot
 * find. The title is checked using an id from a different package's R class, while every other id
 * comes from the app's own R.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DialogCallEvaluationBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final SimpleDraweeView avatar;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final AppCompatRatingBar ratingBar;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView timeText;

    public DialogCallEvaluationBinding(@NonNull FrameLayout rootView, @NonNull SimpleDraweeView avatar,
                                       @NonNull ImageView closeButton, @NonNull AppCompatRatingBar ratingBar,
                                       @NonNull TextView nameText, @NonNull TextView timeText) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.closeButton = closeButton;
        this.ratingBar = ratingBar;
        this.nameText = nameText;
        this.timeText = timeText;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCallEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root has no parent-derived layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCallEvaluationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                                      boolean attachToParent) {
        // Passing false here means the inflater returns the layout root itself, not the parent,
        // and the addView below does the attaching when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_call_evaluation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookups run avatar, close, rating bar, title, name, time; id is set before each one so a
        // failure reports the right view.
        int id = R.id.imgAvatar;
        SimpleDraweeView avatar = (SimpleDraweeView) ViewBindings.findChildViewById(root, R.id.imgAvatar);
        if (avatar != null) {
            id = R.id.imgClose;
            ImageView closeButton = (ImageView) ViewBindings.findChildViewById(root, R.id.imgClose);
            if (closeButton != null) {
                id = R.id.ratingBar;
                AppCompatRatingBar ratingBar = (AppCompatRatingBar) ViewBindings.findChildViewById(root,
                        R.id.ratingBar);
                if (ratingBar != null) {
                    // Although the id constant comes from another package's R class, the lookup
                    // still searches this root's subtree for a view with that int value.
                    id = com.appsflyer.R.id.title;
                    // the title view must be present but is not kept
                    TextView title = (TextView) ViewBindings.findChildViewById(root, com.appsflyer.R.id.title);
                    if (title != null) {
                        id = R.id.tvName;
                        TextView nameText = (TextView) ViewBindings.findChildViewById(root, R.id.tvName);
                        if (nameText != null) {
                            id = R.id.tvTime;
                            TextView timeText = (TextView) ViewBindings.findChildViewById(root, R.id.tvTime);
                            if (timeText != null) {
                                // Reached only after all six lookups return non-null; the cast to
                                // FrameLayout fails if the layout's top element is another type.
                                return new DialogCallEvaluationBinding((FrameLayout) root, avatar, closeButton,
                                        ratingBar, nameText, timeText);
                            }
                        }
                    }
                }
            }
        }
        // For example, a missing tvTime leaves id as R.id.tvTime, so the message ends with that
        // id's full resource name.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
