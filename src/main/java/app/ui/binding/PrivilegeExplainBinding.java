/*
 * Binds layout_privilege_explain_fragment_style_colorful_vip_discount, a ConstraintLayout root
 * with a circular avatar, a type icon, upper and lower title texts and a SimpleDraweeView
 * background. There is no separate bind method: the three-argument inflate resolves the children
 * itself. A binding therefore comes only from inflating or from the public constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obvovik.heyo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PrivilegeExplainBinding implements androidx.viewbinding.ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final CircleImageView userAvatar;

  @NonNull public final ImageView iconType;

  @NonNull public final TextView upTitle;

  @NonNull public final TextView downTitle;

  @NonNull public final SimpleDraweeView background;

  /**
   * downTitle comes before upTitle in the parameter list, although the fields are declared the
   * other way round. Both are TextView, so swapped positional arguments would still compile.
   */
  public PrivilegeExplainBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView userAvatar, @NonNull ImageView iconType, @NonNull TextView downTitle,
      @NonNull TextView upTitle, @NonNull SimpleDraweeView background) {
    this.rootView = rootView;
    this.userAvatar = userAvatar;
    this.iconType = iconType;
    this.downTitle = downTitle;
    this.upTitle = upTitle;
    this.background = background;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivilegeExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivilegeExplainBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred: the inflater only borrows parent for layout parameters, and addView
    // runs only when attachToParent is true. This lets the one-argument inflate pass null.
    View root = inflater.inflate(R.layout.layout_privilege_explain_fragment_style_colorful_vip_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // On a missing child, id holds the resource that was not found.
    int id;
    // Lookups run in this order, and the first null breaks out with id still set to that view. For
    // example, if explainTvUpTitle is missing after civ_user_avatar, explainIvIconType and
    // explainTvDownTitle were found, the error names explainTvUpTitle.
    missingId: {
      id = R.id.civ_user_avatar;
      CircleImageView userAvatar = (CircleImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.explainIvIconType;
      ImageView iconType = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (iconType == null) {
        break missingId;
      }

      id = R.id.explainTvDownTitle;
      TextView downTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (downTitle == null) {
        break missingId;
      }

      id = R.id.explainTvUpTitle;
      TextView upTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (upTitle == null) {
        break missingId;
      }

      id = R.id.imgBg;
      SimpleDraweeView background = (SimpleDraweeView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (background == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise the cast throws before the binding exists.
      return new PrivilegeExplainBinding((ConstraintLayout) root, userAvatar, iconType,
          downTitle, upTitle, background);
    }
    // getResourceName turns the failing id into a package:type/entry name, so the message
    // identifies the view rather than a raw integer.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
