/*
 * Binds the views of the dialog_sign_in_info layout to final fields using an inflate-then-verify
 * sequence. The layout is inflated and optionally added to a parent, then each required child is
 * looked up by ID in turn. The binding is built only when every lookup succeeds; otherwise the
 * first missing ID is reported in a NullPointerException.
 */
package galridex.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvovik.app.user.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * {@link ViewBinding} for {@code dialog_sign_in_info.xml}.
 */
public final class DialogSignInInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView viewText;

  /**
   * Stores the views as given; inflate is the path that ensures none of them is null.
   */
  public DialogSignInInfoBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView closeImage, @NonNull ImageView iconImage, @NonNull TextView contentText,
      @NonNull TextView titleText, @NonNull TextView viewText) {
    this.rootLayout = rootLayout;
    this.closeImage = closeImage;
    this.iconImage = iconImage;
    this.contentText = contentText;
    this.titleText = titleText;
    this.viewText = viewText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogSignInInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignInInfoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the returned view is the layout root. A parent, when
    // given, supplies layout parameters, and it must be non-null if attachToParent asks for the
    // addView below.
    View root = inflater.inflate(R.layout.dialog_sign_in_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView closeImage = ViewBindings.findChildViewById(root, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView iconImage = ViewBindings.findChildViewById(root, id);
      if (iconImage == null) {
        break missingId;
      }

      // The ll_content container must be present for the binding to be built, but no field holds
      // it.
      id = R.id.ll_content;
      LinearLayout contentContainer = ViewBindings.findChildViewById(root, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(root, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_view;
      TextView viewText = ViewBindings.findChildViewById(root, id);
      if (viewText == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new DialogSignInInfoBinding((ConstraintLayout) root, closeImage, iconImage,
          contentText, titleText, viewText);
    }
    // id still holds the last ID tried; for example, if only tv_title is absent, id is
    // R.id.tv_title, so the message names the first missing view.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
