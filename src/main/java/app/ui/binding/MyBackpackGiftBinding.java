/*
 * Inflates the backpack gift layout and returns its RelativeLayout root with a progress bar, a
 * MagicIndicator tab strip and a ViewPager, found by id in that order. The first id that cannot be
 * found stops the lookup and is reported by resource name in a NullPointerException. Otherwise the
 * constructor stores the four views as given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;

import com.obvovik.heyo.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBindings;

public final class MyBackpackGiftBinding implements ViewBinding {
    @NonNull public final ProgressBar progressBar;

    @NonNull public final MagicIndicator tabIndicator;

    @NonNull public final ViewPager viewPager;

    @NonNull
    public final RelativeLayout rootView;

    public MyBackpackGiftBinding(@NonNull RelativeLayout rootView,
            @NonNull ProgressBar progressBar, @NonNull MagicIndicator tabIndicator,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.tabIndicator = tabIndicator;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static MyBackpackGiftBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no layout params are generated for the root and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyBackpackGiftBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        View root = inflater.inflate(R.layout.fragment_my_backpack_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        missingId:
        {
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, R.id.progress_bar);
            if (progressBar == null) {
                id = R.id.progress_bar;
                break missingId;
            }
            // The tabLayout id is read as a MagicIndicator. If that view has another class, the
            // cast throws ClassCastException rather than the missing-view error.
            MagicIndicator tabIndicator = (MagicIndicator) ViewBindings.findChildViewById(root, R.id.tabLayout);
            if (tabIndicator == null) {
                id = R.id.tabLayout;
                break missingId;
            }
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(root, R.id.viewPager);
            if (viewPager == null) {
                id = R.id.viewPager;
                break missingId;
            }
            return new MyBackpackGiftBinding((RelativeLayout) root, progressBar, tabIndicator, viewPager);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
