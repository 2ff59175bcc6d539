/*
 * Binds the amo_normal_dialog layout: a title, a subtitle, a content text and two button texts
 * under a FrameLayout root. inflate checks all five ids in order and throws a NullPointerException
 * naming the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obvovik.heyo.R;

public final class AmoNormalDialogBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btLeft;

  @NonNull
  public final TextView btRight;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  public AmoNormalDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView btLeft,
      @NonNull TextView btRight, @NonNull TextView content, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btLeft = btLeft;
    this.btRight = btRight;
    this.content = content;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AmoNormalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the caller to place the root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmoNormalDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to the parent only when attachToParent is true.
    // With attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.amo_normal_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = R.id.btLeft;
      TextView btLeft = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (btLeft == null) {
        break missingId;
      }

      id = R.id.btRight;
      TextView btRight = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (btRight == null) {
        break missingId;
      }

      // The content and title lookups take their ids from com.appsflyer.R rather than the app's
      // own R class. The check still passes or fails on whatever view in this tree carries that
      // integer id.
      id = com.appsflyer.R.id.content;
      TextView content = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (subtitle == null) {
        break missingId;
      }

      id = com.appsflyer.R.id.title;
      TextView title = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a FrameLayout at the top of the layout, or ClassCastException is thrown.
      return new AmoNormalDialogBinding((FrameLayout) root, btLeft, btRight, content, subtitle,
          title);
    }
    // The id left over from the failed lookup is turned into its full resource name for the
    // message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
