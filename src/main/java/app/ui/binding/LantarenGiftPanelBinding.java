/*
 * Inflates the gift panel dialog and exposes its controls: a banner background and banner
 * container, a MagicIndicator, four radio buttons and a radio group, a RecyclerView of gift
 * receivers, a switch-all icon, the coin and send texts, and a ViewPager2. The longer inflate
 * factory looks up fifteen children in a fixed order and builds the binding only when all of them
 * are found. The first absent id stops it with a NullPointerException carrying that id's resource
 * name. Thirteen of those views become public final fields next to the ConstraintLayout root, so
 * callers can use them without their own lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import com.facebook.drawee.view.SimpleDraweeView;
import com.obvovik.heyo.R;
import androidx.viewbinding.ViewBindings;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for dialog_lantaren_gift_panel; content_view and send_view must exist but are not
 * exposed as fields.
 */
public final class LantarenGiftPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SimpleDraweeView bannerBackground;

  @NonNull
  public final FrameLayout giftBannersRoot;

  @NonNull
  public final MagicIndicator indicator;

  /**
   * The four radio buttons are found by id anywhere under the root. Nothing here checks that they
   * sit inside radioGroup.
   */
  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final RadioButton radioButton4;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView giftReceivers;

  @NonNull
  public final ImageView switchAll;

  @NonNull
  public final TextView coinsText;

  @NonNull
  public final TextView sendText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The argument order here must match the call in inflate. Four parameters are RadioButton and
   * two are TextView, so swapping two of the same type would still compile but bind the wrong
   * views.
   */
  public LantarenGiftPanelBinding(@NonNull ConstraintLayout root,
      @NonNull SimpleDraweeView bannerBackground, @NonNull FrameLayout giftBannersRoot,
      @NonNull MagicIndicator indicator, @NonNull RadioButton radioButton1,
      @NonNull RadioButton radioButton2, @NonNull RadioButton radioButton3,
      @NonNull RadioButton radioButton4, @NonNull RadioGroup radioGroup,
      @NonNull RecyclerView giftReceivers, @NonNull ImageView switchAll,
      @NonNull TextView coinsText, @NonNull TextView sendText, @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.bannerBackground = bannerBackground;
    this.giftBannersRoot = giftBannersRoot;
    this.indicator = indicator;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
    this.radioGroup = radioGroup;
    this.giftReceivers = giftReceivers;
    this.switchAll = switchAll;
    this.coinsText = coinsText;
    this.sendText = sendText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static LantarenGiftPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LantarenGiftPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so rootView is the dialog root and not the parent. If attachToParent
    // is true, parent must not be null or addView throws.
    View rootView = inflater.inflate(R.layout.dialog_lantaren_gift_panel, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Each required child is looked up in turn; the first missing one leaves with its id.
    int id;
    // Order only decides which id gets reported. If both radio_button2 and tv_send are missing,
    // the error names radio_button2 because it is checked first.
    missingId: {
      id = R.id.banner_background;
      SimpleDraweeView bannerBackground = ViewBindings.findChildViewById(rootView, id);
      if (bannerBackground == null) {
        break missingId;
      }

      id = R.id.content_view;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.gift_banners_root;
      FrameLayout giftBannersRoot = ViewBindings.findChildViewById(rootView, id);
      if (giftBannersRoot == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.radio_button1;
      RadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.radio_button2;
      RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.radio_button3;
      RadioButton radioButton3 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton3 == null) {
        break missingId;
      }

      id = R.id.radio_button4;
      RadioButton radioButton4 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton4 == null) {
        break missingId;
      }

      // The group is looked up separately from its buttons, so a layout that kept the buttons but
      // dropped the group still fails here.
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rv_gift_receivers;
      RecyclerView giftReceivers = ViewBindings.findChildViewById(rootView, id);
      if (giftReceivers == null) {
        break missingId;
      }

      id = R.id.send_view;
      ConstraintLayout sendView = ViewBindings.findChildViewById(rootView, id);
      if (sendView == null) {
        break missingId;
      }

      id = R.id.switch_all;
      ImageView switchAll = ViewBindings.findChildViewById(rootView, id);
      if (switchAll == null) {
        break missingId;
      }

      id = R.id.tv_coins;
      TextView coinsText = ViewBindings.findChildViewById(rootView, id);
      if (coinsText == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView sendText = ViewBindings.findChildViewById(rootView, id);
      if (sendText == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. A layout with a different root
      // type throws a ClassCastException here instead of the missing-view error.
      return new LantarenGiftPanelBinding((ConstraintLayout) rootView, bannerBackground,
          giftBannersRoot, indicator, radioButton1, radioButton2, radioButton3, radioButton4,
          radioGroup, giftReceivers, switchAll, coinsText, sendText, viewPager);
    }
    // Reached only through a break, so id is the first child that was not found, and
    // getResourceName gives its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
