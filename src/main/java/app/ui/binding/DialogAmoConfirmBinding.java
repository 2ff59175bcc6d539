/*
 * Binds the confirm dialog layout to typed view fields: inflate inflates the layout, finds five
 * TextViews by id under the root and passes them to the constructor. getRoot returns the
 * FrameLayout root to use as the dialog content. The one-argument inflate calls the three-argument
 * form with no parent. If any id is absent, inflation throws a NullPointerException that names it,
 * so a built binding holds non-null views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvovik.heyo.R;

public final class DialogAmoConfirmBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmSingleText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments are positional and all five are TextViews, so swapping two compiles but binds the
   * wrong view. inflate passes them in content, title, cancel, confirm, single-confirm order.
   */
  public DialogAmoConfirmBinding(@NonNull FrameLayout rootView, @NonNull TextView contentText,
      @NonNull TextView titleText, @NonNull TextView cancelText,
      @NonNull TextView confirmText, @NonNull TextView confirmSingleText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.titleText = titleText;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.confirmSingleText = confirmSingleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and binds its views, adding the root to {@code parent} when
   * {@code attachToParent} is set.
   */
  @NonNull
  public static DialogAmoConfirmBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without attaching
    // the view. The root is then added only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.dialog_amo_confirm_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break jumps past the return to the throw, with id still holding the lookup that failed.
    // For example, if content and title are found but tv_cancel is not, the message names
    // tv_cancel.
    missingId: {
      id = com.appsflyer.R.id.content;
      TextView contentText = ViewBindings.findChildViewById(root, id);
      if (contentText == null) {
        break missingId;
      }

      id = com.appsflyer.R.id.title;
      TextView titleText = ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(root, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView confirmText = ViewBindings.findChildViewById(root, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tv_confirm_single;
      TextView confirmSingleText = ViewBindings.findChildViewById(root, id);
      if (confirmSingleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new DialogAmoConfirmBinding((FrameLayout) root, contentText, titleText,
          cancelText, confirmText, confirmSingleText);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates the layout without attaching it to a parent.
   */
  @NonNull
  public static DialogAmoConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
