/*
 * Inflates the backpack screen layout and exposes its ConstraintLayout root plus five child views
 * as public final fields. The one-argument inflate forwards to the three-argument one with no
 * parent. That method inflates the layout detached, optionally attaches it, then checks eight
 * child ids in a fixed order inside one labeled block. If every lookup succeeds it builds a new
 * instance; the first null lookup leaves the block early, and the id assigned last names the
 * missing view in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;
import com.obvovik.app.view.StatusBarHeightView;
import com.obvovik.heyo.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMyBackpackBinding implements ViewBinding {
    @NonNull
    public final TextView commonTitle;

    /**
     * Root of the inflated layout and the value getRoot hands out; every other field refers to a
     * view somewhere beneath it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SVGAImageView svgaAnimationView;

    @NonNull
    public final MagicIndicator tabLayout;

    @NonNull
    public final AnimView vapAnimationView;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Only stores the given views and does no lookup or null check of its own, so a direct caller
     * must pass the real children of rootView.
     */
    public ActivityMyBackpackBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull TextView commonTitle, @NonNull SVGAImageView svgaAnimationView,
                                     @NonNull MagicIndicator tabLayout, @NonNull AnimView vapAnimationView,
                                     @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.commonTitle = commonTitle;
        this.svgaAnimationView = svgaAnimationView;
        this.tabLayout = tabLayout;
        this.vapAnimationView = vapAnimationView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyBackpackBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToParent false, the root gets no layout params from a
        // parent and is added nowhere, so the caller must place it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyBackpackBinding inflate(@NonNull LayoutInflater inflater,
                                                    ViewGroup parent, boolean attachToParent) {
        // Inflating with attach hard-coded to false lets parent supply layout params while the add
        // is done explicitly below. As a result, both paths return the layout root rather than the
        // parent.
        View rootView = inflater.inflate(R.layout.activity_my_backpack, parent, false);
        if (attachToParent) {
            // A non-null parent is required whenever attachToParent is true; a null parent throws
            // here before any child lookup runs.
            parent.addView(rootView);
        }
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        // A break from this block skips the return and lands on the throw with id still set to the
        // view that failed. For example, a missing toolbar leaves id equal to R.id.toolbar.
        missingId:
        {
            id = R.id.commonTitle;
            TextView commonTitle = ViewBindings.findChildViewById(rootView, id);
            if (commonTitle == null) {
                break missingId;
            }

            // imgTop, statusBar and toolbar are checked only for presence and are not kept as
            // fields, yet a missing one still aborts inflation.
            id = R.id.imgTop;
            ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
            if (imgTop == null) {
                break missingId;
            }

            id = R.id.statusBar;
            StatusBarHeightView statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            id = R.id.svga_animation_view;
            SVGAImageView svgaAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (svgaAnimationView == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            MagicIndicator tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.vap_animation_view;
            AnimView vapAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (vapAnimationView == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a ConstraintLayout; any other root
            // type fails here with a ClassCastException.
            return new ActivityMyBackpackBinding((ConstraintLayout) rootView, commonTitle,
                    svgaAnimationView, tabLayout, vapAnimationView, viewPager);
        }
        // getResourceName gives the package:type/entry form, so the message carries a readable id
        // name rather than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
