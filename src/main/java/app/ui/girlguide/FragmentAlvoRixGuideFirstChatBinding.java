/*
 * Inflates the fragment_new_girl_guide_first_chat layout and keeps its Group, finger image,
 * background view and a nested binding for view_guide. The lookups run in the order group,
 * iv_finger, iv_line, tv_hint, view_background, view_guide. iv_line and tv_hint are checked but
 * not stored. view_guide is wrapped by ViewAlvoRixGuideBinding.bind, which checks the views inside
 * it. The first view found absent is named in a NullPointerException, and otherwise every field of
 * the result is non-null.
 */
package app.ui.girlguide;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.obvovik.app.waitress.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAlvoRixGuideFirstChatBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Group group;

    @NonNull
    public final ImageView ivFinger;

    /**
     * Kept as a plain View, so view_background can be of any View type without a cast failing.
     */
    @NonNull
    public final View viewBackground;

    @NonNull
    public final ViewAlvoRixGuideBinding viewGuide;

    public FragmentAlvoRixGuideFirstChatBinding(@NonNull ConstraintLayout root,
                                                @NonNull Group group, @NonNull ImageView ivFinger,
                                                @NonNull View viewBackground,
                                                @NonNull ViewAlvoRixGuideBinding viewGuide) {
        this.root = root;
        this.group = group;
        this.ivFinger = ivFinger;
        this.viewBackground = viewBackground;
        this.viewGuide = viewGuide;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static FragmentAlvoRixGuideFirstChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAlvoRixGuideFirstChatBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that attaching happens only through the explicit addView below.
        View root = inflater.inflate(R.layout.fragment_new_girl_guide_first_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // Each lookup sets id first, so after a break id names the view that stopped the checks;
        // with view_background absent, the four earlier checks pass and id ends as
        // R.id.view_background.
        missingId: {
            id = R.id.group;
            Group group = (Group) ViewBindings.findChildViewById(root, id);
            if (group == null) {
                break missingId;
            }

            id = R.id.iv_finger;
            ImageView ivFinger = (ImageView) ViewBindings.findChildViewById(root, id);
            if (ivFinger == null) {
                break missingId;
            }

            // iv_line and tv_hint are required but not kept as fields
            id = R.id.iv_line;
            if ((ImageView) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }

            id = R.id.view_background;
            // No cast follows this lookup, unlike those of group and iv_finger, which throw
            // ClassCastException if the views have another type.
            View viewBackground = ViewBindings.findChildViewById(root, id);
            if (viewBackground == null) {
                break missingId;
            }

            id = R.id.view_guide;
            View viewGuide = ViewBindings.findChildViewById(root, id);
            if (viewGuide == null) {
                break missingId;
            }
            // The nested bind can throw on its own, naming iv_content, and it needs view_guide to
            // be a CardView.
            ViewAlvoRixGuideBinding binding_viewGuide = ViewAlvoRixGuideBinding.bind(viewGuide);

            return new FragmentAlvoRixGuideFirstChatBinding((ConstraintLayout) root, group,
                    ivFinger, viewBackground, binding_viewGuide);
        }
        // Reached only by a break, and id then holds the view found absent.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
