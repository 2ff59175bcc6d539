/*
 * Inflates the dialog_mine_chat_event_rules layout and keeps direct references to its frame root,
 * its list, two text views and two plain views, so callers reach them without repeated lookups.
 * Both inflate overloads end in the three-argument one. That overload inflates, attaches if asked,
 * then looks up each child by id in a fixed order. The first child not found stops the lookups and
 * raises a NullPointerException naming its id. Otherwise one binding is built, and its final
 * fields never change after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvovik.heyo.R;

public final class DialogMineChatEventRulesBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvJoinTheEvent;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewBottom;

    @NonNull
    public final View viewTop;

    public DialogMineChatEventRulesBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView, @NonNull TextView tvJoinTheEvent, @NonNull TextView tvTitle, @NonNull View viewBottom, @NonNull View viewTop) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvJoinTheEvent = tvJoinTheEvent;
        this.tvTitle = tvTitle;
        this.viewBottom = viewBottom;
        this.viewTop = viewTop;
    }

    /**
     * Returns the same view stored as rootView, the top of the inflated layout, which callers add
     * to a window or parent.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMineChatEventRulesBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMineChatEventRulesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false even when attaching, because LayoutInflater would
        // otherwise return parent instead of the layout's own root. Parent still supplies layout
        // params here. Attaching afterwards requires parent to be non-null whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.dialog_mine_chat_event_rules, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // Each id is stored before its lookup so a missing view can be reported by name.
        int viewId;
        // A break jumps past the block's return, so the code after the block runs only when a
        // lookup came back null.
        missingId: {
            viewId = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            viewId = R.id.tvJoinTheEvent;
            TextView tvJoinTheEvent = (TextView) ViewBindings.findChildViewById(root, R.id.tvJoinTheEvent);
            if (tvJoinTheEvent == null) {
                break missingId;
            }

            viewId = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(root, R.id.tvTitle);
            if (tvTitle == null) {
                break missingId;
            }

            viewId = R.id.viewBottom;
            View viewBottom = ViewBindings.findChildViewById(root, R.id.viewBottom);
            if (viewBottom == null) {
                break missingId;
            }

            viewId = R.id.viewTop;
            View viewTop = ViewBindings.findChildViewById(root, R.id.viewTop);
            if (viewTop == null) {
                break missingId;
            }

            // The inflated root is cast to FrameLayout, so the layout's top element must be a
            // FrameLayout or this throws ClassCastException.
            return new DialogMineChatEventRulesBinding((FrameLayout) root, recyclerView, tvJoinTheEvent, tvTitle, viewBottom, viewTop);
        }
        // viewId still holds the id of the lookup that failed. For example, if tvTitle is absent,
        // the message ends with the resource name of R.id.tvTitle in package:type/entry form.
        String missingId = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
