/*
 * Inflates the gift back-packet fragment layout and exposes its root, a nested binding for the
 * included empty-state layout, a MagicIndicator and a ViewPager. The three-argument inflate looks
 * up each required child in a fixed order. On success it returns a binding built from them. The
 * first lookup that yields null breaks out of the labeled block to throw an error naming that id.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obvovik.heyo.R;
import app.ui.binding.EmptyLayoutBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentGiftBackPacketBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EmptyLayoutBinding emptyLayout;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final ViewPager viewPager;

    public FragmentGiftBackPacketBinding(@NonNull ConstraintLayout rootView,
            @NonNull EmptyLayoutBinding emptyLayout, @NonNull MagicIndicator magicIndicator,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGiftBackPacketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGiftBackPacketBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attach is always false at inflation, and attaching is done by addView below, so the
        // caller's flag decides it while the parent still shapes layout params.
        View root = inflater.inflate(R.layout.gift_back_packet_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Each required view's id is recorded before its lookup so the error names the first missing one.
        int id;
        missingId: {
            id = R.id.emptyLayout;
            View emptyLayout = ViewBindings.findChildViewById(root, R.id.emptyLayout);
            if (emptyLayout == null) {
                break missingId;
            }
            // The found view is wrapped by EmptyLayoutBinding.bind, and the nested binding rather
            // than the raw view is stored; any failure inside bind surfaces here before the
            // remaining lookups run.
            EmptyLayoutBinding binding_emptyLayout = EmptyLayoutBinding.bind(emptyLayout);

            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(root, R.id.magic_indicator);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(root, R.id.view_pager);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a ConstraintLayout, otherwise
            // ClassCastException is thrown here.
            return new FragmentGiftBackPacketBinding((ConstraintLayout) root,
                    binding_emptyLayout, magicIndicator, viewPager);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
