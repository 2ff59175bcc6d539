/*
 * Inflates the audio-record view, rooted in a ConstraintLayout, and keeps typed references to a
 * nested slide-cancel ConstraintLayout, two images, a time text and a background view. The
 * three-argument inflate casts the root first, then looks up six child ids in order inside a
 * labeled block, throwing a NullPointerException that names the first id without a view. The
 * tvSlideToCancel lookup must succeed for inflate to return, yet that view is not passed to the
 * constructor and is reachable only by searching the root. getRoot returns the root
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewAudioRecordBinding implements ViewBinding {
    @NonNull
    public final ImageView dotImage;

    @NonNull
    public final ImageView recordImage;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout slideCancelLayout;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final View backgroundView;

    public ViewAudioRecordBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull ConstraintLayout slideCancelLayout,
                                  @NonNull ImageView dotImage, @NonNull ImageView recordImage,
                                  @NonNull TextView timeText, @NonNull View backgroundView) {
        this.rootView = rootView;
        this.slideCancelLayout = slideCancelLayout;
        this.dotImage = dotImage;
        this.recordImage = recordImage;
        this.timeText = timeText;
        this.backgroundView = backgroundView;
    }

    @NonNull
    public static ViewAudioRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAudioRecordBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so root is the inflated view; a non-null parent is required
        // when attachToParent is true because addView is called on it.
        View root = inflater.inflate(R.layout.view_audio_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is cast before any lookup, so a layout whose top element is not a
        // ConstraintLayout throws ClassCastException even if every child exists.
        ConstraintLayout rootView = (ConstraintLayout) root;
        int id;
        // A break skips the return with id still set to the failed lookup; for example, a missing
        // viewBg leaves id equal to R.id.viewBg for the message.
        missingId: {
            id = R.id.clSlideCancel;
            ConstraintLayout slideCancelLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (slideCancelLayout == null) {
                break missingId;
            }

            id = R.id.imgDot;
            ImageView dotImage = (ImageView) ViewBindings.findChildViewById(root, id);
            if (dotImage == null) {
                break missingId;
            }

            id = R.id.imgRecordVoice;
            ImageView recordImage = (ImageView) ViewBindings.findChildViewById(root, id);
            if (recordImage == null) {
                break missingId;
            }

            id = R.id.tvSlideToCancel;
            TextView tvSlideToCancel = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvSlideToCancel == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView timeText = (TextView) ViewBindings.findChildViewById(root, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.viewBg;
            // No cast is applied here, so viewBg may be a view of any type.
            View backgroundView = ViewBindings.findChildViewById(root, id);
            if (backgroundView == null) {
                break missingId;
            }

            return new ViewAudioRecordBinding(rootView, slideCancelLayout, dotImage,
                    recordImage, timeText, backgroundView);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
