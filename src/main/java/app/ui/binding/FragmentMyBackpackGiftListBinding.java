/*
 * Inflates a layout whose root is a `FrameLayout` and keeps a typed reference to its
 * `RecyclerView`. `inflate` also requires a second child, `layoutEmpty`, which is handed to
 * `EmptyLayoutBinding.bind` before this binding is built. The first missing child aborts with an
 * exception naming its ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvovik.heyo.R;

public final class FragmentMyBackpackGiftListBinding
        implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RecyclerView giftRecyclerView;

    public FragmentMyBackpackGiftListBinding(@NonNull FrameLayout rootView,
                                             @NonNull RecyclerView giftRecyclerView) {
        this.rootView = rootView;
        this.giftRecyclerView = giftRecyclerView;
    }

    @NonNull
    public static FragmentMyBackpackGiftListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyBackpackGiftListBinding inflate(@NonNull LayoutInflater inflater,
                                                            ViewGroup parent,
                                                            boolean attachToParent) {
        // Parent supplies layout params but is not attached to here. With `attachToParent` true,
        // parent must be non-null or `addView` fails.
        View root = inflater.inflate(R.layout.fragment_my_backpack_gift_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // `id` tracks the lookup in progress. If the recycler view is found but `layoutEmpty` is
        // not, the message names `layoutEmpty`.
        int id = R.id.gift_recycler_view;
        RecyclerView giftRecyclerView = ViewBindings.findChildViewById(root, R.id.gift_recycler_view);
        if (giftRecyclerView != null) {
            id = R.id.layoutEmpty;
            View layoutEmpty = ViewBindings.findChildViewById(root, R.id.layoutEmpty);
            if (layoutEmpty != null) {
                // Any exception from `EmptyLayoutBinding.bind` propagates out of `inflate` before
                // a binding is returned.
                EmptyLayoutBinding.bind(layoutEmpty);
                // The unchecked cast requires the layout's top view to be a `FrameLayout`.
                return new FragmentMyBackpackGiftListBinding((FrameLayout) root, giftRecyclerView);
            }
        }

        // Reached only when a lookup returned null; `id` then holds that view's ID.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
