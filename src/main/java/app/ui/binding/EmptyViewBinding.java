/*
 * Wraps layout_empty_message, whose root is itself the LinearLayout exposed as content. Both
 * fields therefore hold the same view, and bind needs no child lookups. inflate builds the tree
 * and hands it to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.obvovik.heyo.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class EmptyViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  public EmptyViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // addView is called on parent when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_empty_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // A root of any other type fails here with ClassCastException, before the holder is built.
    LinearLayout content = (LinearLayout) rootView;

    return new EmptyViewBinding(content, content);
  }
}
