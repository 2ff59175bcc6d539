/*
 * Inflates the item_voice_room_bubble_menu layout and exposes its ConstraintLayout root, a style
 * image and a progress bar. The id lookups run inline in the two-argument inflate, which the
 * one-argument overload calls with no parent. No bind method exists, so an already inflated view
 * cannot be wrapped.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLantaRenBubbleMenuBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivStyle;

    @NonNull
    public final ProgressBar progressBar;

    public ItemLantaRenBubbleMenuBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivStyle, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.ivStyle = ivStyle;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLantaRenBubbleMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLantaRenBubbleMenuBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflated layout is item_voice_room_bubble_menu, not a file named after this class,
        // so layout edits for this binding go there.
        View root = inflater.inflate(R.layout.item_voice_room_bubble_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Lookups run iv_style then progress_bar; the first one that returns null ends the block
        // with its id kept for the error message.
        missingId: {
            id = R.id.iv_style;
            ImageView ivStyle = (ImageView) ViewBindings.findChildViewById(root, R.id.iv_style);
            if (ivStyle == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, R.id.progress_bar);
            if (progressBar == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a ConstraintLayout; otherwise
            // ClassCastException is thrown instead of the missing-view error.
            return new ItemLantaRenBubbleMenuBinding((ConstraintLayout) root, ivStyle,
                    progressBar);
        }
        // The message names the first missing view, for example progress_bar when only the style
        // image was found.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
