/*
 * Inflates the dialog_receptionist_online_reward_notice layout and keeps typed references to its
 * close icon, confirm text and content text. The one-argument inflate delegates with no parent.
 * The three-argument inflate builds the view tree, attaches it if asked, then checks the required
 * children in a fixed order. The first child it cannot find stops the checks and is reported by
 * resource name in a NullPointerException, so a returned instance has every field non-null.
 */
package app.ui.girlguide;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvovik.app.waitress.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogReceptionistOnlineRewardNoticeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvContent;

    public DialogReceptionistOnlineRewardNoticeBinding(@NonNull ConstraintLayout root,
                                                       @NonNull ImageView ivClose, @NonNull TextView tvConfirm,
                                                       @NonNull TextView tvContent) {
        this.root = root;
        this.ivClose = ivClose;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static DialogReceptionistOnlineRewardNoticeBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogReceptionistOnlineRewardNoticeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can create layout params that suit it, but
        // attachToRoot is false, so the view is attached only by the addView below and only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_receptionist_online_reward_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // Each step assigns id before its lookup, so after a break id holds exactly the view that
        // was not found; if tv_confirm is absent, iv_bg and iv_close pass and id ends as
        // R.id.tv_confirm.
        missingId: {
            // iv_bg is required but not kept as a field
            id = R.id.iv_bg;
            if ((ImageView) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(root, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvContent == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's top view is not a
            // ConstraintLayout.
            return new DialogReceptionistOnlineRewardNoticeBinding((ConstraintLayout) root, ivClose,
                    tvConfirm, tvContent);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
