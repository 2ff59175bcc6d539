/*
 * Wraps the inflated mic-queue popup layout in a binding that holds its root LinearLayout, a
 * MagicIndicator and a ViewPager2 as final fields. Callers either inflate the layout through one
 * of the inflate overloads, which pass the result to bind, or hand an already inflated view
 * straight to bind. bind resolves both children once, so later code reads the fields instead of
 * searching the view tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.obvovik.heyo.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LantaRenMicQueuePopupBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final ViewPager2 vpList;

    public LantaRenMicQueuePopupBinding(@NonNull LinearLayout rootView,
            @NonNull MagicIndicator magicIndicator, @NonNull ViewPager2 vpList) {
        this.rootView = rootView;
        this.magicIndicator = magicIndicator;
        this.vpList = vpList;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LantaRenMicQueuePopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LantaRenMicQueuePopupBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so the parent only supplies layout params.
        // Attaching, when asked, happens on the next line, and a null parent with attachToParent
        // true throws a NullPointerException there.
        View root = inflater.inflate(R.layout.voice_room_mic_queue_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LantaRenMicQueuePopupBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, R.id.magic_indicator);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.vp_list;
            ViewPager2 vpList = ViewBindings.findChildViewById(rootView, R.id.vp_list);
            if (vpList == null) {
                break missingId;
            }

            // Both lookups succeeded. The cast requires the layout root to be a LinearLayout; any
            // other root type throws ClassCastException.
            return new LantaRenMicQueuePopupBinding((LinearLayout) rootView, magicIndicator, vpList);
        }
        // Reached only by a break, with id still holding the lookup that failed. For example, if
        // magic_indicator is found but vp_list is not, the message names vp_list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
