/*
 * Inflates the photo album layout and binds its views so other code can reach them. inflate builds
 * the tree from a fixed layout, then checks seven child ids in order. Only four of those views,
 * plus the root, become fields, yet all seven must be present. The first missing one aborts with a
 * NullPointerException that names it. The constructor just stores the views, and getRoot returns
 * the top ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obvovik.app.view.StatusBarHeightView;
import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AiPhotoAlbumBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView btnSubmit;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    public AiPhotoAlbumBinding(@NonNull ConstraintLayout root, @NonNull TextView btnSubmit,
                               @NonNull ImageView ivClose, @NonNull RecyclerView recyclerView,
                               @NonNull SwipeRefreshLayout swipeRefresh) {
        this.root = root;
        this.btnSubmit = btnSubmit;
        this.ivClose = ivClose;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static AiPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout's root gets no layout params from a parent and is left
        // unattached; the caller adds it to a window or container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AiPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        // The view is always inflated unattached and added manually afterwards, so passing
        // attachToParent true with a null parent fails at addView.
        View rootView = inflater.inflate(R.layout.activity_ai_photo_album, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }

        // id of the view currently looked up, reported when it is missing
        int id;
        // id is updated before every lookup, so on failure it names the first view that was not
        // found, not the last one tried.
        id = R.id.btnSubmit;
        TextView btnSubmit = ViewBindings.findChildViewById(rootView, R.id.btnSubmit);
        if (btnSubmit != null) {
            // flTitle is only checked for presence, so a layout without it fails here even though
            // no field refers to it.
            id = R.id.flTitle;
            FrameLayout flTitle = ViewBindings.findChildViewById(rootView, R.id.flTitle);
            if (flTitle != null) {
                id = R.id.ivClose;
                ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.ivClose);
                if (ivClose != null) {
                    id = R.id.recyclerView;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
                    if (recyclerView != null) {
                        // The result is assigned to StatusBarHeightView, so a view of another
                        // class under this id fails with a ClassCastException, not the
                        // missing-view message.
                        id = R.id.status;
                        StatusBarHeightView status = ViewBindings.findChildViewById(rootView, R.id.status);
                        if (status != null) {
                            id = R.id.swipeRefresh;
                            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, R.id.swipeRefresh);
                            if (swipeRefresh != null) {
                                id = R.id.tvTips;
                                TextView tvTips = ViewBindings.findChildViewById(rootView, R.id.tvTips);
                                if (tvTips != null) {
                                    // Reached only when all seven lookups succeeded. The root is
                                    // cast to ConstraintLayout, which must match the layout's top
                                    // element.
                                    return new AiPhotoAlbumBinding((ConstraintLayout) rootView, btnSubmit, ivClose,
                                            recyclerView, swipeRefresh
                                    );
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int id back into its package:type/entry name. A missing tvTips
        // therefore yields a message ending in id/tvTips.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
