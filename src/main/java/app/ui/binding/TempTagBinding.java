/*
 * Inflates the item_temp_tag layout, whose top view is one EmojiTextView, and exposes it through
 * both the root field and the text field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.emoji.widget.EmojiTextView;

import androidx.viewbinding.ViewBinding;

import com.obvovik.heyo.R;

public final class TempTagBinding implements ViewBinding {
  @NonNull
  public final EmojiTextView root;

  @NonNull
  public final EmojiTextView text;

  public TempTagBinding(@NonNull EmojiTextView root, @NonNull EmojiTextView text) {
    this.root = root;
    this.text = text;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static TempTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TempTagBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_temp_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A null inflation result stops here with the message rootView, before any cast.
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup; text and root are the same EmojiTextView. The layout's top view
    // must be that class, or the cast throws ClassCastException.
    EmojiTextView text = (EmojiTextView) root;

    return new TempTagBinding((EmojiTextView) root, text);
  }
}
