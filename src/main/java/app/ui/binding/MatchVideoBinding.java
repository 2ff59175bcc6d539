/*
 * Inflates the match video layout and gathers its ConstraintLayout root, avatar image and local
 * video frame, plus three included sub-layouts that are each wrapped by their own binding's bind
 * call. Lookups run in a fixed order, and the first missing id ends the search with an exception
 * naming it. Found included views are handled inside nested if blocks, so the id for a missing one
 * is assigned only after that block closes.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obvovik.app.view.StatusBarHeightView;
import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBindings;

public final class MatchVideoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull public final GenderSwitchPopBinding switchPop;

    @NonNull public final SimpleDraweeView avatar;

    @NonNull public final FrameLayout localVideoContainer;

    @NonNull public final VideoTopBinding topBar;

    @NonNull public final VideoWaitingBinding videoWaiting;

    public MatchVideoBinding(@NonNull ConstraintLayout rootView,
            @NonNull GenderSwitchPopBinding switchPop,
            @NonNull SimpleDraweeView avatar, @NonNull FrameLayout localVideoContainer,
            @NonNull VideoTopBinding topBar,
            @NonNull VideoWaitingBinding videoWaiting) {
        this.root = rootView;
        this.switchPop = switchPop;
        this.avatar = avatar;
        this.localVideoContainer = localVideoContainer;
        this.topBar = topBar;
        this.videoWaiting = videoWaiting;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static MatchVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MatchVideoBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params without the root being attached. If attachToParent is
        // true and the parent is null, addView fails.
        View root = inflater.inflate(R.layout.fragment_match_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        missingId:
        {
            View switchPop = ViewBindings.findChildViewById(root, R.id.gender_switch_pop);
            if (switchPop != null) {
                // The included layout is bound as soon as it is found, so any exception from its
                // bind call surfaces before any later id here is checked.
                GenderSwitchPopBinding _switchPop = GenderSwitchPopBinding.bind(switchPop);
                SimpleDraweeView avatar = (SimpleDraweeView) ViewBindings.findChildViewById(root, R.id.imgRandomAvatar);
                if (avatar == null) {
                    id = R.id.imgRandomAvatar;
                    break missingId;
                }
                FrameLayout localVideoContainer = (FrameLayout) ViewBindings.findChildViewById(root, R.id.local_video_container);
                if (localVideoContainer == null) {
                    id = R.id.local_video_container;
                    break missingId;
                }
                // required by the layout, but not kept
                StatusBarHeightView status = (StatusBarHeightView) ViewBindings.findChildViewById(root, R.id.status);
                if (status == null) {
                    id = R.id.status;
                    break missingId;
                }
                View top = ViewBindings.findChildViewById(root, com.appsflyer.R.id.top);
                if (top != null) {
                    VideoTopBinding _top = VideoTopBinding.bind(top);
                    View videoWaiting = ViewBindings.findChildViewById(root, R.id.video_waiting);
                    if (videoWaiting != null) {
                        VideoWaitingBinding _videoWaiting = VideoWaitingBinding.bind(videoWaiting);
                        // Reached only when all six lookups succeed, in the order switch pop,
                        // avatar, video container, status, top, waiting.
                        return new MatchVideoBinding((ConstraintLayout) root, _switchPop, avatar, localVideoContainer, _top, _videoWaiting);
                    }

                    // Reached when top was found but video_waiting was not; the break skips the
                    // assignments below, so id keeps this value.
                    id = R.id.video_waiting;
                    break missingId;
                }

                id = com.appsflyer.R.id.top;
                break missingId;
            }

            // Only a missing gender_switch_pop case gets here. The block ends without a break and
            // falls through to the throw with this id.
            id = R.id.gender_switch_pop;
        }
        // Turns the stored id into its full resource name for the message. For example, a missing
        // avatar gives text ending in id/imgRandomAvatar.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
