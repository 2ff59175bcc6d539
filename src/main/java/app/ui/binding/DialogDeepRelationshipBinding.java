/*
 * Inflates the deep-relationship dialog layout and keeps its root FrameLayout and four child views
 * in public final fields, so callers reach them without repeated lookups. The one-argument inflate
 * passes a null parent and false to the three-argument one. That method inflates the layout,
 * attaches it if asked, then checks each required ID in a fixed order and calls the constructor
 * only when all are present. A failed check goes through missingId, which builds the exception
 * that is thrown. getRoot returns the stored root for code that accepts any ViewBinding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.drawee.view.SimpleDraweeView;
import com.obvovik.heyo.R;

/**
 * Binding for dialog_deep_relationship_get_more_intimate2.xml.
 */
public final class DialogDeepRelationshipBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView imgInfo;
    @NonNull
    public final SimpleDraweeView ivLeftAvatar;
    @NonNull
    public final SimpleDraweeView ivRightAvatar;
    @NonNull
    public final TextView tvContinue;

    /**
     * Stores the given views exactly as passed, with no lookup or null check of its own; the
     * static inflate is the path that finds and checks them.
     */
    public DialogDeepRelationshipBinding(@NonNull FrameLayout rootView,
                                          @NonNull ImageView imgInfo,
                                          @NonNull SimpleDraweeView ivLeftAvatar,
                                          @NonNull SimpleDraweeView ivRightAvatar,
                                          @NonNull TextView tvContinue) {
        this.rootView = rootView;
        this.imgInfo = imgInfo;
        this.ivLeftAvatar = ivLeftAvatar;
        this.ivRightAvatar = ivRightAvatar;
        this.tvContinue = tvContinue;
    }

    @NonNull
    public static DialogDeepRelationshipBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater has no container to build layout params from the root's XML
        // attributes, so whoever adds the root later decides its size.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDeepRelationshipBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // The layout is always inflated unattached so that the call returns the layout root rather
        // than the parent. Attaching is done by hand below, which means attachToParent set to true
        // with a null parent fails inside addView.
        View rootView = inflater.inflate(R.layout.dialog_deep_relationship_get_more_intimate2, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // imgBg gets no field, but this check still makes it required: a layout without it makes
        // inflate throw.
        int id = R.id.imgBg;
        ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
        if (imgBg == null) {
            // Checks run in the order imgBg, imgInfo, ivLeftAvatar, ivRightAvatar, tvContinue, so
            // when several IDs are missing only the first one in that order is reported.
            throw missingId(rootView, id);
        }

        id = R.id.imgInfo;
        ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
        if (imgInfo == null) {
            throw missingId(rootView, id);
        }

        id = R.id.ivLeftAvatar;
        SimpleDraweeView ivLeftAvatar = ViewBindings.findChildViewById(rootView, id);
        if (ivLeftAvatar == null) {
            throw missingId(rootView, id);
        }

        id = R.id.ivRightAvatar;
        SimpleDraweeView ivRightAvatar = ViewBindings.findChildViewById(rootView, id);
        if (ivRightAvatar == null) {
            throw missingId(rootView, id);
        }

        id = R.id.tvContinue;
        TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
        if (tvContinue == null) {
            throw missingId(rootView, id);
        }

        // The cast only succeeds when the layout's root element is a FrameLayout; any other root
        // type throws ClassCastException here.
        return new DialogDeepRelationshipBinding((FrameLayout) rootView, imgInfo, ivLeftAvatar, ivRightAvatar, tvContinue);
    }

    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        // getResourceName turns the integer ID into its full package, type and entry name so the
        // message shows which view is missing, and it throws Resources.NotFoundException if the ID
        // is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
