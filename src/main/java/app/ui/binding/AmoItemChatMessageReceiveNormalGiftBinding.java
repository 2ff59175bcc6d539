/*
 * Wraps the amo_item_chat_message_receive_normal_gift layout, which holds a receive-side set and a
 * send-side set of views: a container, a gift image, a left avatar and a content text for each
 * side. inflate inflates the layout and checks ten child ids in order, then hands eight of those
 * views to the constructor. The two background images are checked but not stored. A missing view
 * stops the checks at that id and throws a NullPointerException that names it.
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

public final class AmoItemChatMessageReceiveNormalGiftBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Container for the receive-side views. It is paired with clSendGift, and both must exist in the
   * layout even though an item uses the same tree for both sides.
   */
  @NonNull
  public final ConstraintLayout clReceiveGift;

  @NonNull
  public final ConstraintLayout clSendGift;

  /**
   * The SimpleDraweeView fields are image views from the Fresco library. The binding only stores
   * references and loads no images itself.
   */
  @NonNull
  public final SimpleDraweeView imgGiftReceive;

  @NonNull
  public final SimpleDraweeView imgGiftSend;

  @NonNull
  public final SimpleDraweeView ivLeftAvatarReceive;

  @NonNull
  public final SimpleDraweeView ivLeftAvatarSend;

  @NonNull
  public final TextView tvContentReceive;

  @NonNull
  public final TextView tvContentSend;

  public AmoItemChatMessageReceiveNormalGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clReceiveGift, @NonNull ConstraintLayout clSendGift,
      @NonNull SimpleDraweeView imgGiftReceive, @NonNull SimpleDraweeView imgGiftSend,
      @NonNull SimpleDraweeView ivLeftAvatarReceive,
      @NonNull SimpleDraweeView ivLeftAvatarSend, @NonNull TextView tvContentReceive,
      @NonNull TextView tvContentSend) {
    this.rootView = rootView;
    this.clReceiveGift = clReceiveGift;
    this.clSendGift = clSendGift;
    this.imgGiftReceive = imgGiftReceive;
    this.imgGiftSend = imgGiftSend;
    this.ivLeftAvatarReceive = ivLeftAvatarReceive;
    this.ivLeftAvatarSend = ivLeftAvatarSend;
    this.tvContentReceive = tvContentReceive;
    this.tvContentSend = tvContentSend;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AmoItemChatMessageReceiveNormalGiftBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmoItemChatMessageReceiveNormalGiftBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding the view manually means root is always the
    // inflated layout, never the parent. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.amo_item_chat_message_receive_normal_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Breaking out of this labelled block bypasses the return. id is left holding the failing id
    // for the message built below.
    missingId: {
      id = R.id.clReceiveGift;
      ConstraintLayout clReceiveGift = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (clReceiveGift == null) {
        break missingId;
      }

      id = R.id.clSendGift;
      ConstraintLayout clSendGift = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (clSendGift == null) {
        break missingId;
      }

      // imgBgReceive and imgBgSend are required for inflation to succeed, but they are not passed
      // to the constructor and cannot be reached through this binding.
      id = R.id.imgBgReceive;
      ImageView imgBgReceive = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (imgBgReceive == null) {
        break missingId;
      }

      id = R.id.imgBgSend;
      ImageView imgBgSend = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (imgBgSend == null) {
        break missingId;
      }

      id = R.id.imgGiftReceive;
      SimpleDraweeView imgGiftReceive = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (imgGiftReceive == null) {
        break missingId;
      }

      id = R.id.imgGiftSend;
      SimpleDraweeView imgGiftSend = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (imgGiftSend == null) {
        break missingId;
      }

      id = R.id.ivLeftAvatarReceive;
      SimpleDraweeView ivLeftAvatarReceive = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (ivLeftAvatarReceive == null) {
        break missingId;
      }

      id = R.id.ivLeftAvatarSend;
      SimpleDraweeView ivLeftAvatarSend = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (ivLeftAvatarSend == null) {
        break missingId;
      }

      id = R.id.tvContentReceive;
      TextView tvContentReceive = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (tvContentReceive == null) {
        break missingId;
      }

      id = R.id.tvContentSend;
      TextView tvContentSend = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (tvContentSend == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout, otherwise
      // ClassCastException is thrown.
      return new AmoItemChatMessageReceiveNormalGiftBinding((ConstraintLayout) root,
          clReceiveGift, clSendGift, imgGiftReceive, imgGiftSend, ivLeftAvatarReceive,
          ivLeftAvatarSend, tvContentReceive, tvContentSend);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // text.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
