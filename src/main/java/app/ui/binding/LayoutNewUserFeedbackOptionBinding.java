/*
 * Wraps the layout_new_user_feedback_option layout: two ImageViews, two LinearLayouts and a
 * TextView under a ConstraintLayout root. inflate is the only way to get a binding here. It
 * inflates, attaches to the parent if asked, casts the root, then finds the five children in a
 * fixed order and throws on the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutNewUserFeedbackOptionBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivCheckbox;

    @NonNull
    public final LinearLayout llMainOption;

    @NonNull
    public final LinearLayout llSubOptions;

    @NonNull
    public final TextView tvText;

    public LayoutNewUserFeedbackOptionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivArrow, @NonNull ImageView ivCheckbox,
            @NonNull LinearLayout llMainOption, @NonNull LinearLayout llSubOptions,
            @NonNull TextView tvText) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.ivCheckbox = ivCheckbox;
        this.llMainOption = llMainOption;
        this.llSubOptions = llSubOptions;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNewUserFeedbackOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNewUserFeedbackOptionBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only and attaching is done by hand, so attachToParent true
        // requires a non-null parent.
        View rootView = inflater.inflate(R.layout.layout_new_user_feedback_option, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // The cast comes before any lookup, so a root of the wrong type throws a
        // ClassCastException even if children are also missing. It also runs after the view may
        // already have been attached to the parent.
        ConstraintLayout root = (ConstraintLayout) rootView;

        // Breaks out with the id of the first missing view.
        int id;
        // Each step records its id before searching. When a lookup returns null, the break leaves
        // id pointing at that view and the views after it are never searched.
        missingId: {
            id = R.id.iv_arrow;
            ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.iv_checkbox;
            ImageView ivCheckbox = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCheckbox == null) {
                break missingId;
            }

            id = R.id.ll_main_option;
            LinearLayout llMainOption = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llMainOption == null) {
                break missingId;
            }

            id = R.id.ll_sub_options;
            LinearLayout llSubOptions = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llSubOptions == null) {
                break missingId;
            }

            id = R.id.tv_text;
            TextView tvText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            // Reached only when all five lookups returned non-null views, which matches the
            // @NonNull contract on every field.
            return new LayoutNewUserFeedbackOptionBinding(root, ivArrow,
                ivCheckbox, llMainOption, llSubOptions, tvText);
        }
        // For a missing ll_sub_options, the thrown NullPointerException reads Missing required
        // view with ID: followed by the package-qualified name ending in id/ll_sub_options.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
