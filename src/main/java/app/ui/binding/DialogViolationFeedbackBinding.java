/*
 * Inflates the dialog_violation_feedback layout and keeps its root, close icon, container and
 * three text views. The lookup logic sits in bind, so an already inflated view can be wrapped as
 * well as a freshly inflated one. inflate only inflates, attaches if asked, and delegates to bind.
 * bind checks child ids in a fixed order and throws a NullPointerException naming the first one
 * missing. Once built, the binding's final fields stay fixed.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvovik.heyo.R;

public final class DialogViolationFeedbackBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvTitle;

    public DialogViolationFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose, @NonNull LinearLayout llContainer, @NonNull TextView tvDesc, @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.llContainer = llContainer;
        this.tvDesc = tvDesc;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogViolationFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogViolationFeedbackBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false keeps the return value as the layout's own root,
        // which bind needs. Attaching afterwards requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_violation_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the inflated root, not parent, so its child lookups search only this
        // layout's tree.
        return bind(root);
    }

    @NonNull
    public static DialogViolationFeedbackBinding bind(@NonNull View rootView) {
        // Each id is stored before its lookup so a missing view can be reported by name.
        int id;
        // Each failed check breaks out of this block, skipping the return and reaching the throw
        // below it.
        missingId: {
            id = R.id.iv_bg;
            ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_bg);
            if (ivBg == null) {
                break missingId;
            }
            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_close);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.ll_body;
            LinearLayout llBody = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_body);
            if (llBody == null) {
                break missingId;
            }
            id = R.id.ll_container;
            LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_container);
            if (llContainer == null) {
                break missingId;
            }
            id = R.id.tv_desc;
            TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_desc);
            if (tvDesc == null) {
                break missingId;
            }
            id = R.id.tvSubmit;
            TextView tvSubmit = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvSubmit);
            if (tvSubmit == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }
            // A top view of any type other than ConstraintLayout fails here with
            // ClassCastException, after all child checks have passed.
            return new DialogViolationFeedbackBinding((ConstraintLayout) rootView, ivClose, llContainer, tvDesc, tvSubmit, tvTitle);
        }
        // id holds the last id assigned, which is the failed one. For example, if tvSubmit is
        // absent, the message names R.id.tvSubmit.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
