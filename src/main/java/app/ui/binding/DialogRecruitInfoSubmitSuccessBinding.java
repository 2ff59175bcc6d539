/*
 * Binds the recruit-info submit-success dialog layout, whose only resolved view is the background
 * image. inflate inflates the root and optionally attaches it, then bind looks up that image and
 * throws a NullPointerException naming its id if the image is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogRecruitInfoSubmitSuccessBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBg;

    public DialogRecruitInfoSubmitSuccessBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView ivBg
    ) {
        this.rootView = rootView;
        this.ivBg = ivBg;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRecruitInfoSubmitSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent and false leaves the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRecruitInfoSubmitSuccessBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_recruit_info_submit_success, parent, false);
        if (attachToParent) {
            // parent must be non-null here, and the root is attached before bind can throw.
            parent.addView(root);
        }
        // bind is public, so the same check also serves views inflated elsewhere.
        return bind(root);
    }

    @NonNull
    public static DialogRecruitInfoSubmitSuccessBinding bind(@NonNull View rootView) {
        int viewId;
        viewId = R.id.iv_bg;
        ImageView ivBg = ViewBindings.findChildViewById(rootView, viewId);
        if (ivBg == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new DialogRecruitInfoSubmitSuccessBinding((ConstraintLayout) rootView, ivBg);
    }
}
