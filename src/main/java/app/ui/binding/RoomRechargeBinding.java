/*
 * Inflates the room recharge layout and exposes its FrameLayout root, a RecyclerView and two text
 * views. Three lookups run in a fixed nested order, and the first failure ends in a
 * NullPointerException carrying that view's resource name. A returned instance always has every
 * field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvovik.heyo.R;
import androidx.viewbinding.ViewBindings;

/**
 * View ViewBinding for res/layout/fragment_room_recharge.xml
 */
public final class RoomRechargeBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvVrChatAgree;

  public RoomRechargeBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvRecharge, @NonNull TextView tvVrChatAgree) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvRecharge = tvRecharge;
    this.tvVrChatAgree = tvVrChatAgree;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomRechargeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. If attachToParent is true, it must be non-null,
    // or addView throws.
    View root = inflater.inflate(R.layout.fragment_room_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // missingId tracks the lookup in progress: recycler_view, then tv_recharge, then
    // tv_vr_chat_agree. If the list and recharge text exist but the last text does not, the
    // message names R.id.tv_vr_chat_agree.
    int missingId = R.id.recycler_view;
    RecyclerView recyclerView = ViewBindings.findChildViewById(root, R.id.recycler_view);
    if (recyclerView != null) {
      missingId = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(root, R.id.tv_recharge);
      if (tvRecharge != null) {
        missingId = R.id.tv_vr_chat_agree;
        TextView tvVrChatAgree = ViewBindings.findChildViewById(root, R.id.tv_vr_chat_agree);
        if (tvVrChatAgree != null) {
          // Requires a FrameLayout root element, since any other type fails this cast.
          return new RoomRechargeBinding((FrameLayout) root, recyclerView, tvRecharge, tvVrChatAgree
          );
        }
      }
    }
    String resourceName = root.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
