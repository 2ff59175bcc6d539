/*
 * Builds the binding for the picture notice dialog, exposing its close button and picture image.
 * inflate inflates the layout and hands the root to bind, which can also wrap a view inflated
 * elsewhere. bind checks iv_close and then iv_picture, and throws naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvovik.heyo.R;

public final class PictureNoticeBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ImageView pictureImage;

    public PictureNoticeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeButton,
            @NonNull ImageView pictureImage) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.pictureImage = pictureImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PictureNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PictureNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout root is returned; attaching needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_picture_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up ids beneath rootView only; the root must be a ConstraintLayout or the cast throws.
     */
    @NonNull
    public static PictureNoticeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_close;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.iv_picture;
            ImageView pictureImage = ViewBindings.findChildViewById(rootView, id);
            if (pictureImage != null) {
                return new PictureNoticeBinding((ConstraintLayout) rootView, closeButton, pictureImage);
            }
        }
        // If iv_close is absent, the later lookup never runs, so the message names iv_close even
        // when iv_picture is also missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
