/*
 * Inflates the dialog_get_reward layout under a FrameLayout root and checks that nine child ids
 * are present before building the binding. Each lookup in inflate throws a NullPointerException at
 * the first absent id, so a layout missing any of them cannot produce a binding. The one-argument
 * overload delegates with a null parent and no attaching.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obvovik.app.view.textview.GradientTextView;
import com.obvovik.app.view.textview.StrokeTextView;
import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the reward dialog, whose fields keep only the root, the close image and the verify text.
 */
public final class GetRewardBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final TextView tvVerify;

    public GetRewardBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgClose,
            @NonNull TextView tvVerify) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.tvVerify = tvVerify;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static GetRewardBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives the inflater nothing to build layout params from, so layout_
        // attributes on the XML root are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GetRewardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing attachToRoot false returns the layout root rather than parent, which the lookups
        // and the FrameLayout cast rely on; a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_get_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // Checks run in this fixed order, so when several ids are missing the message names only
        // the first one reached.
        ImageView imgBg = (ImageView) ViewBindings.findChildViewById(root, R.id.imgBg);
        if (imgBg == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.imgBg)));
        }

        ImageView imgClose = (ImageView) ViewBindings.findChildViewById(root, R.id.imgClose);
        if (imgClose == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.imgClose)));
        }

        ImageView imgTop = (ImageView) ViewBindings.findChildViewById(root, R.id.imgTop);
        if (imgTop == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.imgTop)));
        }

        // The cast needs the view under this id to be a StrokeTextView or a subclass, otherwise
        // ClassCastException is thrown before the null check; a missing view yields null, which
        // casts without error and reaches the check.
        StrokeTextView tvPrivilegeOne = (StrokeTextView) ViewBindings.findChildViewById(root, R.id.tvPrivilegeOne);
        if (tvPrivilegeOne == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tvPrivilegeOne)));
        }

        TextView tvPrivilegeTitle = (TextView) ViewBindings.findChildViewById(root, R.id.tvPrivilegeTitle);
        if (tvPrivilegeTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tvPrivilegeTitle)));
        }

        StrokeTextView tvPrivilegeTwo = (StrokeTextView) ViewBindings.findChildViewById(root, R.id.tvPrivilegeTwo);
        if (tvPrivilegeTwo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tvPrivilegeTwo)));
        }

        TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(root, R.id.tvSubTitle);
        if (tvSubTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tvSubTitle)));
        }

        // Here the cast likewise needs a GradientTextView, so a plain TextView under tvTitle fails
        // with ClassCastException rather than the missing-view message.
        GradientTextView tvTitle = (GradientTextView) ViewBindings.findChildViewById(root, R.id.tvTitle);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tvTitle)));
        }

        TextView tvVerify = (TextView) ViewBindings.findChildViewById(root, R.id.tvVerify);
        if (tvVerify == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tvVerify)));
        }

        // The cast throws ClassCastException if the root is not a FrameLayout.
        return new GetRewardBinding((FrameLayout) root, imgClose, tvVerify);
    }
}
