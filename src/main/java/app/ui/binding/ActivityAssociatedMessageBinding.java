/*
 * Binds the activity_associated_message layout to typed fields. inflate builds the view tree,
 * looks up each required child by id and passes the views it finds to the constructor, which only
 * stores them. Callers then reach the views through the public final fields and getRoot. If any
 * required child is absent, inflate throws instead of returning a partly filled object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityAssociatedMessageBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView accountRecyclerView;

    /**
     * Wraps the included empty-state subtree, built by
     * IncludeActivityAssociatedMessageEmptyBinding.bind from the view found under R.id.empty.
     */
    @NonNull
    public final IncludeActivityAssociatedMessageEmptyBinding empty;

    @NonNull
    public final View line;

    @NonNull
    public final RecyclerView recyclerview;

    public ActivityAssociatedMessageBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView accountRecyclerView,
            @NonNull IncludeActivityAssociatedMessageEmptyBinding empty, @NonNull View line,
            @NonNull RecyclerView recyclerview) {
        this.rootView = rootView;
        this.accountRecyclerView = accountRecyclerView;
        this.empty = empty;
        this.line = line;
        this.recyclerview = recyclerview;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAssociatedMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAssociatedMessageBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater is told never to attach, so the value returned is the layout's own root and
        // not the parent. Attaching happens just below, so parent must be non-null whenever
        // attachToParent is true.
        View rootView = inflater.inflate(R.layout.activity_associated_message, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        int id;
        // Each required child is looked up in turn; the first missing one is reported below.
        missingId: {
            id = R.id.accountRecyclerView;
            RecyclerView accountRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (accountRecyclerView == null) {
                break missingId;
            }

            id = R.id.empty;
            View empty = ViewBindings.findChildViewById(rootView, id);
            if (empty == null) {
                break missingId;
            }
            IncludeActivityAssociatedMessageEmptyBinding binding_empty = IncludeActivityAssociatedMessageEmptyBinding.bind(empty);

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            // The toolbar must exist, but its binding is only created and never stored, so a
            // layout without it fails here.
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarBinding.bind(toolbar);

            // The cast requires the layout's root element to be a ConstraintLayout; any other root
            // type raises ClassCastException.
            return new ActivityAssociatedMessageBinding((ConstraintLayout) rootView,
                    accountRecyclerView, binding_empty, line, recyclerview);
        }
        // Reached only by a break, so id still holds the last id tried. If the lookup fails at
        // R.id.line, the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
