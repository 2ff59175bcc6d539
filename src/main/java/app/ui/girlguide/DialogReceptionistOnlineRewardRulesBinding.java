/*
 * Inflates the dialog_receptionist_online_reward_rules layout and keeps typed references to its
 * close icon, confirm text, marquee notice, reward text and rules text. The one-argument inflate
 * passes a null parent and no attachment to the three-argument form. That form inflates the tree
 * and then checks the children in a fixed order: iv_bg, iv_close, tv_confirm, tv_notice,
 * tv_reward, tv_rules. The first child that is absent ends the checks with a NullPointerException
 * naming it, and otherwise the constructor receives every view non-null.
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

import com.obvovik.app.view.textview.MarqueeTextView;
import com.obvovik.app.waitress.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogReceptionistOnlineRewardRulesBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final MarqueeTextView tvNotice;

    @NonNull
    public final TextView tvReward;

    @NonNull
    public final TextView tvRules;

    public DialogReceptionistOnlineRewardRulesBinding(@NonNull ConstraintLayout root,
                                                      @NonNull ImageView ivClose, @NonNull TextView tvConfirm,
                                                      @NonNull MarqueeTextView tvNotice, @NonNull TextView tvReward,
                                                      @NonNull TextView tvRules) {
        this.root = root;
        this.ivClose = ivClose;
        this.tvConfirm = tvConfirm;
        this.tvNotice = tvNotice;
        this.tvReward = tvReward;
        this.tvRules = tvRules;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static DialogReceptionistOnlineRewardRulesBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogReceptionistOnlineRewardRulesBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach, so a view added to parent gets there only through
        // the addView call below.
        View root = inflater.inflate(R.layout.dialog_receptionist_online_reward_rules, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // Leaving this labeled block by break skips the return and falls through to the exception,
        // with id still set to the view that was not found.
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

            id = R.id.tv_notice;
            // The cast requires the view with id tv_notice to be a MarqueeTextView, not just any
            // TextView; any other type throws ClassCastException here.
            MarqueeTextView tvNotice = (MarqueeTextView) ViewBindings.findChildViewById(root, id);
            if (tvNotice == null) {
                break missingId;
            }

            id = R.id.tv_reward;
            TextView tvReward = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvReward == null) {
                break missingId;
            }

            id = R.id.tv_rules;
            TextView tvRules = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvRules == null) {
                break missingId;
            }

            return new DialogReceptionistOnlineRewardRulesBinding((ConstraintLayout) root, ivClose,
                    tvConfirm, tvNotice, tvReward, tvRules);
        }
        // getResourceName returns the full package:type/name form, so a missing notice view is
        // reported as the package name followed by :id/tv_notice.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
