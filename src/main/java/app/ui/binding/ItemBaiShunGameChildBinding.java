/*
 * Wraps one inflated game-child item: a ConstraintLayout root that holds an icon image and a name
 * label, exposed as final fields. Callers get an instance through inflate, which builds the view
 * tree, attaches it to a parent if asked, and then looks up each child by ID. If any child is
 * absent it throws, so every field is set when inflate returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.facebook.drawee.view.SimpleDraweeView;
import com.obvovik.heyo.R;
import androidx.viewbinding.ViewBindings;

/** View binding for the {@code item_bai_shun_game_child} layout. */
public final class ItemBaiShunGameChildBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final SimpleDraweeView ivIcon;

    @NonNull
    public final TextView tvName;

    public ItemBaiShunGameChildBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull SimpleDraweeView ivIcon, @NonNull TextView tvName) {
        this.rootLayout = rootLayout;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemBaiShunGameChildBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root takes no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBaiShunGameChildBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached even when attaching is requested: the parent only lends
        // its layout params here, and the addView below is the one place the view joins it. If
        // attachToParent is true, parent must not be null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_bai_shun_game_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // id always holds the ID being looked up. A break therefore carries the failing ID out to
        // the exception message, which names the first missing view in lookup order: ivIcon before
        // tvName.
        missingId: {
            id = R.id.ivIcon;
            SimpleDraweeView ivIcon = (SimpleDraweeView) ViewBindings.findChildViewById(root, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemBaiShunGameChildBinding((ConstraintLayout) root, ivIcon, tvName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
