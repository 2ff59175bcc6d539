/*
 * Binds one list-item layout for an associated message account, keeping its root, avatar, two
 * marker images, name text and a validity image as final fields. The static inflate methods
 * inflate the layout, attach it if asked, and resolve the five required children in a fixed order.
 * If any child is absent, they throw a NullPointerException that names the first missing id.
 */
package app.ui.binding;

import androidx.annotation.NonNull;

import com.obvovik.heyo.R;

public final class ItemAssociatedMessageAccountBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * A custom avatar view, filled from the view with id imgAvatar.
     */
    @NonNull
    public final com.obvovik.app.view.UserAvatarDraweeView avatar;

    @NonNull
    public final android.widget.ImageView imgDot;

    @NonNull
    public final android.widget.ImageView ivCycle;

    @NonNull
    public final android.widget.TextView tvName;

    /**
     * An ImageView, even though its name and its id tvValid suggest a text view.
     */
    @NonNull
    public final android.widget.ImageView tvValid;

    /**
     * Stores the given views without checking them; use inflate to get instances whose views are
     * guaranteed present.
     */
    public ItemAssociatedMessageAccountBinding(
            @NonNull androidx.constraintlayout.widget.ConstraintLayout root,
            @NonNull com.obvovik.app.view.UserAvatarDraweeView avatar,
            @NonNull android.widget.ImageView imgDot,
            @NonNull android.widget.ImageView ivCycle,
            @NonNull android.widget.TextView tvName,
            @NonNull android.widget.ImageView tvValid) {
        this.root = root;
        this.avatar = avatar;
        this.imgDot = imgDot;
        this.ivCycle = ivCycle;
        this.tvName = tvName;
        this.tvValid = tvValid;
    }

    @Override
    public @NonNull android.view.View getRoot() {
        return root;
    }

    /**
     * Inflates without a parent, so the root stays detached and gets no parent layout params.
     */
    public static @NonNull ItemAssociatedMessageAccountBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull ItemAssociatedMessageAccountBinding inflate(
            @NonNull android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach; when attachToParent is true, the binding adds the
        // root itself, so parent must not be null then.
        android.view.View root = inflater.inflate(R.layout.item_associated_message_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // id is updated before each lookup, so after a break it names the first view that could
        // not be found.
        missingId:
        {
            id = R.id.imgAvatar;
            com.obvovik.app.view.UserAvatarDraweeView avatar = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.imgAvatar);
            if (avatar != null) {
                id = R.id.imgDot;
                android.widget.ImageView imgDot = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.imgDot);
                if (imgDot != null) {
                    id = R.id.ivCycle;
                    android.widget.ImageView ivCycle = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.ivCycle);
                    if (ivCycle != null) {
                        id = R.id.tvName;
                        android.widget.TextView tvName = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tvName);
                        if (tvName != null) {
                            id = R.id.tvValid;
                            android.widget.ImageView tvValid = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tvValid);
                            if (tvValid != null) {
                                // The root is cast to ConstraintLayout, which the layout's
                                // top-level element must be.
                                return new ItemAssociatedMessageAccountBinding((androidx.constraintlayout.widget.ConstraintLayout) root, avatar, imgDot, ivCycle, tvName, tvValid);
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
        // Example: if imgAvatar and imgDot exist but ivCycle does not, id holds R.id.ivCycle, and
        // the message carries that view's full resource name.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
