/*
 * Wraps a discount product row whose LinearLayout root also serves as contentLayout, with text
 * views for the original price, price and unit. inflate creates the tree and attaches it to a
 * parent if asked. It then resolves each text view by ID in a fixed order, and the first absent
 * one stops it with a NullPointerException that names that view. A returned binding therefore has
 * every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import com.obvovik.heyo.R;
import androidx.viewbinding.ViewBindings;

/** View binding for the {@code item_discount_product_child_product} layout. */
public final class ItemDiscountProductChildProductBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Refers to the same LinearLayout as rootLayout, since inflate passes the root for both; a
     * change made through one field shows in the other.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView tvOriginalPrice;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvUnit;

    public ItemDiscountProductChildProductBinding(@NonNull LinearLayout rootLayout,
            @NonNull LinearLayout contentLayout, @NonNull TextView tvOriginalPrice,
            @NonNull TextView tvPrice, @NonNull TextView tvUnit) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvPrice = tvPrice;
        this.tvUnit = tvUnit;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemDiscountProductChildProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDiscountProductChildProductBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_discount_product_child_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Because the root is cast before any lookup, a layout whose root is not a LinearLayout
        // fails with ClassCastException before a missing child could be reported.
        LinearLayout contentLayout = (LinearLayout) root;
        int id;
        // id is reassigned before each lookup, and a break leaves the failing ID in it for the
        // message below. For example, if tvOriginalPrice is found but tvPrice is not, the message
        // names tvPrice and tvUnit is never looked up.
        missingId: {
            id = R.id.tvOriginalPrice;
            TextView tvOriginalPrice = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvOriginalPrice == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvUnit;
            TextView tvUnit = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvUnit == null) {
                break missingId;
            }

            return new ItemDiscountProductChildProductBinding((LinearLayout) root, contentLayout,
                    tvOriginalPrice, tvPrice, tvUnit);
        }
        // getResourceName turns the numeric ID into its package-qualified resource name, so the
        // message is readable.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
