/*
 * Builds a typed handle on the fragment_evaluation_send_giftl layout. inflate creates the tree
 * unattached, attaches it on request and passes the root to bind. bind finds the gift image, the
 * layoutTitle include and the two text views in that order, and wraps the include in its own
 * LayoutEvaluationDialogTopBinding. The first absent view stops binding with a
 * NullPointerException that carries its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obvovik.heyo.R;

/**
 * Holds the send-gift step of the call evaluation; layoutTitle is the binding of the included
 * dialog top (avatar, name, close).
 */
public final class DialogEvaluationSendGiftBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SimpleDraweeView ivGift;

    @NonNull
    public final LayoutEvaluationDialogTopBinding layoutTitle;

    @NonNull
    public final TextView tvGiftName;

    @NonNull
    public final TextView tvSendGift;

    public DialogEvaluationSendGiftBinding(@NonNull ConstraintLayout rootView,
            @NonNull SimpleDraweeView ivGift,
            @NonNull LayoutEvaluationDialogTopBinding layoutTitle,
            @NonNull TextView tvGiftName,
            @NonNull TextView tvSendGift) {
        this.rootView = rootView;
        this.ivGift = ivGift;
        this.layoutTitle = layoutTitle;
        this.tvGiftName = tvGiftName;
        this.tvSendGift = tvSendGift;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEvaluationSendGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEvaluationSendGiftBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attach set to false, so the returned view is the
        // layout root; a non-null parent is used here only for its layout params.
        View root = inflater.inflate(R.layout.fragment_evaluation_send_giftl, parent, false);
        // attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every view below is required; the first one missing is named in the exception.
     */
    @NonNull
    public static DialogEvaluationSendGiftBinding bind(@NonNull View rootView) {
        // Set just before each lookup, so after a break it holds exactly the id that came back
        // null.
        int id;
        missingId: {
            id = R.id.ivGift;
            SimpleDraweeView ivGift = ViewBindings.findChildViewById(rootView, R.id.ivGift);
            if (ivGift == null) {
                break missingId;
            }

            id = R.id.layoutTitle;
            View layoutTitle = ViewBindings.findChildViewById(rootView, R.id.layoutTitle);
            if (layoutTitle == null) {
                break missingId;
            }
            // The include is bound by its own binding class, which can throw on its own; a failure
            // there comes before tvGiftName and tvSendGift are looked up.
            LayoutEvaluationDialogTopBinding binding_layoutTitle = LayoutEvaluationDialogTopBinding.bind(layoutTitle);

            id = R.id.tvGiftName;
            TextView tvGiftName = ViewBindings.findChildViewById(rootView, R.id.tvGiftName);
            if (tvGiftName == null) {
                break missingId;
            }

            id = R.id.tvSendGift;
            TextView tvSendGift = ViewBindings.findChildViewById(rootView, R.id.tvSendGift);
            if (tvSendGift == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a layout with another root type fails with
            // ClassCastException even after every lookup succeeds.
            return new DialogEvaluationSendGiftBinding((ConstraintLayout) rootView, ivGift, binding_layoutTitle, tvGiftName, tvSendGift);
        }
        // Reached only through a break. getResourceName turns the numeric id into a
        // package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
