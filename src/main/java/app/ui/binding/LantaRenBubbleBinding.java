/*
 * Binds the dialog_voice_room_bubble_menu layout. inflate creates the tree detached, adds it to
 * the parent only when asked, and passes the root to bind. bind finds the progress bar and then
 * the RecyclerView, and returns a binding that holds both with the ConstraintLayout root.
 * Otherwise it throws a NullPointerException naming the first view that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvovik.heyo.R;

/**
 * Holds the bubble style sheet of the party room: the list of bubble styles and its loading bar.
 */
public final class LantaRenBubbleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    public LantaRenBubbleBinding(@NonNull ConstraintLayout rootView,
            @NonNull ProgressBar progressBar,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LantaRenBubbleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LantaRenBubbleBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attach is always false here, so the returned view is the layout root that bind needs;
        // attaching happens just below when it is requested.
        View root = inflater.inflate(R.layout.dialog_voice_room_bubble_menu, parent, false);
        // attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every view below is required; the first one missing is named in the exception.
     */
    @NonNull
    public static LantaRenBubbleBinding bind(@NonNull View rootView) {
        // Updated before each lookup. If progress_bar is present but recyclerView is not, the
        // break leaves id at recyclerView, so the message names that view.
        int id;
        missingId: {
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails this cast with ClassCastException, not
            // with the missing-view error.
            return new LantaRenBubbleBinding((ConstraintLayout) rootView, progressBar, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
