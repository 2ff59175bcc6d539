/*
 * Inflates the avatar verification layout and exposes its root, its action text view and its close
 * image. There is no separate bind method here, so every child lookup happens inside inflate right
 * after the view tree is built. The lookups run in a fixed order and the first absent view aborts
 * with an exception naming its resource ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.obvovik.heyo.R;
import androidx.viewbinding.ViewBindings;

public final class AvatarVerifyFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView button;

  @NonNull
  public final ImageView closeImage;

  public AvatarVerifyFragmentBinding(@NonNull ConstraintLayout root, @NonNull TextView button,
      @NonNull ImageView closeImage) {
    this.root = root;
    this.button = button;
    this.closeImage = closeImage;
  }

  @NonNull
  public static AvatarVerifyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarVerifyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params while inflate still returns the new view
    // itself, which the lookups and the cast need; addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.user_profile_avatar_verify_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Each step stores the ID before its lookup, so a null result that breaks out of this block
    // leaves id naming the missing view. For example, a layout without demo_icon fails with a
    // message ending in id/demo_icon.
    missingId: {
      // The three demo images and demo_icon must all exist for inflation to succeed, even though
      // the binding keeps no reference to any of them.
      id = R.id.avatar_demo_disable_1;
      ImageView avatarDemoDisable1 = (ImageView) ViewBindings.findChildViewById(root, id);
      if (avatarDemoDisable1 == null) {
        break missingId;
      }

      id = R.id.avatar_demo_disable_3;
      ImageView avatarDemoDisable3 = (ImageView) ViewBindings.findChildViewById(root, id);
      if (avatarDemoDisable3 == null) {
        break missingId;
      }

      id = R.id.avatar_demo_disable_4;
      ImageView avatarDemoDisable4 = (ImageView) ViewBindings.findChildViewById(root, id);
      if (avatarDemoDisable4 == null) {
        break missingId;
      }

      id = R.id.button;
      TextView button = (TextView) ViewBindings.findChildViewById(root, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.demo_icon;
      ImageView demoIcon = (ImageView) ViewBindings.findChildViewById(root, id);
      if (demoIcon == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView closeImage = (ImageView) ViewBindings.findChildViewById(root, id);
      if (closeImage == null) {
        break missingId;
      }

      // The layout's top element must be a ConstraintLayout; any other root type throws
      // ClassCastException here, not the missing-view exception.
      return new AvatarVerifyFragmentBinding((ConstraintLayout) root, button, closeImage);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
