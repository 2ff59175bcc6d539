/*
 * Binds the activity_party_verify_human layout and exposes only the avatar, the start button and
 * the upload-photo text. It still requires several other views to be present. inflate resolves
 * nine children by ID in order. Six of them, a frame, a default image, three tip images and a
 * description text, are checked and then dropped, so a layout lacking any of them fails at
 * inflation even though no field refers to them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obvovik.heyo.R;

public final class PartyVerifyHumanBinding implements ViewBinding {
  /**
   * Top-level LinearLayout; getRoot returns it, and it is what gets attached when attachToParent
   * is true.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final Button startVerifyButton;

  @NonNull
  public final TextView uploadPhotoText;

  public PartyVerifyHumanBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView avatar, @NonNull Button startVerifyButton,
      @NonNull TextView uploadPhotoText) {
    this.root = rootView;
    this.avatar = avatar;
    this.startVerifyButton = startVerifyButton;
    this.uploadPhotoText = uploadPhotoText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static PartyVerifyHumanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the view stays detached and the addView branch is never
    // taken.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartyVerifyHumanBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the parent only supplies layout params; parent must be non-null when
    // attachToParent is true, because it is then attached by hand.
    View root = inflater.inflate(R.layout.activity_party_verify_human, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Each ID is written to id before its lookup, so a break exits with id naming the first
    // missing view.
    missingId: {
      id = R.id.fl_avatar;
      FrameLayout flAvatar = ViewBindings.findChildViewById(root, id);
      if (flAvatar == null) {
        break missingId;
      }
      id = R.id.iv_avatar;
      SimpleDraweeView avatar = ViewBindings.findChildViewById(root, id);
      if (avatar == null) {
        break missingId;
      }
      id = R.id.iv_avatar_default;
      ImageView ivAvatarDefault = ViewBindings.findChildViewById(root, id);
      if (ivAvatarDefault == null) {
        break missingId;
      }
      id = R.id.iv_verify_des_tip1;
      ImageView ivVerifyDesTip1 = ViewBindings.findChildViewById(root, id);
      if (ivVerifyDesTip1 == null) {
        break missingId;
      }
      id = R.id.iv_verify_des_tip2;
      ImageView ivVerifyDesTip2 = ViewBindings.findChildViewById(root, id);
      if (ivVerifyDesTip2 == null) {
        break missingId;
      }
      id = R.id.iv_verify_des_tip3;
      ImageView ivVerifyDesTip3 = ViewBindings.findChildViewById(root, id);
      if (ivVerifyDesTip3 == null) {
        break missingId;
      }
      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(root, id);
      if (tvDes == null) {
        break missingId;
      }
      id = R.id.tv_start_verify;
      // The result is assigned to a Button, so a view with this ID that is not a Button throws
      // ClassCastException here instead of returning null.
      Button startVerifyButton = ViewBindings.findChildViewById(root, id);
      if (startVerifyButton == null) {
        break missingId;
      }
      id = R.id.tv_upload_photo;
      TextView uploadPhotoText = ViewBindings.findChildViewById(root, id);
      if (uploadPhotoText == null) {
        break missingId;
      }
      // Casting root throws ClassCastException unless the layout's top element is a LinearLayout.
      return new PartyVerifyHumanBinding((LinearLayout) root, avatar, startVerifyButton, uploadPhotoText);
    }
    // Turns the saved ID into its full resource name, so the message states which required view
    // was missing.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
