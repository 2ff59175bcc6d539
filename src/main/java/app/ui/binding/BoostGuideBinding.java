/*
 * Wraps the inflated dialog_boost_guide layout and exposes its root plus the cancel, confirm and
 * description text views. Both inflate overloads end in bind, which checks each required child by
 * ID in a fixed order and throws NullPointerException naming the first one missing, so a returned
 * binding never holds a null field. bind can also be called directly on a view tree inflated
 * elsewhere, as long as its root is a ConstraintLayout.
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
 * 布局 {@code dialog_boost_guide.xml} 的视图绑定。
 */
public final class BoostGuideBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final TextView descText;

    /**
     * Stores the views exactly as given with no checks; bind is the path that verifies them before
     * calling this.
     */
    public BoostGuideBinding(@NonNull ConstraintLayout root, @NonNull TextView cancelText,
                             @NonNull TextView confirmText, @NonNull TextView descText) {
        this.root = root;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.descText = descText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static BoostGuideBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent the inflater has no container to build layout params from, so the
        // layout_ attributes on the layout's top element are not applied.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static BoostGuideBinding bind(@NonNull View rootView) {
        int id;

        // Every lookup follows one pattern: find the child below rootView by ID, and if it is
        // absent throw with the resource name, e.g. a message ending in id/iv_icon.
        id = R.id.iv_icon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.tv_cancel;
        TextView cancelText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (cancelText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.tv_confirm;
        TextView confirmText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (confirmText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.tv_desc;
        TextView descText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (descText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The layout's root must be a ConstraintLayout; any other root type throws
        // ClassCastException here.
        return new BoostGuideBinding((ConstraintLayout) rootView, cancelText, confirmText, descText);
    }

    @NonNull
    public static BoostGuideBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can build layout params for the root; attachToRoot
        // is false so adding is done explicitly below.
        View inflatedRoot = layoutInflater.inflate(R.layout.dialog_boost_guide, parent, false);
        // attachToParent with a null parent throws NullPointerException at addView. The view is
        // added before bind runs, so if a child is missing it stays in parent when the exception
        // propagates.
        if (attachToParent) {
            parent.addView(inflatedRoot);
        }
        return bind(inflatedRoot);
    }
}
