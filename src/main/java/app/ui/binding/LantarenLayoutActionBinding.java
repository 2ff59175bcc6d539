/*
 * Gives typed access to an action bar layout under one ConstraintLayout: an emoji edit text,
 * several icon image views, a SimpleDraweeView and a mic button. inflate builds the view tree and
 * hands it to bind, which can also be called on a tree inflated elsewhere. bind looks up each
 * child in a fixed order and stops at the first one absent, so the exception names only that first
 * missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiEditText;

import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obvovik.heyo.R;

public final class LantarenLayoutActionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EmojiEditText editText;

  @NonNull
  public final ImageView coinsIcon;

  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final ImageView optionIcon;

  /**
   * Typed as SimpleDraweeView rather than ImageView, so callers use the drawee API to set this
   * icon's image.
   */
  @NonNull
  public final SimpleDraweeView slotsIcon;

  @NonNull
  public final ImageView slotsCircleIcon;

  @NonNull
  public final ImageView micButton;

  /**
   * Does no lookups or checks of its own, so a caller using it directly must pass views that
   * really belong to rootView.
   */
  public LantarenLayoutActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmojiEditText editText, @NonNull ImageView coinsIcon, @NonNull ImageView gameIcon,
      @NonNull ImageView giftIcon, @NonNull ImageView optionIcon,
      @NonNull SimpleDraweeView slotsIcon, @NonNull ImageView slotsCircleIcon,
      @NonNull ImageView micButton) {
    this.rootView = rootView;
    this.editText = editText;
    this.coinsIcon = coinsIcon;
    this.gameIcon = gameIcon;
    this.giftIcon = giftIcon;
    this.optionIcon = optionIcon;
    this.slotsIcon = slotsIcon;
    this.slotsCircleIcon = slotsCircleIcon;
    this.micButton = micButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LantarenLayoutActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LantarenLayoutActionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching happens on the next lines, so the
    // inflated root itself can be handed to bind.
    View root = inflater.inflate(R.layout.lantaren_layout_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegating keeps a single lookup path for freshly inflated trees and for trees that already
    // exist.
    return bind(root);
  }

  /**
   * rootView must be the layout's ConstraintLayout root; findChildViewById searches its
   * descendants for each id.
   */
  @NonNull
  public static LantarenLayoutActionBinding bind(@NonNull View rootView) {
    // On a missing view, id names it for the error below.
    int id;
    missingId: {
      id = R.id.edit_textview;
      EmojiEditText editText = (EmojiEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.iv_action_coins;
      ImageView coinsIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (coinsIcon == null) {
        break missingId;
      }

      id = R.id.iv_action_game;
      ImageView gameIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (gameIcon == null) {
        break missingId;
      }

      id = R.id.iv_action_gift;
      ImageView giftIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.iv_action_option;
      ImageView optionIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (optionIcon == null) {
        break missingId;
      }

      // The cast to SimpleDraweeView means a different view type under this id throws
      // ClassCastException instead of the missing-view error.
      id = R.id.iv_action_slots;
      SimpleDraweeView slotsIcon =
          (SimpleDraweeView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (slotsIcon == null) {
        break missingId;
      }

      id = R.id.iv_action_slots_circle;
      ImageView slotsCircleIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (slotsCircleIcon == null) {
        break missingId;
      }

      // Checked last, so a layout missing both the mic button and the edit text reports only
      // edit_textview.
      id = R.id.iv_mic_button;
      ImageView micButton = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (micButton == null) {
        break missingId;
      }

      // Argument order must match the constructor; six of the views are ImageView, so swapping two
      // of those still compiles but binds the wrong icons.
      return new LantarenLayoutActionBinding((ConstraintLayout) rootView, editText, coinsIcon,
          gameIcon, giftIcon, optionIcon, slotsIcon, slotsCircleIcon, micButton);
    }
    // Reached only through a break, with id holding the failed constant, for example
    // R.id.iv_action_gift when the gift icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
