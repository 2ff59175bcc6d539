/*
 * Holds typed references to one fragment layout's root and four of its child views. `inflate`
 * builds the tree and checks six child IDs in a fixed nested order, stopping at the first that is
 * not found. It throws with that ID's resource name, or else constructs the binding from the four
 * kept views. `getRoot` hands back the root stored at construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvovik.heyo.R;

public final class FragmentLikeHeyoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout clEmpty;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TextView tvSwipe;

    /**
     * Assigns the arguments as given; only `inflate` guarantees each one was actually found in the
     * tree.
     */
    public FragmentLikeHeyoBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull ConstraintLayout clEmpty,
                                   @NonNull RecyclerView rvList,
                                   @NonNull SwipeRefreshLayout swipeRefresh,
                                   @NonNull TextView tvSwipe) {
        this.rootView = rootView;
        this.clEmpty = clEmpty;
        this.rvList = rvList;
        this.swipeRefresh = swipeRefresh;
        this.tvSwipe = tvSwipe;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLikeHeyoBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attachment, so the root gets
        // no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLikeHeyoBinding inflate(@NonNull LayoutInflater inflater,
                                                  ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater derive layout params while
        // leaving the attach decision to the next step. A null parent with `attachToParent` true
        // fails at `addView`.
        View root = inflater.inflate(R.layout.fragment_like_heyo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // `id` is updated before every lookup, so when the nesting falls through it names the
        // first view not found. For example, a missing `swipeRefresh` leaves `id` as
        // `R.id.swipeRefresh`.
        int id = R.id.clEmpty;
        ConstraintLayout clEmpty = ViewBindings.findChildViewById(root, R.id.clEmpty);
        if (clEmpty != null) {
            id = R.id.imgEmpty;
            // `imgEmpty` has to exist for `inflate` to succeed, yet no reference to it is kept;
            // the lookup only enforces the layout's shape.
            if (ViewBindings.findChildViewById(root, R.id.imgEmpty) != null) {
                id = R.id.rvList;
                RecyclerView rvList = ViewBindings.findChildViewById(root, R.id.rvList);
                if (rvList != null) {
                    id = R.id.swipeRefresh;
                    SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(root, R.id.swipeRefresh);
                    if (swipeRefresh != null) {
                        id = R.id.tvEmpty;
                        // As with `imgEmpty`, `tvEmpty` is only required to be present and is not
                        // stored.
                        if (ViewBindings.findChildViewById(root, R.id.tvEmpty) != null) {
                            id = R.id.tvSwipe;
                            TextView tvSwipe = ViewBindings.findChildViewById(root, R.id.tvSwipe);
                            if (tvSwipe != null) {
                                // Reached only when all six lookups succeed. The root is cast
                                // unchecked, so a non-`ConstraintLayout` top view throws
                                // `ClassCastException`.
                                return new FragmentLikeHeyoBinding((ConstraintLayout) root, clEmpty, rvList, swipeRefresh, tvSwipe);
                            }
                        }
                    }
                }
            }
        }
        // Converts the last attempted ID into its resource name so the exception says which view
        // the layout lacks.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
