/*
 * Holds the icon, continue, description and title views of the reward-added dialog. inflate
 * inflates the layout and delegates to bind. bind checks the four ids in order and builds the
 * binding only when all are found. Otherwise it throws with the name of the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvovik.heyo.R;

public final class RewardAddedBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView continueText;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView titleText;

    public RewardAddedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
            @NonNull TextView continueText, @NonNull TextView descText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.icon = icon;
        this.continueText = continueText;
        this.descText = descText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RewardAddedBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RewardAddedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout root is returned; attachToParent set to true then
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_reward_added, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RewardAddedBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a break leaves id equal to the view that failed.
        int id;
        missingId: {
            id = R.id.iv_icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.tv_continue;
            TextView continueText = ViewBindings.findChildViewById(rootView, id);
            if (continueText == null) {
                break missingId;
            }
            id = R.id.tv_desc;
            TextView descText = ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            // Reached only after all four lookups return non-null; the cast requires a
            // ConstraintLayout root.
            return new RewardAddedBinding((ConstraintLayout) rootView, icon, continueText, descText, titleText);
        }
        // For example, with iv_icon and tv_continue present but tv_desc absent, id is R.id.tv_desc
        // and the exception message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
