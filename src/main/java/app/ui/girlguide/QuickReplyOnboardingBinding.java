/*
 * Binds the include_chat_onboarding_quick_reply layout. inflate creates the tree under an optional
 * parent and passes its root to bind, which finds seven required children and keeps them, with the
 * ConstraintLayout root, as final fields. Callers either inflate it or call bind on a view that is
 * already included. Lookups run in a fixed order, and the first one that fails stops the rest.
 */
package app.ui.girlguide;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvovik.heyo.R;

/**
 * Holds the quick reply guide step: the card with the suggested reply, its title and content,
 * the finger hint and the guide area sized to the highlighted rect.
 */
public final class QuickReplyOnboardingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final FrameLayout container;

    /**
     * A ConstraintLayout Group draws nothing of its own; its visibility is applied to the views it
     * references.
     */
    @NonNull
    public final Group group;

    /**
     * This is typed only as View, so it may be any view class in the layout.
     */
    @NonNull
    public final View guideView;

    @NonNull
    public final ImageView ivFinger;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    public QuickReplyOnboardingBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cardView,
            @NonNull FrameLayout container,
            @NonNull Group group,
            @NonNull View guideView,
            @NonNull ImageView ivFinger,
            @NonNull TextView tvContent,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.container = container;
        this.group = group;
        this.guideView = guideView;
        this.ivFinger = ivFinger;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static QuickReplyOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no layout params from a container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuickReplyOnboardingBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding the view by hand keeps the returned root
        // as the inflated view, while parent still supplies the layout params.
        View root = inflater.inflate(R.layout.include_chat_onboarding_quick_reply, parent, false);
        // attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every view below is required; the first one missing is named in the exception.
     */
    @NonNull
    public static QuickReplyOnboardingBinding bind(@NonNull View rootView) {
        // id is set before each lookup so that after a break it holds the ID that was not found.
        // For example, a layout lacking iv_finger throws naming iv_finger, even if tv_content and
        // tv_title are also absent.
        int id;
        missingId: {
            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, R.id.cardView);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
            if (container == null) {
                break missingId;
            }

            id = R.id.group;
            Group group = ViewBindings.findChildViewById(rootView, R.id.group);
            if (group == null) {
                break missingId;
            }

            id = R.id.guideView;
            View guideView = ViewBindings.findChildViewById(rootView, R.id.guideView);
            if (guideView == null) {
                break missingId;
            }

            id = R.id.iv_finger;
            ImageView ivFinger = ViewBindings.findChildViewById(rootView, R.id.iv_finger);
            if (ivFinger == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new QuickReplyOnboardingBinding((ConstraintLayout) rootView, cardView, container, group, guideView, ivFinger, tvContent, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name from getResourceName, in package:type/entry
        // form.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
