/*
 * Wraps the inflated include_chat_onboarding_top_bar layout, whose root is a LinearLayout, in a
 * typed holder that getRoot hands back. No child views are looked up or exposed, so the root
 * itself is the whole binding.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;

public final class ChatOnboardingTopBarBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public ChatOnboardingTopBarBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatOnboardingTopBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatOnboardingTopBarBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from the
        // parent without attaching the view. Attachment happens only through the flag check below.
        View root = inflater.inflate(R.layout.include_chat_onboarding_top_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        if (root == null) {
            throw new NullPointerException("rootView");
        }

        return new ChatOnboardingTopBarBinding((LinearLayout) root);
    }
}
