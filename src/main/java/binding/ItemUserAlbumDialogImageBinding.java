/*
 * Inflates item_user_album_dialog_image and exposes its FrameLayout root with an album image, a
 * delete icon and a lock icon. The two-argument inflate does the lookups itself in fixed order.
 * The one-argument overload delegates with a null parent and no attachment.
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

public final class ItemUserAlbumDialogImageBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView album;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivLocked;

    public ItemUserAlbumDialogImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView album,
            @NonNull ImageView ivDelete, @NonNull ImageView ivLocked) {
        this.rootView = rootView;
        this.album = album;
        this.ivDelete = ivDelete;
        this.ivLocked = ivLocked;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserAlbumDialogImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserAlbumDialogImageBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here; the view joins the parent only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_user_album_dialog_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // id tracks the lookup in progress; a null result breaks out of the block so the code
        // after it can report that exact view.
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

            // This id is camelCase while the other two use underscores, so it must match the
            // layout's id spelling exactly.
            id = R.id.ivLocked;
            ImageView ivLocked = (ImageView) ViewBindings.findChildViewById(root, R.id.ivLocked);
            if (ivLocked == null) {
                break missingId;
            }

            // The cast expects a FrameLayout root; a layout with another root type throws
            // ClassCastException here.
            return new ItemUserAlbumDialogImageBinding((FrameLayout) root, album, ivDelete,
                    ivLocked);
        }
        // getResourceName expands the numeric id into a readable name for the exception, e.g. one
        // ending in id/iv_delete.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
