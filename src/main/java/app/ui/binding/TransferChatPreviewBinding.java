/*
 * Binds the transfer chat preview dialog, exposing its chat list, refresh container, two avatars,
 * online indicators, nickname, and button background and text. Unlike the other dialog bindings,
 * inflation and lookup are split: inflate creates the view and optionally attaches it, then bind
 * validates twelve child ids in a fixed order and builds the binding. Because bind accepts any
 * view, it can also wrap a layout inflated elsewhere, provided that view is a ConstraintLayout
 * with every required child present. A missing child ends in a NullPointerException naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TransferChatPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivButtonBg;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ImageView transferAvatar;

  @NonNull
  public final TextView tvButtonText;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final AppCompatTextView userNickname;

  /**
   * The two online indicators are typed as plain View, so only generic View operations are
   * available through these fields without a cast.
   */
  @NonNull
  public final View transferOnlineView;

  @NonNull
  public final View userOnlineView;

  /**
   * Takes the views as given with no checks; bind is what guarantees that each argument was
   * actually found in the layout.
   */
  public TransferChatPreviewBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView ivButtonBg, @NonNull RecyclerView rvChat,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull ImageView transferAvatar,
      @NonNull TextView tvButtonText, @NonNull ImageView userAvatar,
      @NonNull AppCompatTextView userNickname, @NonNull View transferOnlineView,
      @NonNull View userOnlineView) {
    this.rootLayout = rootLayout;
    this.ivButtonBg = ivButtonBg;
    this.rvChat = rvChat;
    this.smartRefreshLayout = smartRefreshLayout;
    this.transferAvatar = transferAvatar;
    this.tvButtonText = tvButtonText;
    this.userAvatar = userAvatar;
    this.userNickname = userNickname;
    this.transferOnlineView = transferOnlineView;
    this.userOnlineView = userOnlineView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TransferChatPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferChatPreviewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only contributes layout parameters. Attachment is done
    // by addView below, so a null parent combined with attachToParent true fails there.
    View root = inflater.inflate(R.layout.dialog_transfer_chat_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Validation is delegated so that freshly inflated views and views supplied from outside go
    // through the same required-id checks.
    return bind(root);
  }

  /**
   * Searches the descendants of rootView for each id. Once all are found, rootView itself is cast
   * to ConstraintLayout, so a root of any other type fails with a ClassCastException even when
   * every child is present.
   */
  @NonNull
  public static TransferChatPreviewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, after any break, it names the view that was
    // not found. For instance, a missing rv_chat stops the scan before smart_refresh_layout is
    // even looked up.
    missingId: {
      id = R.id.cl_avatars;
      ConstraintLayout clAvatars = ViewBindings.findChildViewById(rootView, id);
      if (clAvatars == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_button_bg;
      ImageView ivButtonBg = ViewBindings.findChildViewById(rootView, id);
      if (ivButtonBg == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.rv_chat;
      RecyclerView rvChat = ViewBindings.findChildViewById(rootView, id);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.transferAvatar;
      ImageView transferAvatar = ViewBindings.findChildViewById(rootView, id);
      if (transferAvatar == null) {
        break missingId;
      }

      id = R.id.tv_button_text;
      TextView tvButtonText = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonText == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_nickname;
      AppCompatTextView userNickname = ViewBindings.findChildViewById(rootView, id);
      if (userNickname == null) {
        break missingId;
      }

      id = R.id.v_transfer_online;
      View vTransferOnline = ViewBindings.findChildViewById(rootView, id);
      if (vTransferOnline == null) {
        break missingId;
      }

      id = R.id.v_user_online;
      View vUserOnline = ViewBindings.findChildViewById(rootView, id);
      if (vUserOnline == null) {
        break missingId;
      }

      return new TransferChatPreviewBinding((ConstraintLayout) rootView, ivButtonBg, rvChat,
          smartRefreshLayout, transferAvatar, tvButtonText, userAvatar, userNickname,
          vTransferOnline, vUserOnline);
    }
    // The message is built from the resource name of that last id, which gives the full
    // package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
