/*
 * Inflates the chat intimacy dialog layout and returns a holder that exposes two avatar image
 * views, two FrameLayout containers, a progress bar and four text views. There is no separate bind
 * step: every lookup happens inside the three-argument inflate, so apart from the constructor the
 * only way to get an instance is to inflate a fresh tree. Twelve IDs are checked in a fixed order,
 * and the first one absent from the tree aborts with a NullPointerException carrying its resource
 * name. Only after all twelve pass is the root cast to FrameLayout and handed to the constructor
 * together with the nine child views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obvovik.heyo.R;

public final class DialogChatIntimacyInfoBinding implements ViewBinding {
    /**
     * Top of the inflated tree; getRoot returns it as the view that callers add to a window or
     * container.
     */
    @NonNull public final FrameLayout root;

    public final @NonNull SimpleDraweeView ivLeftAvatar;
    public final @NonNull SimpleDraweeView ivRightAvatar;
    /**
     * Filled from the view with ID man, so searching the layout for the field name finds nothing.
     */
    public final @NonNull FrameLayout manLayout;
    /**
     * Filled from the view with ID pb_progress.
     */
    public final @NonNull ProgressBar progressBar;
    public final @NonNull TextView tvContinue;
    public final @NonNull TextView tvCurrent;
    public final @NonNull TextView tvProgress;
    public final @NonNull TextView tvTarget;
    /**
     * Filled from the view with ID women.
     */
    public final @NonNull FrameLayout womenLayout;

    public DialogChatIntimacyInfoBinding(@NonNull FrameLayout root,
                                         @NonNull SimpleDraweeView ivLeftAvatar,
                                         @NonNull SimpleDraweeView ivRightAvatar,
                                         @NonNull FrameLayout manLayout,
                                         @NonNull ProgressBar progressBar,
                                         @NonNull TextView tvContinue,
                                         @NonNull TextView tvCurrent,
                                         @NonNull TextView tvProgress,
                                         @NonNull TextView tvTarget,
                                         @NonNull FrameLayout womenLayout) {
        this.root = root;
        this.ivLeftAvatar = ivLeftAvatar;
        this.ivRightAvatar = ivRightAvatar;
        this.manLayout = manLayout;
        this.progressBar = progressBar;
        this.tvContinue = tvContinue;
        this.tvCurrent = tvCurrent;
        this.tvProgress = tvProgress;
        this.tvTarget = tvTarget;
        this.womenLayout = womenLayout;
    }

    @NonNull @Override public final View getRoot() { return root; }

    /**
     * With no parent, the root gets no layout params from a container and is not attached, so the
     * caller must add it itself.
     */
    public static @NonNull DialogChatIntimacyInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull DialogChatIntimacyInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent,
                                                                  boolean attachToParent) {
        // Supplying parent with attachToRoot false makes the inflater derive layout params from
        // parent while leaving the attach decision to the next line.
        View root = inflater.inflate(R.layout.dialog_chat_intimacy_info, parent, false);
        // parent must be non-null when attachToParent is true. Because attaching happens before
        // the lookups, a missing view throws after root is already a child of parent.
        if (attachToParent) parent.addView(root);
        int id;

        // Presence of this image is enforced: a layout without imgBg throws here before any later
        // ID is examined.
        id = R.id.imgBg;
        ImageView imgBg = ViewBindings.findChildViewById(root, id);
        if (imgBg == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        id = R.id.ivLeftAvatar;
        SimpleDraweeView ivLeftAvatar = ViewBindings.findChildViewById(root, id);
        if (ivLeftAvatar == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        id = R.id.ivRightAvatar;
        SimpleDraweeView ivRightAvatar = ViewBindings.findChildViewById(root, id);
        if (ivRightAvatar == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        // Both LinearLayouts, ll_current and ll_title, must exist or inflation fails, the same as
        // for the views exposed as fields.
        id = R.id.ll_current;
        LinearLayout llCurrent = ViewBindings.findChildViewById(root, id);
        if (llCurrent == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        id = R.id.ll_title;
        LinearLayout llTitle = ViewBindings.findChildViewById(root, id);
        if (llTitle == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        id = R.id.man;
        FrameLayout manLayout = ViewBindings.findChildViewById(root, id);
        if (manLayout == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        id = R.id.pb_progress;
        ProgressBar progressBar = ViewBindings.findChildViewById(root, id);
        if (progressBar == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        id = R.id.tv_continue;
        TextView tvContinue = ViewBindings.findChildViewById(root, id);
        if (tvContinue == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        id = R.id.tv_current;
        TextView tvCurrent = ViewBindings.findChildViewById(root, id);
        if (tvCurrent == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        id = R.id.tv_progress;
        TextView tvProgress = ViewBindings.findChildViewById(root, id);
        if (tvProgress == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        id = R.id.tv_target;
        TextView tvTarget = ViewBindings.findChildViewById(root, id);
        if (tvTarget == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        id = R.id.women;
        FrameLayout womenLayout = ViewBindings.findChildViewById(root, id);
        if (womenLayout == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        // The cast requires the layout's root element to be a FrameLayout; otherwise
        // ClassCastException is thrown after all twelve lookups have succeeded.
        return new DialogChatIntimacyInfoBinding((FrameLayout) root,
                ivLeftAvatar, ivRightAvatar, manLayout, progressBar, tvContinue, tvCurrent, tvProgress, tvTarget, womenLayout);
    }
}
