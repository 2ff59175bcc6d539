/*
 * Inflates a list layout and keeps typed references to its `ConstraintLayout` root, a
 * `LinearLayout`, a `RecyclerView` and a `SwipeRefreshLayout`. `inflate` looks the three children
 * up in a fixed order and returns a binding only if every one is found. Otherwise it throws with
 * the resource name of the first ID that failed. Nothing in it changes after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvovik.heyo.R;

public final class FragmentPartySubListBinding
        implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Keeps whatever views it is given; `inflate` is what ensures they were found in the same
     * tree.
     */
    public FragmentPartySubListBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull LinearLayout emptyLayout,
                                       @NonNull RecyclerView rvList,
                                       @NonNull SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.rvList = rvList;
        this.swipeRefresh = swipeRefresh;
    }

    @NonNull
    public static FragmentPartySubListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so no parent-based layout params are applied to the
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPartySubListBinding inflate(@NonNull LayoutInflater inflater,
                                                      ViewGroup parent,
                                                      boolean attachToParent) {
        // The parent is passed for layout params only, and attaching is done separately below. A
        // null parent together with `attachToParent` true fails at `addView`.
        View root = inflater.inflate(R.layout.fragment_party_sub_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // The lookup order is `empty_layout`, `rvList`, `swipeRefresh`, and `id` is set before
        // each. For example, if `rvList` is missing, the exception reports `rvList` and
        // `swipeRefresh` is never searched.
        int id = R.id.empty_layout;
        LinearLayout emptyLayout = ViewBindings.findChildViewById(root, R.id.empty_layout);
        if (emptyLayout != null) {
            id = R.id.rvList;
            RecyclerView rvList = ViewBindings.findChildViewById(root, R.id.rvList);
            if (rvList != null) {
                id = R.id.swipeRefresh;
                SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(root, R.id.swipeRefresh);
                if (swipeRefresh != null) {
                    // Casts the root unchecked, so a top view that is not a `ConstraintLayout`
                    // throws `ClassCastException`.
                    return new FragmentPartySubListBinding((ConstraintLayout) root, emptyLayout, rvList, swipeRefresh);
                }
            }
        }

        // Converts the recorded ID into its resource name for the exception message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
