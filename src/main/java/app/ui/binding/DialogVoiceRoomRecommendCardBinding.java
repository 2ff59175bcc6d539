/*
 * Inflates the voice-room recommendation card and keeps its views in final fields, so callers do
 * not have to look them up again. The one-argument inflate calls the three-argument one with no
 * parent. That version inflates the layout, attaches it to the parent if asked, then checks each
 * required child in a fixed order. It either builds the binding or throws, naming the first id it
 * could not find. getRoot returns the top FrameLayout, and the fields never change after
 * construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogVoiceRoomRecommendCardBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ShapeableImageView ivAvatar;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvAccept;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTitle;

    public DialogVoiceRoomRecommendCardBinding(@NonNull FrameLayout root, @NonNull ConstraintLayout clRoot,
            @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivClose,
            @NonNull TextView tvAccept, @NonNull TextView tvMessage, @NonNull TextView tvName,
            @NonNull TextView tvTitle) {
        this.root = root;
        this.clRoot = clRoot;
        this.ivAvatar = ivAvatar;
        this.ivClose = ivClose;
        this.tvAccept = tvAccept;
        this.tvMessage = tvMessage;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static DialogVoiceRoomRecommendCardBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflated root gets no layout params from a container, and because
        // attachToParent is false the parent is never used.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVoiceRoomRecommendCardBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout's own root rather than
        // the parent, which the FrameLayout cast below relies on; a non-null parent still supplies
        // layout params, and attaching is done by hand next.
        View root = inflater.inflate(R.layout.dialog_voice_room_recommend_card, parent, false);
        // When this is true, parent must be non-null, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        ConstraintLayout clRoot;
        FrameLayout flAvatarContainer;
        ShapeableImageView ivAvatar;
        ImageView ivClose;
        TextView tvAccept;
        TextView tvMessage;
        TextView tvName;
        TextView tvTitle;
        // Holds the id of the lookup in progress, so after a break out of the block it names the
        // view that came back null.
        int id;
        // Each lookup records its id so the first missing view can be reported.
        missingId: {
            id = R.id.clRoot;
            clRoot = ViewBindings.findChildViewById(root, R.id.clRoot);
            if (clRoot == null) break missingId;
            id = R.id.flAvatarContainer;
            // flAvatarContainer must be present, but it is not kept in the binding; the lookup
            // only checks that the layout has it.
            flAvatarContainer = ViewBindings.findChildViewById(root, R.id.flAvatarContainer);
            if (flAvatarContainer == null) break missingId;
            id = R.id.ivAvatar;
            ivAvatar = ViewBindings.findChildViewById(root, R.id.ivAvatar);
            if (ivAvatar == null) break missingId;
            id = R.id.ivClose;
            ivClose = ViewBindings.findChildViewById(root, R.id.ivClose);
            if (ivClose == null) break missingId;
            id = R.id.tvAccept;
            tvAccept = ViewBindings.findChildViewById(root, R.id.tvAccept);
            if (tvAccept == null) break missingId;
            id = R.id.tvMessage;
            tvMessage = ViewBindings.findChildViewById(root, R.id.tvMessage);
            if (tvMessage == null) break missingId;
            id = R.id.tvName;
            tvName = ViewBindings.findChildViewById(root, R.id.tvName);
            if (tvName == null) break missingId;
            id = R.id.tvTitle;
            tvTitle = ViewBindings.findChildViewById(root, R.id.tvTitle);
            if (tvTitle == null) break missingId;
            // Reached only when all eight lookups found a view; the cast assumes the layout root
            // is a FrameLayout and throws ClassCastException otherwise.
            return new DialogVoiceRoomRecommendCardBinding((FrameLayout) root, clRoot , ivAvatar, ivClose, tvAccept, tvMessage, tvName, tvTitle);
        }
        // Example: if tvAccept is absent, id was last set to R.id.tvAccept, so its full resource
        // name goes into the message; getResourceName itself throws if these resources do not know
        // the id.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
