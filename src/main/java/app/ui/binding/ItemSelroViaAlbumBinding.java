/*
 * Wraps an album media tile built from item_privacy_media_album: a ConstraintLayout root that
 * holds three images, five text views, and three plain views used as masks and a selection border.
 * inflate creates the tree and attaches it to the parent only when asked. It then resolves all
 * eleven children by ID in field order, casting the images and texts to their types and keeping
 * the last three as plain View. The first lookup that returns null ends the search and raises a
 * NullPointerException for it, so a returned binding has every field filled.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.obvovik.heyo.R;
import androidx.viewbinding.ViewBindings;

/** View binding for the {@code item_privacy_media_album} layout. */
public final class ItemSelroViaAlbumBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final ImageView ivSelectedIcon;

    @NonNull
    public final ImageView ivVideoTag;

    @NonNull
    public final TextView tvAuditNotApproved;

    @NonNull
    public final TextView tvLockTips;

    @NonNull
    public final TextView tvReviewing;

    @NonNull
    public final TextView tvSeeTag;

    @NonNull
    public final TextView tvViewTime;

    /**
     * Typed as plain View, as are vHalfMask and vSelectedBorder, so without a cast only View
     * methods such as visibility and background are available.
     */
    @NonNull
    public final View vFullMask;

    @NonNull
    public final View vHalfMask;

    @NonNull
    public final View vSelectedBorder;

    /**
     * Takes children that are already resolved. inflate is the path that checks none of them is
     * null, so direct calls must honour the NonNull annotations themselves.
     */
    public ItemSelroViaAlbumBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ImageView ivCover, @NonNull ImageView ivSelectedIcon,
            @NonNull ImageView ivVideoTag, @NonNull TextView tvAuditNotApproved,
            @NonNull TextView tvLockTips, @NonNull TextView tvReviewing,
            @NonNull TextView tvSeeTag, @NonNull TextView tvViewTime, @NonNull View vFullMask,
            @NonNull View vHalfMask, @NonNull View vSelectedBorder) {
        this.rootLayout = rootLayout;
        this.ivCover = ivCover;
        this.ivSelectedIcon = ivSelectedIcon;
        this.ivVideoTag = ivVideoTag;
        this.tvAuditNotApproved = tvAuditNotApproved;
        this.tvLockTips = tvLockTips;
        this.tvReviewing = tvReviewing;
        this.tvSeeTag = tvSeeTag;
        this.tvViewTime = tvViewTime;
        this.vFullMask = vFullMask;
        this.vHalfMask = vHalfMask;
        this.vSelectedBorder = vSelectedBorder;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemSelroViaAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelroViaAlbumBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated detached, with the parent only lending layout params, and attached once below.
        // If attachToParent is true, a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.item_privacy_media_album, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // id follows the lookup in progress, so after a break it still names the failing child.
        // For example, if tv_reviewing is missing, the first five lookups succeed, the message
        // reports tv_reviewing, and the last five are skipped.
        missingId: {
            id = R.id.iv_cover;
            ImageView ivCover = (ImageView) ViewBindings.findChildViewById(root, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.iv_selected_icon;
            ImageView ivSelectedIcon = (ImageView) ViewBindings.findChildViewById(root, id);
            if (ivSelectedIcon == null) {
                break missingId;
            }

            id = R.id.iv_video_tag;
            ImageView ivVideoTag = (ImageView) ViewBindings.findChildViewById(root, id);
            if (ivVideoTag == null) {
                break missingId;
            }

            id = R.id.tv_audit_not_approved;
            TextView tvAuditNotApproved = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvAuditNotApproved == null) {
                break missingId;
            }

            id = R.id.tv_lock_tips;
            TextView tvLockTips = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvLockTips == null) {
                break missingId;
            }

            id = R.id.tv_reviewing;
            TextView tvReviewing = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvReviewing == null) {
                break missingId;
            }

            id = R.id.tv_see_tag;
            TextView tvSeeTag = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvSeeTag == null) {
                break missingId;
            }

            id = R.id.tv_view_time;
            TextView tvViewTime = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvViewTime == null) {
                break missingId;
            }

            id = R.id.v_full_mask;
            // No cast is needed for the two masks and the border because they are stored as View,
            // so any widget type the layout declares for them is accepted.
            View vFullMask = ViewBindings.findChildViewById(root, id);
            if (vFullMask == null) {
                break missingId;
            }

            id = R.id.v_half_mask;
            View vHalfMask = ViewBindings.findChildViewById(root, id);
            if (vHalfMask == null) {
                break missingId;
            }

            id = R.id.v_selected_border;
            View vSelectedBorder = ViewBindings.findChildViewById(root, id);
            if (vSelectedBorder == null) {
                break missingId;
            }

            // The root is cast only after all eleven lookups succeed, so a root that is not a
            // ConstraintLayout shows up here as ClassCastException.
            return new ItemSelroViaAlbumBinding((ConstraintLayout) root, ivCover, ivSelectedIcon,
                    ivVideoTag, tvAuditNotApproved, tvLockTips, tvReviewing, tvSeeTag, tvViewTime,
                    vFullMask, vHalfMask, vSelectedBorder);
        }
        // getResourceName gives the package-qualified name of the failing ID, so the message
        // points at the exact layout child.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
