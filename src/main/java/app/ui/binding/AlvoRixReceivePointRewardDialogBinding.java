/*
 * Wraps one inflated dialog layout in a holder of typed view references. `inflate` builds the view
 * tree, then looks up five child views in a fixed order. If all five are found, it returns the
 * root and three of the text views as public final fields. Callers read those fields to change the
 * views and use `getRoot` to place the tree. If a view is absent, the first missing ID in the
 * order is reported in the exception.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvovik.heyo.R;

/**
 * Instances are made by the constructor or by `inflate`, and each field is set once and never
 * reassigned.
 */
public final class AlvoRixReceivePointRewardDialogBinding
        implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvPoint;

    @NonNull
    public final TextView tvPointNum;

    @NonNull
    public final TextView tvReceive;

    /**
     * Stores the arguments without checking them; `inflate` is the path that passes a root cast to
     * `ConstraintLayout` and children it has already confirmed are non-null.
     */
    public AlvoRixReceivePointRewardDialogBinding(@NonNull ConstraintLayout rootView,
                                                  @NonNull TextView tvPoint,
                                                  @NonNull TextView tvPointNum,
                                                  @NonNull TextView tvReceive) {
        this.rootView = rootView;
        this.tvPoint = tvPoint;
        this.tvPointNum = tvPointNum;
        this.tvReceive = tvReceive;
    }

    @NonNull
    public static AlvoRixReceivePointRewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so `LayoutInflater` has no parent from which
        // to build layout params for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlvoRixReceivePointRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                                 ViewGroup parent,
                                                                 boolean attachToParent) {
        // Inflates against parent only so the root's layout params come from it, but never
        // attaches there. Attachment happens just below when asked. With `attachToParent` true and
        // a null parent, `addView` fails.
        View root = inflater.inflate(R.layout.new_girl_receive_point_reward_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // `id` always holds the ID about to be looked up, so a null result leaves it naming that
        // view. For example, if `tvPointNum` is absent, the chain exits with `id` equal to
        // `R.id.tvPointNum`.
        int id = R.id.imgRewardLight;
        // `imgRewardLight` here and `ivMoney` below must be present for `inflate` to succeed, but
        // only their presence is checked; no field keeps them.
        ImageView imgRewardLight = ViewBindings.findChildViewById(root, R.id.imgRewardLight);
        if (imgRewardLight != null) {
            id = R.id.ivMoney;
            ImageView ivMoney = ViewBindings.findChildViewById(root, R.id.ivMoney);
            if (ivMoney != null) {
                id = R.id.tvPoint;
                TextView tvPoint = ViewBindings.findChildViewById(root, R.id.tvPoint);
                if (tvPoint != null) {
                    id = R.id.tvPointNum;
                    TextView tvPointNum = ViewBindings.findChildViewById(root, R.id.tvPointNum);
                    if (tvPointNum != null) {
                        id = R.id.tvReceive;
                        TextView tvReceive = ViewBindings.findChildViewById(root, R.id.tvReceive);
                        if (tvReceive != null) {
                            // The root is cast without a check, so a layout whose top view is not
                            // a `ConstraintLayout` throws `ClassCastException` here.
                            return new AlvoRixReceivePointRewardDialogBinding(
                                    (ConstraintLayout) root,
                                    tvPoint,
                                    tvPointNum,
                                    tvReceive
                            );
                        }
                    }
                }
            }
        }

        // Reached only after some lookup returned null; converts the recorded ID into its resource
        // name for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the same root that `inflate` cast and stored, not a fresh lookup.
        return rootView;
    }

}
