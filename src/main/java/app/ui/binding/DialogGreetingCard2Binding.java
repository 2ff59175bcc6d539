/*
 * Builds a holder of typed references to the views of the greeting-card dialog layout. The
 * one-argument inflate delegates to the three-argument one, which inflates the layout, optionally
 * attaches it, resolves each required view by id, and passes those with fields to the constructor.
 * Lookups run in a fixed order and stop at the first missing view, raising a NullPointerException
 * that names its id. The binding keeps no state beyond the final view references set once in the
 * constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obvovik.app.view.text.DottedLineTextView;
import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogGreetingCard2Binding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final SimpleDraweeView imgAvatarLeft;

    @NonNull
    public final SimpleDraweeView imgAvatarRight;

    @NonNull
    public final TextView tvContinue;

    @NonNull
    public final DottedLineTextView tvHeartText;

    public DialogGreetingCard2Binding(
            @NonNull FrameLayout rootView,

            @NonNull SimpleDraweeView imgAvatarLeft,

            @NonNull SimpleDraweeView imgAvatarRight,
            @NonNull TextView tvContinue,
            @NonNull DottedLineTextView tvHeartText
    ) {
        this.rootView = rootView;
        this.imgAvatarLeft = imgAvatarLeft;
        this.imgAvatarRight = imgAvatarRight;
        this.tvContinue = tvContinue;
        this.tvHeartText = tvHeartText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGreetingCard2Binding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent and false leaves the root unattached and without layout params
        // from any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGreetingCard2Binding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false always returns the layout's own root, which is later
        // cast to FrameLayout; a parent, when given, only supplies layout params here.
        View root = inflater.inflate(R.layout.dialog_greeting_card2, parent, false);
        // With attachToParent true, parent must be non-null, and the root is added before any
        // lookup, so it stays in the parent even if a later lookup throws.
        if (attachToParent) {
            parent.addView(root);
        }
        // Views without a field are still required to be present in the layout.
        int viewId;
        // viewId always holds the id being looked up, so on failure it names the first missing
        // view. For example, if both avatars are found but imgBg is not, the message reports
        // imgBg.
        viewId = R.id.imgAvatarLeft;
        SimpleDraweeView imgAvatarLeft = ViewBindings.findChildViewById(root, viewId);
        if (imgAvatarLeft != null) {
            viewId = R.id.imgAvatarRight;
            SimpleDraweeView imgAvatarRight = ViewBindings.findChildViewById(root, viewId);
            if (imgAvatarRight != null) {
                viewId = R.id.imgBg;
                ImageView imgBg = ViewBindings.findChildViewById(root, viewId);
                if (imgBg != null) {
                    viewId = R.id.iv_sweet;
                    ImageView ivSweet = ViewBindings.findChildViewById(root, viewId);
                    if (ivSweet != null) {
                        viewId = R.id.tvContinue;
                        TextView tvContinue = ViewBindings.findChildViewById(root, viewId);
                        if (tvContinue != null) {
                            viewId = R.id.tv_heart_text;
                            DottedLineTextView tvHeartText = ViewBindings.findChildViewById(root, viewId);
                            if (tvHeartText != null) {
                                return new DialogGreetingCard2Binding((FrameLayout) root,
                                        imgAvatarLeft, imgAvatarRight, tvContinue, tvHeartText);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/entry form for the message.
        String missingId = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
