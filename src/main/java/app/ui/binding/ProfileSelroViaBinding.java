/*
 * Inflates one media-item card layout and keeps typed references to its cover image, status icon,
 * tag text, status text and mask view. The one-argument inflate passes a null parent and no
 * attaching to the three-argument inflate. That method inflates the layout, optionally adds it to
 * the parent, and then looks up each child by id in a fixed order. A binding is built only when
 * all five children are found; otherwise it throws, naming the id that failed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileSelroViaBinding implements ViewBinding {
    @NonNull public final CardView rootCard;
    @NonNull public final ImageView cover;
    @NonNull public final ImageView viewStatusIcon;
    @NonNull public final TextView videoTag;
    @NonNull public final TextView viewStatusText;
    @NonNull public final View mask;

    public ProfileSelroViaBinding(
        @NonNull CardView rootCard,
        @NonNull ImageView cover,
        @NonNull ImageView viewStatusIcon,
        @NonNull TextView videoTag,
        @NonNull TextView viewStatusText,
        @NonNull View mask) {
        this.rootCard = rootCard;
        this.cover = cover;
        this.viewStatusIcon = viewStatusIcon;
        this.videoTag = videoTag;
        this.viewStatusText = viewStatusText;
        this.mask = mask;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // This is the view that inflate cast to CardView, so it is the layout's top element.
        return rootCard;
    }

    @NonNull
    public static ProfileSelroViaBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root element's layout attributes have no parent to be resolved
        // against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileSelroViaBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent still lets its layout params apply to the root, while attaching stays
        // under the flag.
        View root = inflater.inflate(R.layout.item_profile_privacy_media, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A break skips the return and falls through to the error path, with id still holding the
        // lookup that failed.
        missingId:
        {
            id = R.id.iv_cover;
            ImageView cover = (ImageView) ViewBindings.findChildViewById(root, id);
            if (cover == null) {
                break missingId;
            }

            id = R.id.iv_view_status;
            ImageView viewStatusIcon = (ImageView) ViewBindings.findChildViewById(root, id);
            if (viewStatusIcon == null) {
                break missingId;
            }

            id = R.id.tv_video_tag;
            TextView videoTag = (TextView) ViewBindings.findChildViewById(root, id);
            if (videoTag == null) {
                break missingId;
            }

            id = R.id.tv_view_status;
            TextView viewStatusText = (TextView) ViewBindings.findChildViewById(root, id);
            if (viewStatusText == null) {
                break missingId;
            }

            id = R.id.v_mask;
            View mask = ViewBindings.findChildViewById(root, id);
            if (mask == null) {
                break missingId;
            }

            // If the layout's root element is not a CardView, this cast throws ClassCastException.
            return new ProfileSelroViaBinding((CardView) root, cover, viewStatusIcon,
                videoTag, viewStatusText, mask);
        }
        // For example, if the tv_video_tag lookup fails, id holds that id, and the message names
        // its resource.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
