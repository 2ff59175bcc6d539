/*
 * Wraps the inflated blocked-user dialog layout and keeps its root frame, close icon and negative
 * button as final fields, so callers reach these views without searching for them again. Instances
 * come from the static inflate methods, which inflate the layout, optionally attach it, check that
 * every required child id is present, and throw if one is absent; the constructor itself checks
 * nothing.
 */
package app.ui.binding;

import androidx.annotation.NonNull;

import com.obvovik.heyo.R;

public final class BlockedUserDialogBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final android.widget.FrameLayout root;

    @NonNull
    public final android.widget.ImageView closeButton;

    @NonNull
    public final android.widget.Button negativeButton;

    public BlockedUserDialogBinding(
            @NonNull android.widget.FrameLayout root,
            @NonNull android.widget.ImageView closeButton,
            @NonNull android.widget.Button negativeButton) {
        this.root = root;
        this.closeButton = closeButton;
        this.negativeButton = negativeButton;
    }

    @Override
    public @NonNull android.view.View getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root gets no parent layout params and is not attached
     * anywhere.
     */
    public static @NonNull BlockedUserDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull BlockedUserDialogBinding inflate(
            @NonNull android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // False is always passed here so the inflater never attaches; a given parent only supplies
        // layout params. When attachToParent is true, parent must be non-null.
        android.view.View root = inflater.inflate(R.layout.blocked_user_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // Each step stores the id it is about to look up before the lookup, so any break leaves id
        // naming the first missing view in this fixed order.
        missingId:
        {
            id = R.id.close;
            android.widget.ImageView close = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.close);
            if (close != null) {
                id = R.id.ivHint;
                android.widget.ImageView ivHint = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.ivHint);
                if (ivHint != null) {
                    id = R.id.negative_button;
                    android.widget.Button negativeButton = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.negative_button);
                    if (negativeButton != null) {
                        id = com.appsflyer.R.id.title;
                        android.widget.TextView title = androidx.viewbinding.ViewBindings.findChildViewById(root, com.appsflyer.R.id.title);
                        if (title != null) {
                            id = R.id.tvCopy;
                            android.widget.TextView tvCopy = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tvCopy);
                            if (tvCopy != null) {
                                // The root is cast to FrameLayout, so the layout's top-level
                                // element must be one.
                                return new BlockedUserDialogBinding((android.widget.FrameLayout) root, close, negativeButton);
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        // Example: if close is found but ivHint is not, id still holds R.id.ivHint, and the
        // message ends with that view's full resource name.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
