/*
 * Inflates the dialog_deep_relationship_tip layout and gathers its required child views into final
 * fields. inflate looks up each id in turn under the FrameLayout root, stops with a
 * NullPointerException at the first one absent, and passes the found views to the constructor. The
 * one-argument overload delegates with a null parent and no attaching.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DeepRelationshipTipBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final ImageView imgBg;

    @NonNull
    public final View imgBg2;

    @NonNull
    public final TextView tvContinue;

    @NonNull
    public final TextView tvMaxIntimacy;

    /**
     * Arguments are positional and several share a type (two ImageViews, three TextViews), so
     * swapping close and imgBg, or two of the TextViews, would compile yet bind the wrong views;
     * inflate passes them in exactly this order.
     */
    public DeepRelationshipTipBinding(@NonNull FrameLayout rootView, @NonNull ImageView close,
            @NonNull ImageView imgBg, @NonNull View imgBg2, @NonNull TextView tvContent,
            @NonNull TextView tvContinue, @NonNull TextView tvMaxIntimacy) {
        this.rootView = rootView;
        this.close = close;
        this.tvContent = tvContent;
        this.imgBg = imgBg;
        this.imgBg2 = imgBg2;
        this.tvContinue = tvContinue;
        this.tvMaxIntimacy = tvMaxIntimacy;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DeepRelationshipTipBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build layout params from, so the
        // layout_ attributes on the XML root are not turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeepRelationshipTipBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot false returns the layout root rather than parent, which the lookups
        // and the FrameLayout cast need; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_deep_relationship_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // Lookups run in a fixed order, so when several ids are absent the exception names the
        // first one in this sequence.
        ImageView close = (ImageView) ViewBindings.findChildViewById(root, R.id.close);
        if (close == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.close)));
        }

        ImageView imgBg = (ImageView) ViewBindings.findChildViewById(root, R.id.imgBg);
        if (imgBg == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.imgBg)));
        }

        View imgBg2 = ViewBindings.findChildViewById(root, R.id.imgBg2);
        if (imgBg2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.imgBg2)));
        }

        ImageView imgTop = (ImageView) ViewBindings.findChildViewById(root, R.id.imgTop);
        if (imgTop == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.imgTop)));
        }

        TextView tvContent = (TextView) ViewBindings.findChildViewById(root, R.id.tv_content);
        if (tvContent == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tv_content)));
        }

        TextView tvContinue = (TextView) ViewBindings.findChildViewById(root, R.id.tvContinue);
        if (tvContinue == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tvContinue)));
        }

        TextView tvMaxIntimacy = (TextView) ViewBindings.findChildViewById(root, R.id.tv_max_intimacy);
        if (tvMaxIntimacy == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tv_max_intimacy)));
        }

        // The cast throws ClassCastException if the layout's root is not a FrameLayout.
        return new DeepRelationshipTipBinding((FrameLayout) root, close, imgBg, imgBg2, tvContent, tvContinue, tvMaxIntimacy);
    }
}
