/*
 * Wraps the me-title layout root after confirming that its stroked title child exists. inflate
 * builds the layout and delegates to bind, which can also be called on a view inflated elsewhere.
 * The title is required but not stored, so the binding holds only the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvovik.app.view.textview.StrokeTextView;
import com.obvovik.heyo.R;

public final class IncludeMeTitleBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    public IncludeMeTitleBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeMeTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeMeTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so that the layout root is returned; attaching happens
        // afterwards and then needs a non-null parent.
        View root = inflater.inflate(R.layout.include_me_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeMeTitleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.interested_title;
            StrokeTextView interestedTitle = ViewBindings.findChildViewById(rootView, id);
            if (interestedTitle != null) {
                // The root view must be a ConstraintLayout, or the cast throws.
                return new IncludeMeTitleBinding((ConstraintLayout) rootView);
            }
        }
        // Only reached when interested_title is absent, so id names that view in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
