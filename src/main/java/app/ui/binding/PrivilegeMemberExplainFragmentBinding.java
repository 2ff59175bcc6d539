/*
 * Builds a binding for the member privilege explanation layout. The two inflate overloads inflate
 * it, optionally attach it to a parent, then look up five required children in a fixed order. When
 * all are present they are stored with the ConstraintLayout root in final fields. The first absent
 * child stops the chain and is reported by resource name in a NullPointerException, and with no
 * bind method an existing view cannot be wrapped.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PrivilegeMemberExplainFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView explainIvIconType;

    @NonNull
    public final TextView explainTvDownTitle;

    @NonNull
    public final TextView explainTvUpTitle;

    @NonNull
    public final SimpleDraweeView imgBg;

    /**
     * Large icon image, the last child looked up, so it is checked only once the four before it
     * are found.
     */
    @NonNull
    public final ImageView ivBigIcon;

    public PrivilegeMemberExplainFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView explainIvIconType, @NonNull TextView explainTvDownTitle,
            @NonNull TextView explainTvUpTitle, @NonNull SimpleDraweeView imgBg,
            @NonNull ImageView ivBigIcon) {
        this.rootView = rootView;
        this.explainIvIconType = explainIvIconType;
        this.explainTvDownTitle = explainTvDownTitle;
        this.explainTvUpTitle = explainTvUpTitle;
        this.imgBg = imgBg;
        this.ivBigIcon = ivBigIcon;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static PrivilegeMemberExplainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrivilegeMemberExplainFragmentBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent, when given, supplies layout params. Attaching is a separate step, so the
        // view is added only on request.
        View root = inflater.inflate(R.layout.privilege_member_explain_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        // id is updated before each lookup so that, after a break, it names exactly the view that
        // was missing.
        missingId: {
            id = R.id.explainIvIconType;
            ImageView explainIvIconType = ViewBindings.findChildViewById(root, R.id.explainIvIconType);
            if (explainIvIconType == null) {
                break missingId;
            }

            id = R.id.explainTvDownTitle;
            TextView explainTvDownTitle = ViewBindings.findChildViewById(root, R.id.explainTvDownTitle);
            if (explainTvDownTitle == null) {
                break missingId;
            }

            id = R.id.explainTvUpTitle;
            TextView explainTvUpTitle = ViewBindings.findChildViewById(root, R.id.explainTvUpTitle);
            if (explainTvUpTitle == null) {
                break missingId;
            }

            id = R.id.imgBg;
            SimpleDraweeView imgBg = ViewBindings.findChildViewById(root, R.id.imgBg);
            if (imgBg == null) {
                break missingId;
            }

            id = R.id.iv_big_icon;
            ImageView ivBigIcon = ViewBindings.findChildViewById(root, R.id.iv_big_icon);
            if (ivBigIcon == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new PrivilegeMemberExplainFragmentBinding((ConstraintLayout) root,
                    explainIvIconType, explainTvDownTitle, explainTvUpTitle, imgBg, ivBigIcon);
        }
        // For example, if imgBg is found but iv_big_icon is not, id holds iv_big_icon and the
        // message ends with that name.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
