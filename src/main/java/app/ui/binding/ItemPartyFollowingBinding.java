/*
 * Wraps a party-following row: a ConstraintLayout root with an avatar image, a RecyclerView of
 * avatars, flow and tag text views, and a marquee title. inflate builds the tree and attaches it
 * if asked. It then resolves five children by ID in field order, casting each to its declared
 * type. The first lookup that returns null stops the search and raises a NullPointerException
 * naming that child. A binding is built only once every field holds a view, so callers need no
 * null checks on them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.obvovik.app.widget.textview.MarqueeTextView;
import com.obvovik.heyo.R;
import androidx.viewbinding.ViewBindings;

/** View binding for the {@code item_party_following} layout. */
public final class ItemPartyFollowingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ShapeableImageView ivAvatar;

    /**
     * Stored only as a view; this binding sets no adapter or layout manager on it, so the caller
     * has to supply both.
     */
    @NonNull
    public final RecyclerView rvAvatar;

    @NonNull
    public final TextView tvFlow;

    @NonNull
    public final TextView tvTag;

    @NonNull
    public final MarqueeTextView tvTitle;

    public ItemPartyFollowingBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ShapeableImageView ivAvatar, @NonNull RecyclerView rvAvatar,
            @NonNull TextView tvFlow, @NonNull TextView tvTag, @NonNull MarqueeTextView tvTitle) {
        this.rootLayout = rootLayout;
        this.ivAvatar = ivAvatar;
        this.rvAvatar = rvAvatar;
        this.tvFlow = tvFlow;
        this.tvTag = tvTag;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemPartyFollowingBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach, so the returned root stands on its own without
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPartyFollowingBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_party_following, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // With five lookups, the first one to fail decides the reported ID. If tvFlow is missing,
        // id still equals R.id.tvFlow when control leaves the block, and tvTag and tvTitle are
        // never looked up.
        missingId: {
            id = R.id.ivAvatar;
            ShapeableImageView ivAvatar = (ShapeableImageView) ViewBindings.findChildViewById(root, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.rvAvatar;
            RecyclerView rvAvatar = (RecyclerView) ViewBindings.findChildViewById(root, id);
            if (rvAvatar == null) {
                break missingId;
            }

            id = R.id.tvFlow;
            TextView tvFlow = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvFlow == null) {
                break missingId;
            }

            id = R.id.tvTag;
            TextView tvTag = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvTag == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            // This cast needs the layout to declare the child as MarqueeTextView or a subclass of
            // it. A plain TextView there throws ClassCastException instead of the missing-view
            // error.
            MarqueeTextView tvTitle = (MarqueeTextView) ViewBindings.findChildViewById(root, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemPartyFollowingBinding((ConstraintLayout) root, ivAvatar, rvAvatar, tvFlow,
                    tvTag, tvTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
