/*
 * Holds typed references to the five required child views of the complete-profile layout, plus its
 * root. inflate builds the view tree and can add it to a parent. It then looks up each child by id
 * in a fixed order and hands them to the constructor, whose final fields never change afterwards.
 * If any child is absent, no binding is made and a NullPointerException names the first missing
 * id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityCompleteProfileBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearProgressIndicator progressBar;

    @NonNull
    public final TextView tvSkip;

    @NonNull
    public final View vStatusBar;

    @NonNull
    public final ViewPager2 vpContainer;

    public ActivityCompleteProfileBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivBack, @NonNull LinearProgressIndicator progressBar,
            @NonNull TextView tvSkip, @NonNull View vStatusBar, @NonNull ViewPager2 vpContainer) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.progressBar = progressBar;
        this.tvSkip = tvSkip;
        this.vStatusBar = vStatusBar;
        this.vpContainer = vpContainer;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCompleteProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root gets no layout params from a container and stays
        // detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCompleteProfileBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching is requested, so inflate returns the
        // layout's own root rather than the parent. The parent only supplies layout params, and
        // the explicit addView below does the attaching.
        View root = inflater.inflate(R.layout.activity_complete_profile, parent, false);
        // With attachToParent true the parent must not be null, or addView throws. The root is
        // added before any child is checked, so it stays in the parent if a lookup then fails.
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // The first required child that is missing leaves the block and is reported below.
        missingId:
        {
            id = R.id.iv_back;
            ImageView ivBack = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            LinearProgressIndicator progressBar = (LinearProgressIndicator) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tv_skip;
            TextView tvSkip = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (tvSkip == null) {
                break missingId;
            }

            id = R.id.v_status_bar;
            View vStatusBar = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (vStatusBar == null) {
                break missingId;
            }

            id = R.id.vp_container;
            ViewPager2 vpContainer = (ViewPager2) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (vpContainer == null) {
                break missingId;
            }

            return new ActivityCompleteProfileBinding((ConstraintLayout) root, ivBack, progressBar,
                    tvSkip, vStatusBar, vpContainer);
        }
        // id still holds the value set just before the failing check, so the message names exactly
        // that view, in the package:type/entry form that getResourceName returns.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
