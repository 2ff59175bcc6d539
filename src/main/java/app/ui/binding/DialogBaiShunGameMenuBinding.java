/*
 * Inflates the game-menu dialog layout and keeps its close image, progress bar and list as fields.
 * inflate looks up four child views in order; it stores the first three and only checks that the
 * title exists. It throws an exception naming the first view that is absent. There is no bind
 * method, so views are reached only through a binding returned by inflate.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DialogBaiShunGameMenuBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    public DialogBaiShunGameMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeImage,
                                        @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.closeImage = closeImage;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBaiShunGameMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached root; the caller must add getRoot() to a window or parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBaiShunGameMenuBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                                       boolean attachToParent) {
        // The parent is used only for layout params here; attaching happens in the next step when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_bai_shun_game_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id is updated before every lookup so the exception below names the missing view; for
        // example, it reports R.id.progress_bar when the close image was found but the progress
        // bar was not.
        int id = R.id.ivClose;
        ImageView closeImage = (ImageView) ViewBindings.findChildViewById(root, R.id.ivClose);
        if (closeImage != null) {
            id = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, R.id.progress_bar);
            if (progressBar != null) {
                id = R.id.recyclerview;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root,
                        R.id.recyclerview);
                if (recyclerView != null) {
                    id = R.id.tvTitle;
                    // the title view must be present but is not kept
                    TextView title = (TextView) ViewBindings.findChildViewById(root, R.id.tvTitle);
                    if (title != null) {
                        // The cast to ConstraintLayout requires the layout's top element to be
                        // one.
                        return new DialogBaiShunGameMenuBinding((ConstraintLayout) root, closeImage, progressBar,
                                recyclerView);
                    }
                }
            }
        }
        // Any failed lookup leaves the nested ifs and lands here.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
