/*
 * Inflates a layout whose top element is itself a RecyclerView and exposes that one view under two
 * fields, rootView and recyclerView, which inflate fills with the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvovik.heyo.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class GiftNormalListFragmentBinding implements ViewBinding {
    @NonNull
    public final RecyclerView rootView;

    @NonNull
    public final RecyclerView recyclerView;

    public GiftNormalListFragmentBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static GiftNormalListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GiftNormalListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.gift_normal_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // Throws NullPointerException with the message rootView if root is null; the layout has no
        // child lookups, so this is the only check.
        Objects.requireNonNull(root, "rootView");

        // Casting assumes the layout's top element is a RecyclerView; any other type throws
        // ClassCastException.
        RecyclerView recyclerView = (RecyclerView) root;
        return new GiftNormalListFragmentBinding(recyclerView, recyclerView);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
