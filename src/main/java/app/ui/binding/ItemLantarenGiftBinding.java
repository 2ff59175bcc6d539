/*
 * Binds one item layout, holding its root, an image view and three text views. `inflate` builds
 * the tree and finds `iv_pic`, `tv_coins`, `tv_name` and `tv_number` in that order. If all are
 * found, it passes the root into two slots of the constructor; the first missing ID is reported in
 * an exception instead.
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
 * Binding for item_lantaren_gift; container refers to the same object as rootView.
 */
public final class ItemLantarenGiftBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView tvCoins;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final ImageView ivPic;

    /**
     * Argument order differs from field order: `ivPic` comes second here but is declared last.
     * Swapping the two `ConstraintLayout` arguments or the three `TextView` arguments still
     * compiles, so positional calls need care.
     */
    public ItemLantarenGiftBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull ImageView ivPic,
                                    @NonNull ConstraintLayout container,
                                    @NonNull TextView tvCoins,
                                    @NonNull TextView tvName,
                                    @NonNull TextView tvNumber) {
        this.rootView = rootView;
        this.container = container;
        this.tvCoins = tvCoins;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.ivPic = ivPic;
    }

    @NonNull
    public static ItemLantarenGiftBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the root gets no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLantarenGiftBinding inflate(@NonNull LayoutInflater inflater,
                                                 ViewGroup parent,
                                                 boolean attachToParent) {
        // The parent gives layout params without attaching; a null parent with `attachToParent`
        // true fails at `addView`.
        View root = inflater.inflate(R.layout.item_lantaren_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // `id` is set before each lookup. If `tv_name` is absent, the chain stops with `id` equal
        // to `R.id.tv_name` and `tv_number` is not searched.
        int id = R.id.iv_pic;
        ImageView ivPic = ViewBindings.findChildViewById(root, R.id.iv_pic);
        if (ivPic != null) {
            id = R.id.tv_coins;
            TextView tvCoins = ViewBindings.findChildViewById(root, R.id.tv_coins);
            if (tvCoins != null) {
                id = R.id.tv_name;
                TextView tvName = ViewBindings.findChildViewById(root, R.id.tv_name);
                if (tvName != null) {
                    id = R.id.tv_number;
                    TextView tvNumber = ViewBindings.findChildViewById(root, R.id.tv_number);
                    if (tvNumber != null) {
                        // No separate view is looked up for `container`. The one unchecked cast
                        // fills both slots and throws `ClassCastException` if the top view is not
                        // a `ConstraintLayout`.
                        return new ItemLantarenGiftBinding(
                                (ConstraintLayout) root,
                                ivPic,
                                (ConstraintLayout) root,
                                tvCoins,
                                tvName,
                                tvNumber
                        );
                    }
                }
            }
        }

        // Reached only when a lookup returned null; names that view's resource in the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Because `container` was built from the same root, code holding either reference is
        // working with one view.
        return rootView;
    }
}
