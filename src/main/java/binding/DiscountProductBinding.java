/*
 * Inflates or binds the include_discount_product layout and exposes its ConstraintLayout root,
 * countdown view and title. Both inflate overloads funnel into bind, which looks up each required
 * child by id in a fixed order. It fails at the first id it cannot find and reports that id's
 * resource name.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvovik.app.widget.CountDownView;
import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DiscountProductBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CountDownView countDownView;

    @NonNull
    public final TextView tvTitle;

    public DiscountProductBinding(@NonNull ConstraintLayout rootView,
            @NonNull CountDownView countDownView, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.countDownView = countDownView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DiscountProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiscountProductBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false and calling addView only on request keeps the parent's
        // layout params while leaving attachment to the caller. The one-argument overload passes a
        // null parent and false.
        View root = inflater.inflate(R.layout.include_discount_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DiscountProductBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // The labeled block is a shared exit: any null lookup breaks out with id still set to the
        // failing view, so the code after the block can name it.
        missingId: {
            id = R.id.countDownView;
            CountDownView countDownView = (CountDownView) ViewBindings.findChildViewById(rootView, R.id.countDownView);
            if (countDownView == null) {
                break missingId;
            }

            // expires_in must exist for binding to succeed, yet it is only checked, not stored on
            // the binding.
            id = R.id.expires_in;
            TextView expiresIn = (TextView) ViewBindings.findChildViewById(rootView, R.id.expires_in);
            if (expiresIn == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast expects the layout's ConstraintLayout root; any other root type throws
            // ClassCastException.
            return new DiscountProductBinding((ConstraintLayout) rootView, countDownView, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
