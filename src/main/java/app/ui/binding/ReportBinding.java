/*
 * Inflates the activity_report layout, whose root must be a LinearLayout, and exposes seven of its
 * descendants as typed fields: a constraint Group, an EmojiEditText, a RecyclerView and four text
 * views. The one-argument inflate forwards to the three-argument version with no parent. That
 * version inflates without attaching, optionally attaches, then looks up eight IDs in a fixed
 * sequence. A missing ID ends the sequence and is thrown by resource name, so callers get either a
 * fully populated binding or an exception.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.emoji.widget.EmojiEditText;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvovik.heyo.R;

public final class ReportBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * A constraint Group refers to other views by ID rather than containing them, so changing its
     * visibility changes its member views together.
     */
    @NonNull
    public final Group groupRewardInfoBubble;

    @NonNull
    public final EmojiEditText reportEdit;

    @NonNull
    public final RecyclerView rvReportImages;

    @NonNull
    public final TextView textCountDesc;

    @NonNull
    public final TextView tvContinue;

    @NonNull
    public final TextView tvReportPictureTitle;

    @NonNull
    public final TextView tvRewardInfoBubble;

    /**
     * Parameter order must match the call in inflate. Several parameters share the TextView type,
     * so swapping two would still compile but bind the wrong views.
     */
    public ReportBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull Group groupRewardInfoBubble,
            @NonNull EmojiEditText reportEdit,
            @NonNull RecyclerView rvReportImages,
            @NonNull TextView textCountDesc,
            @NonNull TextView tvContinue,
            @NonNull TextView tvReportPictureTitle,
            @NonNull TextView tvRewardInfoBubble) {
        this.rootLayout = rootLayout;
        this.groupRewardInfoBubble = groupRewardInfoBubble;
        this.reportEdit = reportEdit;
        this.rvReportImages = rvReportImages;
        this.textCountDesc = textCountDesc;
        this.tvContinue = tvContinue;
        this.tvReportPictureTitle = tvReportPictureTitle;
        this.tvRewardInfoBubble = tvRewardInfoBubble;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReportBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When a parent is given it only supplies layout params at this point; the explicit
        // addView below is what attaches the root.
        View rootView = inflater.inflate(R.layout.activity_report, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        missingId: {
            id = R.id.group_reward_info_bubble;
            Group groupRewardInfoBubble = ViewBindings.findChildViewById(rootView, id);
            if (groupRewardInfoBubble == null) {
                break missingId;
            }

            // The triangle image must exist for inflate to succeed, but it has no field, so code
            // using this binding cannot reach it through the binding.
            id = R.id.iv_reward_info_bubble_triangle;
            ImageView ivRewardInfoBubbleTriangle = ViewBindings.findChildViewById(rootView, id);
            if (ivRewardInfoBubbleTriangle == null) {
                break missingId;
            }

            id = R.id.reportEdit;
            EmojiEditText reportEdit = ViewBindings.findChildViewById(rootView, id);
            if (reportEdit == null) {
                break missingId;
            }

            // The field name differs from the layout ID: the view with ID reportImageRecyclerview
            // is stored as rvReportImages.
            id = R.id.reportImageRecyclerview;
            RecyclerView rvReportImages = ViewBindings.findChildViewById(rootView, id);
            if (rvReportImages == null) {
                break missingId;
            }

            id = R.id.textCountDesc;
            TextView textCountDesc = ViewBindings.findChildViewById(rootView, id);
            if (textCountDesc == null) {
                break missingId;
            }

            id = R.id.tvContinue;
            TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
            if (tvContinue == null) {
                break missingId;
            }

            id = R.id.tv_report_picture_title;
            TextView tvReportPictureTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvReportPictureTitle == null) {
                break missingId;
            }

            id = R.id.tv_reward_info_bubble;
            TextView tvRewardInfoBubble = ViewBindings.findChildViewById(rootView, id);
            if (tvRewardInfoBubble == null) {
                break missingId;
            }

            // Casting to LinearLayout assumes the layout root's type. A different root element
            // throws ClassCastException here, even after every child was found.
            return new ReportBinding((LinearLayout) rootView, groupRewardInfoBubble, reportEdit,
                    rvReportImages, textCountDesc, tvContinue, tvReportPictureTitle, tvRewardInfoBubble);
        }
        // id still holds the last ID assigned before the break, which is the one whose lookup
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
