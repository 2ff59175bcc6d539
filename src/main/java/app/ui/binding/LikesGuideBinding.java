/*
 * Binds the dialog_likes_guide layout, whose LinearLayout root has one required child,
 * tv_continue. inflate creates the root, optionally attaches it, and then delegates to bind. bind
 * can also wrap a root inflated elsewhere.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;

import com.obvovik.heyo.R;

public final class LikesGuideBinding implements androidx.viewbinding.ViewBinding {

  @NonNull public final LinearLayout root;

  @NonNull public final TextView tvContinue;

  public LikesGuideBinding(@NonNull LinearLayout root, @NonNull TextView tvContinue) {
    this.root = root;
    this.tvContinue = tvContinue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }


  /** Inflates LikesGuideBinding from {@link LayoutInflater#from(Context)}. */
  @NonNull
  public static LikesGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** Inflates LikesGuideBinding from {@link LayoutInflater#from(Context)}. */
  @NonNull
  public static LikesGuideBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards makes bind receive the layout root rather than
    // the parent. With attachToParent true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_likes_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds LikesGuideBinding from an inflated root view. */
  @NonNull
  public static LikesGuideBinding bind(@NonNull View rootView) {

    int id;
    missingId:
    {
      // A missing tv_continue breaks to the error path, which throws a NullPointerException naming
      // that resource. A root that is not a LinearLayout instead fails the cast with
      // ClassCastException.
      id = R.id.tv_continue;
      TextView tvContinue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      return new LikesGuideBinding((LinearLayout) rootView, tvContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
