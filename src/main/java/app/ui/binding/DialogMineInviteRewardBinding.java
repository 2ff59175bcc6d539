/*
 * Inflates an invite reward dialog and exposes its close area, invite image, top view and money
 * text as typed fields. The parent-aware inflate overload checks five children in order and throws
 * on the first absent one. Two of those ids come from another package's R class rather than the
 * app's, so they resolve against that package's resource ids.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvovik.app.view.constraint.TransparentConstraintLayout;
import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogMineInviteRewardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TransparentConstraintLayout closeLayout;

  @NonNull
  public final ImageView inviteView;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView moneyText;

  public DialogMineInviteRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TransparentConstraintLayout closeLayout, @NonNull ImageView inviteView,
      @NonNull View topView, @NonNull TextView moneyText) {
    this.rootView = rootView;
    this.closeLayout = closeLayout;
    this.inviteView = inviteView;
    this.topView = topView;
    this.moneyText = moneyText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMineInviteRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMineInviteRewardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent only on request, so root is always the
    // layout's own top view.
    View root = inflater.inflate(R.layout.dialog_mine_invite_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Each lookup sets id first, so the exception names whichever child was missing. For instance,
    // a layout lacking tvMoney passes the four earlier checks and then reports tvMoney.
    missingId: {
      id = R.id.close;
      TransparentConstraintLayout closeLayout = (TransparentConstraintLayout) ViewBindings.findChildViewById(root, R.id.close);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.invite;
      ImageView inviteView = (ImageView) ViewBindings.findChildViewById(root, R.id.invite);
      if (inviteView == null) {
        break missingId;
      }

      id = com.appsflyer.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(root, com.appsflyer.R.id.title);
      if (title == null) {
        break missingId;
      }

      id = com.appsflyer.R.id.top;
      // topView is kept as a plain View, so this lookup has no cast and any view type carrying
      // that id is accepted.
      View topView = ViewBindings.findChildViewById(root, com.appsflyer.R.id.top);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView moneyText = (TextView) ViewBindings.findChildViewById(root, R.id.tvMoney);
      if (moneyText == null) {
        break missingId;
      }

      return new DialogMineInviteRewardBinding((ConstraintLayout) root, closeLayout,
          inviteView, topView, moneyText);
    }
    // getResourceName turns the int id into its package-qualified name for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
