/*
 * Inflates the video-play fragment layout and exposes its ConstraintLayout root and the views
 * inside it. These are the say-hi image and count, a local video container, a mask view, a nested
 * binding for the included match-success view, a next text and the video player. The
 * three-argument inflate looks up eight children in a fixed order and wraps the included one with
 * its own bind call. Any null lookup breaks out of the labeled block and throws with that id's
 * name. Otherwise seven of the found children plus the root build the binding.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obvovik.app.view.gsy.EmptyControlVideo;
import com.obvovik.heyo.R;

public final class FragmentVideoPlayBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgSayHi;

    @NonNull
    public final FrameLayout localVideoContainer;

    @NonNull
    public final View mask;

    @NonNull
    public final IncludeMatchSuccessViewBinding matchSuccess;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final TextView tvSayHiCount;

    @NonNull
    public final EmptyControlVideo videoPlayer;

    /**
     * Takes seven already-resolved references plus the root, in field order; the match-success
     * argument is the nested binding, not its root view.
     */
    public FragmentVideoPlayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgSayHi,
            @NonNull FrameLayout localVideoContainer, @NonNull View mask,
            @NonNull IncludeMatchSuccessViewBinding matchSuccess, @NonNull TextView tvNext,
            @NonNull TextView tvSayHiCount, @NonNull EmptyControlVideo videoPlayer) {
        this.rootView = rootView;
        this.imgSayHi = imgSayHi;
        this.localVideoContainer = localVideoContainer;
        this.mask = mask;
        this.matchSuccess = matchSuccess;
        this.tvNext = tvNext;
        this.tvSayHiCount = tvSayHiCount;
        this.videoPlayer = videoPlayer;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
        // Standalone inflation: nothing is attached and no parent layout params apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here; addView below attaches the root when
        // requested, so a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_video_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Each required view's id is recorded before its lookup so the error names the first missing one.
        int id;
        missingId: {
            // The SimpleDraweeView is the first required child, so a layout lacking it reports
            // this id even if later children are also missing; no field keeps it.
            id = R.id.imgGif;
            SimpleDraweeView imgGif = ViewBindings.findChildViewById(root, R.id.imgGif);
            if (imgGif == null) {
                break missingId;
            }

            id = R.id.imgSayHi;
            ImageView imgSayHi = ViewBindings.findChildViewById(root, R.id.imgSayHi);
            if (imgSayHi == null) {
                break missingId;
            }

            id = R.id.local_video_container;
            FrameLayout localVideoContainer = ViewBindings.findChildViewById(root, R.id.local_video_container);
            if (localVideoContainer == null) {
                break missingId;
            }

            id = R.id.mask;
            View mask = ViewBindings.findChildViewById(root, R.id.mask);
            if (mask == null) {
                break missingId;
            }

            id = R.id.matchSuccess;
            View matchSuccess = ViewBindings.findChildViewById(root, R.id.matchSuccess);
            if (matchSuccess == null) {
                break missingId;
            }
            // bind runs before the later lookups, so a failure inside the included layout surfaces
            // ahead of any missing tvNext, tv_say_hi_count or videoPlayer.
            IncludeMatchSuccessViewBinding binding_matchSuccess = IncludeMatchSuccessViewBinding.bind(matchSuccess);

            id = R.id.tvNext;
            TextView tvNext = ViewBindings.findChildViewById(root, R.id.tvNext);
            if (tvNext == null) {
                break missingId;
            }

            id = R.id.tv_say_hi_count;
            TextView tvSayHiCount = ViewBindings.findChildViewById(root, R.id.tv_say_hi_count);
            if (tvSayHiCount == null) {
                break missingId;
            }

            id = R.id.videoPlayer;
            EmptyControlVideo videoPlayer = ViewBindings.findChildViewById(root, R.id.videoPlayer);
            if (videoPlayer == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a ConstraintLayout, otherwise
            // ClassCastException is thrown here.
            return new FragmentVideoPlayBinding((ConstraintLayout) root, imgSayHi,
                    localVideoContainer, mask, binding_matchSuccess, tvNext, tvSayHiCount,
                    videoPlayer);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
