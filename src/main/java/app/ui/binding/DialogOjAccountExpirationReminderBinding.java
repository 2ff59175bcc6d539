/*
 * Inflates the account-expiration reminder dialog layout and collects its confirm, content and
 * title text views. A single inflate entry point does both inflation and lookup, so there is no
 * separate way to bind an already inflated view. Four ids are checked in order, starting with the
 * background, and the first one missing aborts with a NullPointerException that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogOjAccountExpirationReminderBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    public DialogOjAccountExpirationReminderBinding(
            @NonNull ConstraintLayout rootView,

            @NonNull TextView tvConfirm,

            @NonNull TextView tvContent,
            @NonNull TextView tvTitle
    ) {
        this.rootView = rootView;

        this.tvConfirm = tvConfirm;

        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOjAccountExpirationReminderBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent and false leaves the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOjAccountExpirationReminderBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_oj_account_expiration_reminder, parent, false);
        // parent must be non-null when attaching, and the root is attached before the lookups, so
        // a failed lookup leaves it in the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // The background view has no field but is still required.
        int viewId;
        // If iv_bg is missing, viewId still holds its id, the message names iv_bg, and none of the
        // text views are looked up.
        viewId = R.id.iv_bg;
        ImageView ivBg = ViewBindings.findChildViewById(root, viewId);
        if (ivBg != null) {
            viewId = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(root, viewId);
            if (tvConfirm != null) {
                viewId = R.id.tv_content;
                TextView tvContent = ViewBindings.findChildViewById(root, viewId);
                if (tvContent != null) {
                    viewId = R.id.tv_title;
                    TextView tvTitle = ViewBindings.findChildViewById(root, viewId);
                    if (tvTitle != null) {
                        // The cast requires the layout's root to be a ConstraintLayout.
                        return new DialogOjAccountExpirationReminderBinding((ConstraintLayout) root,
                                tvConfirm,

                                tvContent, tvTitle);
                    }
                }
            }
        }
        String missingId = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
