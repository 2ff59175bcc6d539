/*
 * Inflates the item_interests_tag layout, whose top view is a single EmojiTextView, and exposes
 * that one view both as root and as text.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.emoji.widget.EmojiTextView;

import androidx.viewbinding.ViewBinding;

import com.obvovik.heyo.R;

public final class InterestsTagBinding implements ViewBinding {
  @NonNull
  public final EmojiTextView root;

  @NonNull
  public final EmojiTextView text;

  public InterestsTagBinding(@NonNull EmojiTextView root, @NonNull EmojiTextView text) {
    this.root = root;
    this.text = text;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static InterestsTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterestsTagBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_interests_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Guards the inflated root before it is cast and stored, so a null result stops here with the
    // message rootView.
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    // The layout has no child to look up: text is the root view itself, so both fields refer to
    // the same object.
    EmojiTextView text = (EmojiTextView) root;

    return new InterestsTagBinding((EmojiTextView) root, text);
  }
}
