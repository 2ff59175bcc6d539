/*
 * Turns the gift-shards dialog layout into a binding that holds its root ConstraintLayout, one
 * ImageView and three TextViews. Unlike some sibling bindings, the lookups sit in a public bind
 * method that inflate calls after inflating and optionally attaching. As a result, bind can also
 * wrap a view tree that was inflated elsewhere. Each required ID is checked in turn, and the first
 * miss is thrown with its resource name via missingId.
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
 * Binding for dialog_gift_shards.xml.
 */
public final class DialogGiftShardsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivButton;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvTitle;

    public DialogGiftShardsBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull ImageView ivButton,
                                    @NonNull TextView tvCount,
                                    @NonNull TextView tvDesc,
                                    @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivButton = ivButton;
        this.tvCount = tvCount;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogGiftShardsBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a root without a parent, which suits a dialog that will set this view as its own
        // content.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGiftShardsBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Inflates unattached so the root itself is returned; attaching is done by hand, so
        // attachToParent set to true requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_gift_shards, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGiftShardsBinding bind(@NonNull View rootView) {
        int id = R.id.iv_button;
        ImageView ivButton = ViewBindings.findChildViewById(rootView, id);
        if (ivButton == null) {
            throw missingId(rootView, id);
        }

        // The view with ID iv_gift_shards has no field, but it must exist or bind throws; the
        // order of checks decides which missing ID is reported first.
        id = R.id.iv_gift_shards;
        ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivIcon == null) {
            throw missingId(rootView, id);
        }

        id = R.id.tv_count;
        TextView tvCount = ViewBindings.findChildViewById(rootView, id);
        if (tvCount == null) {
            throw missingId(rootView, id);
        }

        id = R.id.tv_desc;
        TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
        if (tvDesc == null) {
            throw missingId(rootView, id);
        }

        id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
            throw missingId(rootView, id);
        }

        // Throws ClassCastException if rootView is not a ConstraintLayout, even after every child
        // lookup has succeeded.
        return new DialogGiftShardsBinding((ConstraintLayout) rootView, ivButton, tvCount, tvDesc, tvTitle);
    }

    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        // The message carries the full resource name rather than the raw integer, which identifies
        // the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
