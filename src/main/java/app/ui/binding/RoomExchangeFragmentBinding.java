/*
 * Binds the room exchange fragment layout to typed fields. inflate loads the layout and optionally
 * adds it to the parent. It then looks up every required child in a fixed order and either returns
 * a binding holding the root plus fifteen views or throws, naming the first id not found. The
 * lookups run inline in inflate, so apart from the constructor, inflating is the only way to get
 * an instance; a view tree inflated elsewhere cannot be bound through this class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.obvovik.heyo.R;
import androidx.viewbinding.ViewBindings;

public final class RoomExchangeFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The input field is typed as EditText rather than TextView, so callers get editing access to
   * the typed amount without a cast.
   */
  @NonNull
  public final EditText etExchangeInput;

  @NonNull
  public final ImageView ivExchangeTransition;

  @NonNull
  public final ImageView ivIconCoin;

  @NonNull
  public final ImageView ivIconDiamonds;

  @NonNull
  public final TextView tv100Percent;

  @NonNull
  public final TextView tv10Percent;

  @NonNull
  public final TextView tv50Percent;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvCoinsTitle;

  @NonNull
  public final TextView tvDiamondDetails;

  @NonNull
  public final TextView tvDiamonds;

  @NonNull
  public final TextView tvDiamondsTitle;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvExchangeRateNotice;

  @NonNull
  public final TextView tvExchangeValue;

  /**
   * Assigns each view as given with no null or type checks; the NonNull annotations are the only
   * contract, so a direct caller must pass real views that match the fragment layout.
   */
  public RoomExchangeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etExchangeInput,
      @NonNull ImageView ivExchangeTransition, @NonNull ImageView ivIconCoin,
      @NonNull ImageView ivIconDiamonds, @NonNull TextView tv100Percent,
      @NonNull TextView tv10Percent, @NonNull TextView tv50Percent, @NonNull TextView tvCoins,
      @NonNull TextView tvCoinsTitle, @NonNull TextView tvDiamondDetails,
      @NonNull TextView tvDiamonds, @NonNull TextView tvDiamondsTitle, @NonNull TextView tvExchange,
      @NonNull TextView tvExchangeRateNotice, @NonNull TextView tvExchangeValue) {
    this.rootView = rootView;
    this.etExchangeInput = etExchangeInput;
    this.ivExchangeTransition = ivExchangeTransition;
    this.ivIconCoin = ivIconCoin;
    this.ivIconDiamonds = ivIconDiamonds;
    this.tv100Percent = tv100Percent;
    this.tv10Percent = tv10Percent;
    this.tv50Percent = tv50Percent;
    this.tvCoins = tvCoins;
    this.tvCoinsTitle = tvCoinsTitle;
    this.tvDiamondDetails = tvDiamondDetails;
    this.tvDiamonds = tvDiamonds;
    this.tvDiamondsTitle = tvDiamondsTitle;
    this.tvExchange = tvExchange;
    this.tvExchangeRateNotice = tvExchangeRateNotice;
    this.tvExchangeValue = tvExchangeValue;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomExchangeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is laid out with no container-supplied layout params and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomExchangeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params; attach is false here, and the
    // addView below does the attaching, so the root is never added twice.
    View root = inflater.inflate(R.layout.fragment_room_exchange, parent, false);
    // Calling with attachToParent true requires a non-null parent, because addView is invoked on
    // it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every view is required; the first missing one is reported by its resource name.
    int id;
    // Each lookup sets id before searching, so when a break leaves this block id names the view
    // that was absent. For example, if the three percent labels are found but tv_coins is not, the
    // break fires with id equal to tv_coins and later ids are never checked.
    missingId: {
      id = R.id.et_exchange_input;
      EditText etExchangeInput = ViewBindings.findChildViewById(root, id);
      if (etExchangeInput == null) {
        break missingId;
      }

      // iv_bg is required even though the binding keeps no field for it: a layout without it fails
      // to bind just like one missing an exposed view.
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(root, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_exchange_transition;
      ImageView ivExchangeTransition = ViewBindings.findChildViewById(root, id);
      if (ivExchangeTransition == null) {
        break missingId;
      }

      id = R.id.iv_icon_coin;
      ImageView ivIconCoin = ViewBindings.findChildViewById(root, id);
      if (ivIconCoin == null) {
        break missingId;
      }

      id = R.id.iv_icon_diamonds;
      ImageView ivIconDiamonds = ViewBindings.findChildViewById(root, id);
      if (ivIconDiamonds == null) {
        break missingId;
      }

      // The three percent labels are checked in the order 100, 10, 50, which decides which one is
      // reported when several are absent.
      id = R.id.tv_100_percent;
      TextView tv100Percent = ViewBindings.findChildViewById(root, id);
      if (tv100Percent == null) {
        break missingId;
      }

      id = R.id.tv_10_percent;
      TextView tv10Percent = ViewBindings.findChildViewById(root, id);
      if (tv10Percent == null) {
        break missingId;
      }

      id = R.id.tv_50_percent;
      TextView tv50Percent = ViewBindings.findChildViewById(root, id);
      if (tv50Percent == null) {
        break missingId;
      }

      id = R.id.tv_coins;
      TextView tvCoins = ViewBindings.findChildViewById(root, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tv_coins_title;
      TextView tvCoinsTitle = ViewBindings.findChildViewById(root, id);
      if (tvCoinsTitle == null) {
        break missingId;
      }

      id = R.id.tv_diamond_details;
      TextView tvDiamondDetails = ViewBindings.findChildViewById(root, id);
      if (tvDiamondDetails == null) {
        break missingId;
      }

      id = R.id.tv_diamonds;
      TextView tvDiamonds = ViewBindings.findChildViewById(root, id);
      if (tvDiamonds == null) {
        break missingId;
      }

      id = R.id.tv_diamonds_title;
      TextView tvDiamondsTitle = ViewBindings.findChildViewById(root, id);
      if (tvDiamondsTitle == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = ViewBindings.findChildViewById(root, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_exchange_rate_notice;
      TextView tvExchangeRateNotice = ViewBindings.findChildViewById(root, id);
      if (tvExchangeRateNotice == null) {
        break missingId;
      }

      id = R.id.tv_exchange_value;
      TextView tvExchangeValue = ViewBindings.findChildViewById(root, id);
      if (tvExchangeValue == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // with a ClassCastException instead of the missing-view message.
      return new RoomExchangeFragmentBinding((ConstraintLayout) root, etExchangeInput,
          ivExchangeTransition, ivIconCoin, ivIconDiamonds, tv100Percent, tv10Percent,
          tv50Percent, tvCoins, tvCoinsTitle, tvDiamondDetails, tvDiamonds, tvDiamondsTitle,
          tvExchange, tvExchangeRateNotice, tvExchangeValue);
    }
    // Only a break reaches this point, so id is the failed lookup; getResourceName converts it to
    // its package:type/entry form for the exception text.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
