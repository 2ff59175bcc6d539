/*
 * Wraps an inflated guide layout as a typed holder for its close icon, confirm text and
 * description text, built only after every required child view is found. Either inflate overload
 * creates the view tree and hands it to bind. bind looks up each ID, throws NullPointerException
 * naming the first resource that is absent, and otherwise casts the root to ConstraintLayout for
 * the constructor. Callers read the public final fields and use getRoot to place the tree.
 */
package app.ui.binding;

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

public final class CompleteProfileGuideBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvDesc;

    public CompleteProfileGuideBinding(@NonNull ConstraintLayout root,
                                       @NonNull ImageView ivClose,
                                       @NonNull TextView tvConfirm,
                                       @NonNull TextView tvDesc) {
        this.root = root;
        this.ivClose = ivClose;
        this.tvConfirm = tvConfirm;
        this.tvDesc = tvDesc;
    }

    @NonNull
    @Override
    public final View getRoot() { return root; }

    @NonNull
    public static CompleteProfileGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CompleteProfileGuideBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the inflater build layout params from
        // parent without adding the view, so attaching stays under the caller's own flag.
        View root = inflater.inflate(R.layout.dialog_complete_profile_guide, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static CompleteProfileGuideBinding bind(@NonNull View root) {
        int id;

        // The id variable is reused for each lookup so that the exception message can name
        // whichever resource was just searched for.
        id = R.id.iv_close;
        ImageView ivClose = ViewBindings.findChildViewById(root, id);
        if (ivClose == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        // A layout lacking this icon throws here, exactly as it would for the views kept in
        // fields.
        id = R.id.iv_icon;
        ImageView ivIcon = ViewBindings.findChildViewById(root, id);
        if (ivIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        id = R.id.tv_confirm;
        TextView tvConfirm = ViewBindings.findChildViewById(root, id);
        if (tvConfirm == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        id = R.id.tv_desc;
        TextView tvDesc = ViewBindings.findChildViewById(root, id);
        if (tvDesc == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        // The cast assumes the layout's root element is a ConstraintLayout; any other root type
        // throws ClassCastException here.
        return new CompleteProfileGuideBinding((ConstraintLayout) root, ivClose, tvConfirm, tvDesc);
    }
}
