/*
 * Binds the feedback layout whose root view is a single EditText, exposing it both as the root and
 * as the content field; creation goes only through inflate, as no bind method is offered.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.obvovik.heyo.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class LayoutNewUserFeedbackOtherBinding implements ViewBinding {
    @NonNull
    public final EditText rootView;

    @NonNull
    public final EditText content;

    public LayoutNewUserFeedbackOtherBinding(@NonNull EditText rootView, @NonNull EditText content) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNewUserFeedbackOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNewUserFeedbackOtherBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. Attaching is done separately below when
        // requested, and needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_new_user_feedback_other, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        Objects.requireNonNull(root, "rootView");

        // The layout's root is itself the input field.
        EditText content = (EditText) root;

        // rootView and content refer to the same EditText, so text set through either field shows
        // in the one view. A root of any other type fails the cast above.
        return new LayoutNewUserFeedbackOtherBinding((EditText) root, content);
    }
}
