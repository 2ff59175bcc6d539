/*
 * Inflates the heyo_video_privilege_opne_vip_dialog layout and exposes its ConstraintLayout root
 * together with a close image, a pay text view, a RecyclerView, a MagicIndicator, a ViewPager2 and
 * another text view. Inflation goes through the three-argument inflate, which checks seven child
 * IDs in order and throws on the first one that is absent. The child with ID root_view must exist
 * but is not exposed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvovik.heyo.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class VideoPrivilegeVipDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imgClose;

  /**
   * Typed as TextView, not Button, matching the type used for the lookup of open_vip_button_pay.
   */
  @NonNull
  public final TextView btnPay;

  @NonNull
  public final RecyclerView rvMemberType;

  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView tvChatAgree;

  public VideoPrivilegeVipDialogBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView imgClose, @NonNull TextView btnPay, @NonNull RecyclerView rvMemberType,
      @NonNull MagicIndicator tabIndicator, @NonNull ViewPager2 viewPager,
      @NonNull TextView tvChatAgree) {
    this.rootLayout = rootLayout;
    this.imgClose = imgClose;
    this.btnPay = btnPay;
    this.rvMemberType = rvMemberType;
    this.tabIndicator = tabIndicator;
    this.viewPager = viewPager;
    this.tvChatAgree = tvChatAgree;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static VideoPrivilegeVipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPrivilegeVipDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here. When attachToParent is true the root is added to parent
    // afterwards, and parent must then be non-null.
    View rootView = inflater.inflate(R.layout.heyo_video_privilege_opne_vip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.open_vip_button_pay;
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.open_vip_rv_member_type;
      RecyclerView rvMemberType = ViewBindings.findChildViewById(rootView, id);
      if (rvMemberType == null) {
        break missingId;
      }

      id = R.id.open_vip_tab_indicator;
      MagicIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.open_vip_viewpager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast happens before the remaining lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException even when a later child is missing. The rootLayout field holds
      // this inflated root, not the root_view child looked up next.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // root_view must be found under the inflated root for inflate to succeed; the view that is
      // found is not stored.
      id = R.id.root_view;
      ConstraintLayout rootView2 = ViewBindings.findChildViewById(rootView, id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.tv_chat_agree;
      TextView tvChatAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvChatAgree == null) {
        break missingId;
      }

      return new VideoPrivilegeVipDialogBinding(root, imgClose, btnPay,
          rvMemberType, tabIndicator, viewPager, tvChatAgree);
    }
    // Reached only through break; id names the check that failed, so a missing tabIndicator is
    // reported as open_vip_tab_indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
