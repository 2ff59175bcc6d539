/*
 * Builds the recharge header binding from the voice_room_recharge_header layout, keeping its coin
 * count and coin details text views. Inflation and lookup are split here: inflate only creates the
 * view and optionally attaches it, then delegates to bind. bind can also be called on a view that
 * was inflated elsewhere, as long as that view holds the same ids.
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
import androidx.viewbinding.ViewBindings;

import com.obvovik.heyo.R;

public final class LantaRenRechargeHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvCoinDetails;

  @NonNull
  public final TextView tvCoins;

  public LantaRenRechargeHeaderBinding(@NonNull ConstraintLayout root,
      @NonNull TextView tvCoinDetails, @NonNull TextView tvCoins) {
    this.root = root;
    this.tvCoinDetails = tvCoinDetails;
    this.tvCoins = tvCoins;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static LantaRenRechargeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LantaRenRechargeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With false, the returned view is the layout root; the parent only supplies layout params
    // until the optional addView.
    View root = inflater.inflate(R.layout.voice_room_recharge_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a child is missing the exception is thrown after
    // the view has already been added to the parent.
    return bind(root);
  }

  /**
   * The given view must have descendants with the three ids, and it must itself be a
   * ConstraintLayout or the cast at the end fails.
   */
  @NonNull
  public static LantaRenRechargeHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // iv_bg must be present for bind to succeed, and it is checked first, so its absence is
      // reported ahead of either text view.
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_coin_details;
      TextView tvCoinDetails = ViewBindings.findChildViewById(rootView, R.id.tv_coin_details);
      if (tvCoinDetails == null) {
        break missingId;
      }

      id = R.id.tv_coins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, R.id.tv_coins);
      if (tvCoins == null) {
        break missingId;
      }

      return new LantaRenRechargeHeaderBinding((ConstraintLayout) rootView, tvCoinDetails,
          tvCoins);
    }
    // getResourceName gives the full package:type/entry name, e.g. a missing coins view produces a
    // message ending in ":id/tv_coins".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
