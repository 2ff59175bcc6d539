/*
 * Inflates the activity_register layout, confirms that two child views exist and exposes the
 * ConstraintLayout root and its ViewPagerCompat. The one-argument inflate delegates to the
 * three-argument one, where the lookups run in order and the first absent ID stops inflation with
 * a named exception.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvovik.base.view.ViewPagerCompat;
import com.obvovik.heyo.R;

public final class RegisterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ViewPagerCompat viewPager;

    /**
     * Only stores the two references and does no lookup or null check, so inflate is the path that
     * guarantees both views exist.
     */
    public RegisterBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ViewPagerCompat viewPager) {
        this.rootLayout = rootLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static RegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RegisterBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach, so the root itself is returned. It is added to parent only
        // when attachToParent is true, and that case needs a non-null parent.
        View rootView = inflater.inflate(R.layout.activity_register, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        missingId: {
            // tvIndex must be present for inflate to succeed, yet it is not passed to the
            // constructor. Because it is checked first, a layout lacking both views reports
            // tvIndex.
            id = R.id.tvIndex;
            TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
            if (tvIndex == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPagerCompat viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new RegisterBinding((ConstraintLayout) rootView, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
