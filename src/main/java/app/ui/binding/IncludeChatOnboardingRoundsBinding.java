/*
 * Binds the chat onboarding rounds layout, which checks a heart icon and a rounds text view but
 * keeps only the text. inflate inflates the root and optionally attaches it, then bind resolves
 * both ids in order. If either is missing, bind throws a NullPointerException naming the first one
 * not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncludeChatOnboardingRoundsBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Holds the view found under R.id.tv_rounds, so the field name differs from the id.
     */
    @NonNull
    public final TextView roundsText;

    public IncludeChatOnboardingRoundsBinding(
            @NonNull ConstraintLayout rootView,

            @NonNull TextView roundsText
    ) {
        this.rootView = rootView;

        this.roundsText = roundsText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeChatOnboardingRoundsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent and false leaves the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeChatOnboardingRoundsBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_chat_onboarding_rounds, parent, false);
        if (attachToParent) {
            // parent must be non-null here, and the root is attached before bind can throw.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeChatOnboardingRoundsBinding bind(@NonNull View rootView) {
        // The heart icon has no field but is still required.
        int viewId;
        // If iv_heart is missing, viewId still holds its id and the message names it. tv_rounds is
        // looked up only after iv_heart is found.
        viewId = R.id.iv_heart;
        ImageView ivHeart = ViewBindings.findChildViewById(rootView, viewId);
        if (ivHeart != null) {
            viewId = R.id.tv_rounds;
            TextView tvRounds = ViewBindings.findChildViewById(rootView, viewId);
            if (tvRounds != null) {
                // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
                return new IncludeChatOnboardingRoundsBinding((ConstraintLayout) rootView,

                        tvRounds);
            }
        }
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
