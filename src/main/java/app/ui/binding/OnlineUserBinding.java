/*
 * Inflates the item_online_chat_message layout and exposes its root ConstraintLayout, avatar and
 * label images, and two text views in final fields. The three-argument inflate method checks six
 * child ids in a fixed order before it builds the binding. If any of them is absent, it throws,
 * naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.obvovik.heyo.R;

public final class OnlineUserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivVipLabel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNickname;

  public OnlineUserBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivVipLabel, @NonNull TextView tvDesc, @NonNull TextView tvNickname) {
    this.root = root;
    this.ivAvatar = ivAvatar;
    this.ivVipLabel = ivVipLabel;
    this.tvDesc = tvDesc;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static OnlineUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineUserBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attach is false so that the inflated view itself is returned. If attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_online_chat_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child is looked up in turn; the first missing one ends in the throw below.
    int id;
    missingId: {
      // The layout must contain all six ids checked here, icon_online and ll_say_hi included. The
      // check runs top to bottom, so an earlier absence hides any later one.
      id = R.id.icon_online;
      ImageView iconOnline = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (iconOnline == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_vip_label;
      ImageView ivVipLabel = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (ivVipLabel == null) {
        break missingId;
      }

      id = R.id.ll_say_hi;
      LinearLayout llSayHi = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (llSayHi == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (tvNickname == null) {
        break missingId;
      }

      // Only after every lookup succeeds does the root get cast to ConstraintLayout. A different
      // top-level class throws ClassCastException here.
      return new OnlineUserBinding((ConstraintLayout) root, ivAvatar, ivVipLabel, tvDesc,
          tvNickname);
    }
    // id holds the id whose lookup failed. For example, if the first three are found but ll_say_hi
    // is not, the message carries ll_say_hi's full resource name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
