/*
 * Inflates item_user_album_dialog_image_v2 and exposes its FrameLayout root with an album image
 * and a delete icon, without a lock icon. Lookups happen directly in the two-argument inflate. The
 * one-argument overload calls it with no parent and no attachment.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemUserAlbumDialogImageV2Binding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView album;

    @NonNull
    public final ImageView ivDelete;

    public ItemUserAlbumDialogImageV2Binding(@NonNull FrameLayout rootView,
            @NonNull ImageView album, @NonNull ImageView ivDelete) {
        this.rootView = rootView;
        this.album = album;
        this.ivDelete = ivDelete;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserAlbumDialogImageV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserAlbumDialogImageV2Binding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflation uses the parent only for layout params; addView runs only when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.item_user_album_dialog_image_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // album is checked before iv_delete; whichever is first to come back null is the one named
        // in the thrown exception.
        missingId: {
            id = R.id.album;
            ImageView album = (ImageView) ViewBindings.findChildViewById(root, R.id.album);
            if (album == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(root, R.id.iv_delete);
            if (ivDelete == null) {
                break missingId;
            }

            // The root is cast to FrameLayout, so this binding only fits a layout whose top
            // element is a FrameLayout.
            return new ItemUserAlbumDialogImageV2Binding((FrameLayout) root, album, ivDelete);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
