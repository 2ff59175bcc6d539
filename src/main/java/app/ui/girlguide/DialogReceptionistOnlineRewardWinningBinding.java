/*
 * Inflates and binds the online-reward winning dialog in one step. inflate builds the layout,
 * optionally adds it to parent, then finds the four required child views and returns them with the
 * ConstraintLayout root. There is no separate bind method, so an existing view cannot be wrapped
 * here; callers go through an inflate overload and then show getRoot in a dialog.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvovik.heyo.R;

/**
 * Binds the receptionist online-reward winning dialog (dialog_receptionist_online_reward_winning):
 * close and confirm buttons, the reward time and the content text.
 */
public final class DialogReceptionistOnlineRewardWinningBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvContent;

    public DialogReceptionistOnlineRewardWinningBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivClose,
            @NonNull TextView tvConfirm, @NonNull TextView tvTime, @NonNull TextView tvContent) {
        this.root = root;
        this.ivClose = ivClose;
        this.tvConfirm = tvConfirm;
        this.tvTime = tvTime;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static DialogReceptionistOnlineRewardWinningBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no layout params from a container and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogReceptionistOnlineRewardWinningBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_receptionist_online_reward_winning, parent, false);
        // attachToParent may only be true when parent is non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookups run after any attachment, so if a view is missing, the exception comes after the
        // root is already in parent. id keeps the ID being searched, so the order close, confirm,
        // time, content decides which missing view is named first.
        int id;
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(root, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(root, id);
            if (tvConfirm == null) {
                break missingId;
            }
            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(root, id);
            if (tvTime == null) {
                break missingId;
            }
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(root, id);
            if (tvContent == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout; any other root type throws ClassCastException.
            return new DialogReceptionistOnlineRewardWinningBinding((ConstraintLayout) root, ivClose, tvConfirm,
                    tvTime, tvContent);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
