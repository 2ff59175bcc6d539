/*
 * Binds the voice_room_user_menu_popup layout to its LinearLayout root and four TextView fields,
 * one for each menu entry. The inflate overloads build the view tree and hand it to bind, which
 * resolves each entry by id in a fixed order and then either constructs the binding or throws.
 * Callers reach the entries through the public final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obvovik.heyo.R;

public final class LantaRenUserMenuPopupBinding implements androidx.viewbinding.ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final TextView inviteToMic;

  @NonNull public final TextView moveOutRoom;

  @NonNull public final TextView roomCancel;

  @NonNull public final TextView setUpAdmin;

  public LantaRenUserMenuPopupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView inviteToMic, @NonNull TextView moveOutRoom, @NonNull TextView roomCancel,
      @NonNull TextView setUpAdmin) {
    this.rootView = rootView;
    this.inviteToMic = inviteToMic;
    this.moveOutRoom = moveOutRoom;
    this.roomCancel = roomCancel;
    this.setUpAdmin = setUpAdmin;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LantaRenUserMenuPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LantaRenUserMenuPopupBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.voice_room_user_menu_popup, parent, false);
    // parent is touched only when attachToParent is true, so the single-argument inflate can pass
    // null together with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LantaRenUserMenuPopupBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the resource that was not found.
    int id;
    // Each lookup overwrites id before its null test, so a break always leaves the id of the first
    // absent view. For example, if tv_invite_user_to_mic exists but tv_move_out_room does not, the
    // exception names tv_move_out_room, and the later ids are never checked.
    missingId: {
      id = R.id.tv_invite_user_to_mic;
      TextView inviteToMic = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (inviteToMic == null) {
        break missingId;
      }

      id = R.id.tv_move_out_room;
      TextView moveOutRoom = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (moveOutRoom == null) {
        break missingId;
      }

      id = R.id.tv_room_cancel;
      TextView roomCancel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (roomCancel == null) {
        break missingId;
      }

      id = R.id.tv_set_up_admin;
      TextView setUpAdmin = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (setUpAdmin == null) {
        break missingId;
      }

      // The constructor is reached only when all four lookups succeeded, and the cast expects a
      // LinearLayout root.
      return new LantaRenUserMenuPopupBinding((LinearLayout) rootView, inviteToMic, moveOutRoom,
          roomCancel, setUpAdmin);
    }
    // This point is reached only through a break. getResourceName turns the numeric id into a
    // readable package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
