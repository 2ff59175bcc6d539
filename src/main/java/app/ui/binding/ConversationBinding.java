/*
 * Inflates the conversation fragment layout and wraps its FrameLayout root in a binding whose
 * getRoot returns that root. Inflation throws a NullPointerException naming the resource when the
 * required child flRoot is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConversationBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ConversationBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent, while
    // attaching is left to the flag; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookup stores its id first so the missing view can be named below.
    int id;
    missingId: {
      id = R.id.flRoot;
      // flRoot is only checked for presence among root's descendants; the binding keeps root
      // itself, not this view.
      FrameLayout flRoot = ViewBindings.findChildViewById(root, id);
      if (flRoot == null) {
        break missingId;
      }

      return new ConversationBinding((FrameLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
