/*
 * Binds the default slide-card layout, whose root is a RelativeLayout. Lookup lives in bind, so a
 * view already inflated elsewhere can be wrapped, while the two-argument inflate loads the layout,
 * optionally attaches it, then defers to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obvovik.heyo.R;

public final class DefaultCardBinding implements androidx.viewbinding.ViewBinding
{
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView tvEnableLocation;

    public DefaultCardBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvEnableLocation) {
        this.rootView = rootView;
        this.tvEnableLocation = tvEnableLocation;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DefaultCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DefaultCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The avatar must be present but is not kept in the binding
            id = R.id.imgAvatar;
            // The found view is cast to ImageView, so a view of another type under that id throws
            // ClassCastException instead of the missing-view message.
            ImageView imgAvatar = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.imgAvatar);
            if (imgAvatar == null) {
                break missingId;
            }

            id = R.id.tvEnableLocation;
            TextView tvEnableLocation = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvEnableLocation);
            if (tvEnableLocation == null) {
                break missingId;
            }

            return new DefaultCardBinding((RelativeLayout) rootView, tvEnableLocation);
        }
        // id still holds whichever lookup broke out, e.g. R.id.tvEnableLocation when only the
        // avatar is present.
        throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static DefaultCardBinding inflate(@NonNull LayoutInflater inflater,
                                             ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives the layout root itself; parent must be non-null
        // when attachToParent is true.
        View view = inflater.inflate(R.layout.include_slide_card_fragment_default, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
