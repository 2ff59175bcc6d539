/*
 * Binds a layout whose single element is an EmojiTextView, so there are no child lookups: the
 * inflated root is both the root and the label.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.emoji.widget.EmojiTextView;

import androidx.viewbinding.ViewBinding;

import com.obvovik.heyo.R;

public final class LayoutRecruitInfoStyleLabelTextBinding implements ViewBinding {
  @NonNull
  public final EmojiTextView rootView;

  @NonNull
  public final EmojiTextView labelText;

  public LayoutRecruitInfoStyleLabelTextBinding(@NonNull EmojiTextView rootView,
      @NonNull EmojiTextView labelText) {
    this.rootView = rootView;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecruitInfoStyleLabelTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecruitInfoStyleLabelTextBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_recruit_info_style_label_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Turns a null result into a NullPointerException with the message rootView, before the cast
    // is reached.
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    // Assumes the layout's root is an EmojiTextView; any other root type throws ClassCastException
    // here.
    EmojiTextView labelText = (EmojiTextView) root;

    // The same view is passed twice, so rootView and labelText are one object, and a change made
    // through either field shows in both.
    return new LayoutRecruitInfoStyleLabelTextBinding(labelText, labelText);
  }
}
