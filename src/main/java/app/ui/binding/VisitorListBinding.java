/*
 * Inflates the visitor list layout and returns its LinearLayout root with a RecyclerView and a
 * SwipeRefreshLayout found by id. Lookups go visit_root, visitor_recyclerview, then
 * visitor_swipe_refresh_layout, and the first one absent becomes a NullPointerException carrying
 * its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBindings;

public final class VisitorListBinding implements ViewBinding {
    @NonNull public final RecyclerView recyclerView;

    @NonNull public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final LinearLayout rootView;

    public VisitorListBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static VisitorListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VisitorListBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The layout is inflated against the parent without attaching, so the parent shapes the
        // root's layout params. A true flag needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_visitor_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        missingId:
        {
            // required by the layout, but not kept
            FrameLayout commLayout = (FrameLayout) ViewBindings.findChildViewById(root, R.id.visit_root);
            // A missing visit_root frame fails inflation even though the frame is never stored.
            // Because it is checked first, it is reported ahead of the list views.
            if (commLayout == null) {
                id =R.id.visit_root;
                break missingId;
            }
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.visitor_recyclerview);
            if (recyclerView == null) {
                id =R.id.visitor_recyclerview;
                break missingId;
            }
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(root, R.id.visitor_swipe_refresh_layout);
            if (swipeRefresh == null) {
                id =R.id.visitor_swipe_refresh_layout;
                break missingId;
            }
            // Reached only when all three lookups return views. The casts here and above throw
            // ClassCastException if a found view or the root has another class.
            return new VisitorListBinding((LinearLayout) root, recyclerView, swipeRefresh);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
