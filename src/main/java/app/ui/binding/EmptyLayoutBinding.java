/*
 * Wraps the root of layout_my_backpack_empty and its one required TextView, tvGoGet, in final
 * fields. Both inflate overloads build the tree and pass it to bind. bind either returns the
 * holder or throws, naming the missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EmptyLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView goGetText;

  public EmptyLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView goGetText) {
    this.rootView = rootView;
    this.goGetText = goGetText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than parent, while parent
    // still supplies layout params. Attaching is done by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_my_backpack_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id holding the ID that was not found. The code after the block turns
    // that ID into a resource name for the message.
    missingId: {
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.tvGoGet;
      TextView goGetText = ViewBindings.findChildViewById(rootView, id);
      if (goGetText == null) {
        break missingId;
      }

      return new EmptyLayoutBinding(rootView1, goGetText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
