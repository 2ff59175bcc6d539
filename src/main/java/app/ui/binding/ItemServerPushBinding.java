/*
 * Wraps the views of the item_server_push layout. inflate builds the view tree, finds three
 * required TextView children by id, and returns an instance that holds the ConstraintLayout root
 * and those children in public final fields. There is no separate bind step, so a binding can only
 * come from inflating and not from a view that was already built.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBindings;

public final class ItemServerPushBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvKey;

    @NonNull
    public final TextView tvTime;

    public ItemServerPushBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvContent,
            @NonNull TextView tvKey, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvKey = tvKey;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemServerPushBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemServerPushBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params from it. Attaching is done by
        // hand below, so calling with attachToParent true needs a non-null parent, or addView
        // throws a NullPointerException.
        View rootView = inflater.inflate(R.layout.item_server_push, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }

        // Breaks out with the id of the first missing view.
        int id;
        // Each lookup sets id before searching, so a break leaves id holding the view that was not
        // found. Reaching the return means all three lookups returned views.
        missingId: {
            id = R.id.tv_content;
            TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_key;
            TextView tvKey = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvKey == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; a root of any other type
            // fails here with a ClassCastException.
            return new ItemServerPushBinding((ConstraintLayout) rootView, tvContent, tvKey, tvTime);
        }
        // getResourceName turns the int id into package:type/entry form, so a missing tv_key gives
        // a message ending in id/tv_key.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
