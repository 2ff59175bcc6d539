/*
 * Binds the voice_room_user_popup layout, a ConstraintLayout holding an avatar, nickname, sex and
 * uid text, follow, menu and report icons, a gift frame and three plain views. Both inflate
 * overloads build the tree and pass it to bind. bind resolves twelve child ids in order and either
 * constructs the binding or throws a NullPointerException naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvovik.app.view.UserAvatarDraweeView;
import com.obvovik.heyo.R;

public final class LantaRenUserPopupBinding implements androidx.viewbinding.ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final FrameLayout giftRoomLayout;

  @NonNull public final UserAvatarDraweeView avatar;

  /**
   * This field is typed as plain View because v_bg is looked up without a cast, so any view class
   * in the layout satisfies it.
   */
  @NonNull public final View avatarBackground;

  @NonNull public final ImageView followIcon;

  @NonNull public final View followLine;

  @NonNull public final ImageView menuIcon;

  @NonNull public final View messageLine;

  @NonNull public final ImageView reportIcon;

  @NonNull public final TextView nickname;

  @NonNull public final TextView sex;

  @NonNull public final TextView uid;

  /**
   * The arguments are grouped by view type rather than in field order. Callers passing them
   * positionally must follow this signature, not the field list.
   */
  public LantaRenUserPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout giftRoomLayout, @NonNull UserAvatarDraweeView avatar,
      @NonNull ImageView followIcon, @NonNull ImageView menuIcon, @NonNull ImageView reportIcon,
      @NonNull TextView nickname, @NonNull TextView sex, @NonNull TextView uid,
      @NonNull View avatarBackground, @NonNull View followLine, @NonNull View messageLine) {
    this.rootView = rootView;
    this.giftRoomLayout = giftRoomLayout;
    this.avatar = avatar;
    this.followIcon = followIcon;
    this.menuIcon = menuIcon;
    this.reportIcon = reportIcon;
    this.nickname = nickname;
    this.sex = sex;
    this.uid = uid;
    this.avatarBackground = avatarBackground;
    this.followLine = followLine;
    this.messageLine = messageLine;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LantaRenUserPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LantaRenUserPopupBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout parameters without adding the
    // view. addView then attaches the view only on request, and the one-argument overload relies
    // on this by passing null with false.
    View root = inflater.inflate(R.layout.voice_room_user_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LantaRenUserPopupBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the resource that was not found.
    int id;
    // The labeled block turns each failed lookup into a break to the shared error path below, so a
    // successful pass returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.fl_gift_room;
      FrameLayout giftRoomLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (giftRoomLayout == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // The cast ties iv_avatar to UserAvatarDraweeView. A different class in the layout fails
      // with ClassCastException, not with the missing-view error.
      UserAvatarDraweeView avatar = (UserAvatarDraweeView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView followIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (followIcon == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView menuIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView messageIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (messageIcon == null) {
        break missingId;
      }

      id = R.id.iv_vrup_report;
      ImageView reportIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (reportIcon == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView nickname = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView sex = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.tv_uid;
      TextView uid = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (uid == null) {
        break missingId;
      }

      id = R.id.v_bg;
      // There is no cast here: the binding needs only a View for v_bg and for the two line views
      // after it.
      View avatarBackground = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (avatarBackground == null) {
        break missingId;
      }

      id = R.id.v_follow_line;
      View followLine = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (followLine == null) {
        break missingId;
      }

      id = R.id.v_message_line;
      View messageLine = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (messageLine == null) {
        break missingId;
      }

      // The root cast requires the inflated layout's root to be a ConstraintLayout.
      return new LantaRenUserPopupBinding((ConstraintLayout) rootView, giftRoomLayout, avatar,
          followIcon, menuIcon, reportIcon, nickname, sex, uid, avatarBackground, followLine,
          messageLine);
    }
    // id still holds the value set just before the failing lookup. So if tv_sex is absent, the
    // message names tv_sex even though the seven earlier checks passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
