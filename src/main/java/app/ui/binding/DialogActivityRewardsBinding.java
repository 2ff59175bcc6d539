/*
 * Binds the close image and continue label of a rewards dialog layout. Inflation and lookup are
 * split here. inflate creates the view tree and can attach it, then bind checks four children in
 * order and builds the binding. Because of this split, bind can also run on a view tree already
 * inflated elsewhere from the same layout.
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

public final class DialogActivityRewardsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvContinue;

    public DialogActivityRewardsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivClose, @NonNull TextView tvContinue) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvContinue = tvContinue;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogActivityRewardsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the returned root is free to be placed by
        // the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogActivityRewardsBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_activity_rewards, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both paths go through the same lookup rules. If bind fails, the root stays in the parent
        // when it was attached above.
        return bind(root);
    }

    @NonNull
    public static DialogActivityRewardsBinding bind(@NonNull View root) {
        int id;
        // The first required child that is missing leaves the block and is reported below.
        missingId:
        {
            id = R.id.iv_close;
            ImageView ivClose = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_continue;
            TextView tvContinue = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (tvContinue == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogActivityRewardsBinding((ConstraintLayout) root, ivClose, tvContinue);
        }
        // Suppose tv_desc is missing. id equals R.id.tv_desc when the break fires, so that name
        // appears in the message even though ivClose and tvContinue were found.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
