/*
 * Inflates a gold coin box dialog and exposes two action images, a stroked coin text and a
 * description text as typed fields. The parent-aware inflate overload both creates the view tree
 * and checks it: it requires six children in a fixed order and throws, naming the first one
 * absent. The layout inflated is dialog_voice_room_gold_coin_box, whose name differs from the
 * class; the fields follow that layout's ids.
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

import com.obvovik.app.view.textview.StrokeTextView;
import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogLantaRenGoldCoinBoxBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView gameActionView;

  @NonNull
  public final ImageView seeActionView;

  @NonNull
  public final StrokeTextView coinText;

  @NonNull
  public final TextView descText;

  public DialogLantaRenGoldCoinBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView gameActionView, @NonNull ImageView seeActionView,
      @NonNull StrokeTextView coinText, @NonNull TextView descText) {
    this.rootView = rootView;
    this.gameActionView = gameActionView;
    this.seeActionView = seeActionView;
    this.coinText = coinText;
    this.descText = descText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLantaRenGoldCoinBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLantaRenGoldCoinBoxBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the inflated layout itself. addView
    // attaches it afterwards only when the caller asks.
    View root = inflater.inflate(R.layout.dialog_voice_room_gold_coin_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // id is updated before each lookup, and the break happens at the first gap. So a layout
    // missing both ll_coin and tv_desc reports ll_coin, since ll_coin is checked first.
    missingId: {
      id = R.id.iv_action_game;
      ImageView gameActionView = (ImageView) ViewBindings.findChildViewById(root, R.id.iv_action_game);
      if (gameActionView == null) {
        break missingId;
      }

      id = R.id.iv_action_see;
      ImageView seeActionView = (ImageView) ViewBindings.findChildViewById(root, R.id.iv_action_see);
      if (seeActionView == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(root, R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_coin;
      LinearLayout llCoin = (LinearLayout) ViewBindings.findChildViewById(root, R.id.ll_coin);
      if (llCoin == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      StrokeTextView coinText = (StrokeTextView) ViewBindings.findChildViewById(root, R.id.tv_coin);
      if (coinText == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView descText = (TextView) ViewBindings.findChildViewById(root, R.id.tv_desc);
      if (descText == null) {
        break missingId;
      }

      // The ConstraintLayout cast ties the binding to a layout whose root element is that type.
      return new DialogLantaRenGoldCoinBoxBinding((ConstraintLayout) root, gameActionView,
          seeActionView, coinText, descText);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
