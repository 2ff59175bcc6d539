/*
 * Inflates the crash log layout and wraps its LinearLayout root together with the RecyclerView
 * found by the recyclerview id, so callers reach both without their own lookups. Both inflate
 * overloads end in the three-argument one, and getRoot returns the stored root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBindings;

public final class CrashLogBinding implements ViewBinding {
    @NonNull public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout rootView;

    public CrashLogBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static CrashLogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CrashLogBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the parent shape the root's layout
        // params while attaching stays under the flag. A true flag with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.activity_crash_log, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        missingId:
        {
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recyclerview);
            if (recyclerView == null) {
                id = R.id.recyclerview;
                break missingId;
            }
            return new CrashLogBinding((LinearLayout) root, recyclerView);
        }
        // Reached only through a break, so id holds the view that was not found, and its resource
        // name goes into the exception text.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
