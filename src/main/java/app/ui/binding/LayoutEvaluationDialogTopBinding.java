/*
 * Wraps the layout_evaluation_dialog_top layout: a ConstraintLayout root holding a Fresco
 * SimpleDraweeView, two ImageViews and a TextView. inflate creates the tree and passes it to bind,
 * which also works on a view inflated elsewhere. bind looks up the four children in order and
 * either returns the filled binding or throws, naming the first id that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutEvaluationDialogTopBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SimpleDraweeView imgAvatar;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final TextView tvName;

    public LayoutEvaluationDialogTopBinding(@NonNull ConstraintLayout rootView,
            @NonNull SimpleDraweeView imgAvatar, @NonNull ImageView imgBack,
            @NonNull ImageView imgClose, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.imgAvatar = imgAvatar;
        this.imgBack = imgBack;
        this.imgClose = imgClose;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEvaluationDialogTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEvaluationDialogTopBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params from the parent
        // without adding it. Attaching is done by hand, so attachToParent true with a null parent
        // throws.
        View root = inflater.inflate(R.layout.layout_evaluation_dialog_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEvaluationDialogTopBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.imgAvatar;
            SimpleDraweeView imgAvatar = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
            if (imgAvatar == null) {
                break missingId;
            }

            id = R.id.imgBack;
            ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.imgClose;
            ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            // The root is cast after three lookups but before tvName's. A root that is not a
            // ConstraintLayout therefore fails with a ClassCastException before tvName is checked.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.tvName;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new LayoutEvaluationDialogTopBinding(root, imgAvatar,
                imgBack, imgClose, tvName);
        }
        // Reached only through a break, when id holds the first missing view. For example, it is
        // imgClose when imgAvatar and imgBack exist but imgClose does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
