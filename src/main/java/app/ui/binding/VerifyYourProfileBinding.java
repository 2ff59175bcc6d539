/*
 * Inflates the profile-verification dialog and keeps its close icon, avatar image and verify
 * button in final fields. The three-argument inflate creates the layout and attaches it if asked.
 * It then requires nine child ids to be present in a fixed order, though it stores only three of
 * them. Any missing id throws with the name of the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obvovik.app.view.textview.StrokeTextView;
import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VerifyYourProfileBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ImageView imgClose;

    /**
     * Typed as SimpleDraweeView, so the view under ivAvatar must be that class or the assignment
     * in inflate fails at runtime.
     */
    @NonNull
    public final SimpleDraweeView ivAvatar;

    @NonNull
    public final TextView tvVerify;

    public VerifyYourProfileBinding(@NonNull FrameLayout root, @NonNull ImageView imgClose,
            @NonNull SimpleDraweeView ivAvatar, @NonNull TextView tvVerify) {
        this.root = root;
        this.imgClose = imgClose;
        this.ivAvatar = ivAvatar;
        this.tvVerify = tvVerify;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static VerifyYourProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller places getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VerifyYourProfileBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Kept unattached so root is the dialog's own top view, as the FrameLayout cast below
        // needs.
        View root = inflater.inflate(R.layout.dialog_verify_your_profile, parent, false);
        // parent must not be null in this branch.
        if (attachToParent) {
            parent.addView(root);
        }
        ImageView imgClose;
        SimpleDraweeView ivAvatar;
        TextView tvVerify;
        int id;
        // Each lookup records its id so the first missing view can be reported.
        missingId: {
            // The three reward labels are StrokeTextViews that are only checked for presence;
            // their references are dropped.
            id = R.id.get3Reward;
            StrokeTextView strokeTextView = ViewBindings.findChildViewById(root, R.id.get3Reward);
            if (strokeTextView == null) break missingId;
            id = R.id.getMoreLikes;
            StrokeTextView strokeTextView1 = ViewBindings.findChildViewById(root, R.id.getMoreLikes);
            if (strokeTextView1 == null) break missingId;
            id = R.id.getVerifyBadges;
            StrokeTextView strokeTextView2 = ViewBindings.findChildViewById(root, R.id.getVerifyBadges);
            if (strokeTextView2 == null) break missingId;
            id = R.id.imgClose;
            imgClose = ViewBindings.findChildViewById(root, R.id.imgClose);
            if (imgClose == null) break missingId;
            // imgStatus, like the tvTitle and tvYouCanGet labels, is required but not kept.
            id = R.id.imgStatus;
            ImageView imgStatus = ViewBindings.findChildViewById(root, R.id.imgStatus);
            if (imgStatus == null) break missingId;
            id = R.id.ivAvatar;
            ivAvatar = ViewBindings.findChildViewById(root, R.id.ivAvatar);
            if (ivAvatar == null) break missingId;
            id = R.id.tvTitle;
            StrokeTextView strokeTextView3 = ViewBindings.findChildViewById(root, R.id.tvTitle);
            if (strokeTextView3 == null) break missingId;
            id = R.id.tvVerify;
            tvVerify = ViewBindings.findChildViewById(root, R.id.tvVerify);
            if (tvVerify == null) break missingId;
            id = R.id.tvYouCanGet;
            StrokeTextView strokeTextView4 = ViewBindings.findChildViewById(root, R.id.tvYouCanGet);
            if (strokeTextView4 == null) break missingId;
            // Reached once all nine lookups have found views; the cast assumes a FrameLayout root.
            return new VerifyYourProfileBinding((FrameLayout) root, imgClose , ivAvatar, tvVerify);
        }
        // id is the lookup that failed, for example R.id.tvVerify if only the verify button is
        // missing, and its resource name goes into the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
