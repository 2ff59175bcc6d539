/*
 * Inflates layout_recruit_info_style_label_add, whose top element is an EmojiTextView and the only
 * view bound. No child lookups happen. The one view is stored as both rootView and labelAdd, so
 * either field reaches the same label.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.emoji.widget.EmojiTextView;

import androidx.viewbinding.ViewBinding;
import com.obvovik.heyo.R;

import java.util.Objects;

public final class LayoutRecruitInfoStyleLabelAddBinding implements ViewBinding {
    @NonNull
    public final EmojiTextView rootView;

    @NonNull
    public final EmojiTextView labelAdd;

    public LayoutRecruitInfoStyleLabelAddBinding(@NonNull EmojiTextView rootView, @NonNull EmojiTextView labelAdd) {
        this.rootView = rootView;
        this.labelAdd = labelAdd;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRecruitInfoStyleLabelAddBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the label gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRecruitInfoStyleLabelAddBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the label itself rather than parent.
        // Attaching by hand needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_recruit_info_style_label_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A null root throws NullPointerException with the message rootView. A root of another
        // type fails at the cast on the next step.
        Objects.requireNonNull(root, "rootView");
        EmojiTextView emojiTextView = (EmojiTextView) root;
        return new LayoutRecruitInfoStyleLabelAddBinding(emojiTextView, emojiTextView);
    }
}
