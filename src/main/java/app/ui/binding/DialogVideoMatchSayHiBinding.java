/*
 * Inflates the dialog_video_match_say_hi layout and keeps its top view, two image views, and an
 * inner ConstraintLayout found under the id root. The three-argument inflate does the work: it
 * inflates without attaching, attaches only on request, then checks child ids in a fixed order.
 * The first child not found aborts with a NullPointerException naming that id, so a binding exists
 * only when every checked child is present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.drawee.view.SimpleDraweeView;
import com.obvovik.heyo.R;

/**
 * Holds the views of the video-match say-hi dialog layout; the root view is kept as rootView and
 * the two image views as ivLeft and ivRight.
 */
public final class DialogVideoMatchSayHiBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SimpleDraweeView ivLeft;

    @NonNull
    public final SimpleDraweeView ivRight;

    @NonNull
    public final ConstraintLayout contentLayout;

    public DialogVideoMatchSayHiBinding(@NonNull ConstraintLayout rootView, @NonNull SimpleDraweeView ivLeft, @NonNull SimpleDraweeView ivRight, @NonNull ConstraintLayout contentLayout) {
        this.rootView = rootView;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVideoMatchSayHiBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVideoMatchSayHiBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false so the inflater returns the layout's own root rather
        // than parent. Attaching then happens by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_video_match_say_hi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // Each id is stored before its lookup so a missing view can be reported by name.
        int viewId;
        // The block's only normal exit is the return; any break falls through to the error path
        // below it.
        missingId: {
            viewId = R.id.iv_left;
            SimpleDraweeView ivLeft = (SimpleDraweeView) ViewBindings.findChildViewById(root, R.id.iv_left);
            if (ivLeft == null) {
                break missingId;
            }

            viewId = R.id.iv_right;
            SimpleDraweeView ivRight = (SimpleDraweeView) ViewBindings.findChildViewById(root, R.id.iv_right);
            if (ivRight == null) {
                break missingId;
            }

            // The id root names an inner child, distinct from the inflated top view held in
            // rootView, though both are ConstraintLayouts.
            viewId = R.id.root;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.root);
            if (contentLayout == null) {
                break missingId;
            }

            viewId = R.id.tv_sub;
            TextView tvSub = (TextView) ViewBindings.findChildViewById(root, R.id.tv_sub);
            if (tvSub == null) {
                break missingId;
            }

            viewId = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(root, R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // The inflated top view becomes rootView, while the child found under R.id.root
            // becomes contentLayout.
            return new DialogVideoMatchSayHiBinding((ConstraintLayout) root, ivLeft, ivRight, contentLayout);
        }
        // viewId names the first failed lookup. If iv_right is missing, for instance, the message
        // ends with the resource name for R.id.iv_right.
        String missingId = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
