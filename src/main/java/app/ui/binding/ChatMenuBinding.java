/*
 * Inflates the chat menu dialog layout and exposes as typed fields its root, a translate switch
 * container, several row layouts, the alpha text views for the menu actions and two divider views.
 * The two-argument inflate builds the tree and can attach it to a parent. It then resolves each
 * child by id in a fixed order and only afterwards calls the constructor. The first child that
 * cannot be found stops resolution and raises a NullPointerException naming its resource, so any
 * binding it returns has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.obvovik.heyo.R;

/**
 * All fields are final and assigned once in the constructor, so a binding keeps pointing at the
 * views of the tree it was built from. Inflating again yields a new binding with new views.
 */
public final class ChatMenuBinding implements ViewBinding {
  /**
   * The top-level view of the inflated layout, also returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTranslateSwitch;

  @NonNull
  public final LinearLayout linChatting;

  @NonNull
  public final LinearLayout linCustomQuickReplyFunc;

  @NonNull
  public final LinearLayout linNickname;

  @NonNull
  public final LinearLayout linSwitchSysRecommend;

  @NonNull
  public final QMUIAlphaTextView tvCancel;

  @NonNull
  public final QMUIAlphaTextView tvChatRoundNum;

  @NonNull
  public final QMUIAlphaTextView tvCustomQuickReplyFunc;

  @NonNull
  public final QMUIAlphaTextView tvNickname;

  @NonNull
  public final QMUIAlphaTextView tvReport;

  @NonNull
  public final QMUIAlphaTextView tvSetHisLanguage;

  @NonNull
  public final QMUIAlphaTextView tvSetMyLanguage;

  @NonNull
  public final QMUIAlphaTextView tvSwitchSysRecommend;

  @NonNull
  public final QMUIAlphaTextView tvTranslate;

  /**
   * vLine and vLineTranslate are typed as plain View, so the layout may use any view class for
   * them and inflate needs no cast.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLineTranslate;

  public ChatMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTranslateSwitch, @NonNull LinearLayout linChatting,
      @NonNull LinearLayout linCustomQuickReplyFunc, @NonNull LinearLayout linNickname,
      @NonNull LinearLayout linSwitchSysRecommend, @NonNull QMUIAlphaTextView tvCancel,
      @NonNull QMUIAlphaTextView tvChatRoundNum, @NonNull QMUIAlphaTextView tvCustomQuickReplyFunc,
      @NonNull QMUIAlphaTextView tvNickname, @NonNull QMUIAlphaTextView tvReport,
      @NonNull QMUIAlphaTextView tvSetHisLanguage, @NonNull QMUIAlphaTextView tvSetMyLanguage,
      @NonNull QMUIAlphaTextView tvSwitchSysRecommend, @NonNull QMUIAlphaTextView tvTranslate,
      @NonNull View vLine, @NonNull View vLineTranslate) {
    this.rootView = rootView;
    this.clTranslateSwitch = clTranslateSwitch;
    this.linChatting = linChatting;
    this.linCustomQuickReplyFunc = linCustomQuickReplyFunc;
    this.linNickname = linNickname;
    this.linSwitchSysRecommend = linSwitchSysRecommend;
    this.tvCancel = tvCancel;
    this.tvChatRoundNum = tvChatRoundNum;
    this.tvCustomQuickReplyFunc = tvCustomQuickReplyFunc;
    this.tvNickname = tvNickname;
    this.tvReport = tvReport;
    this.tvSetHisLanguage = tvSetHisLanguage;
    this.tvSetMyLanguage = tvSetMyLanguage;
    this.tvSwitchSysRecommend = tvSwitchSysRecommend;
    this.tvTranslate = tvTranslate;
    this.vLine = vLine;
    this.vLineTranslate = vLineTranslate;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMenuBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The false flag tells the inflater not to attach, while parent still supplies layout params.
    // The addView below does the attaching and needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_chat_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // The labeled block gives every failed lookup one shared exit. A break skips the return and
    // falls through to the throw, with id still set to the view that was not found.
    missingId: {
      // The order of the lookups decides which id is reported when several are missing: the
      // earliest in this sequence is named.
      id = R.id.clTranslateSwitch;
      // findChildViewById searches the root's children and returns null for an absent id. If the
      // view exists but has a different class, the cast throws a ClassCastException instead.
      ConstraintLayout clTranslateSwitch = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (clTranslateSwitch == null) {
        break missingId;
      }

      id = R.id.linAction;
      QMUIAlphaLinearLayout linAction = (QMUIAlphaLinearLayout) ViewBindings.findChildViewById(root, id);
      if (linAction == null) {
        break missingId;
      }

      id = R.id.linChatting;
      LinearLayout linChatting = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (linChatting == null) {
        break missingId;
      }

      id = R.id.linCustomQuickReplyFunc;
      LinearLayout linCustomQuickReplyFunc = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (linCustomQuickReplyFunc == null) {
        break missingId;
      }

      id = R.id.linNickname;
      LinearLayout linNickname = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (linNickname == null) {
        break missingId;
      }

      id = R.id.linSetHisLanguage;
      LinearLayout linSetHisLanguage = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (linSetHisLanguage == null) {
        break missingId;
      }

      id = R.id.linSetMyLanguage;
      LinearLayout linSetMyLanguage = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (linSetMyLanguage == null) {
        break missingId;
      }

      id = R.id.linSwitchSysRecommend;
      LinearLayout linSwitchSysRecommend = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (linSwitchSysRecommend == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      QMUIAlphaTextView tvCancel = (QMUIAlphaTextView) ViewBindings.findChildViewById(root, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvChatRoundNum;
      QMUIAlphaTextView tvChatRoundNum = (QMUIAlphaTextView) ViewBindings.findChildViewById(root, id);
      if (tvChatRoundNum == null) {
        break missingId;
      }

      id = R.id.tvCustomQuickReplyFunc;
      QMUIAlphaTextView tvCustomQuickReplyFunc =
          (QMUIAlphaTextView) ViewBindings.findChildViewById(root, id);
      if (tvCustomQuickReplyFunc == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      QMUIAlphaTextView tvNickname = (QMUIAlphaTextView) ViewBindings.findChildViewById(root, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvReport;
      QMUIAlphaTextView tvReport = (QMUIAlphaTextView) ViewBindings.findChildViewById(root, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tvSetHisLanguage;
      QMUIAlphaTextView tvSetHisLanguage = (QMUIAlphaTextView) ViewBindings.findChildViewById(root, id);
      if (tvSetHisLanguage == null) {
        break missingId;
      }

      id = R.id.tvSetMyLanguage;
      QMUIAlphaTextView tvSetMyLanguage = (QMUIAlphaTextView) ViewBindings.findChildViewById(root, id);
      if (tvSetMyLanguage == null) {
        break missingId;
      }

      id = R.id.tvSwitchSysRecommend;
      QMUIAlphaTextView tvSwitchSysRecommend = (QMUIAlphaTextView) ViewBindings.findChildViewById(root, id);
      if (tvSwitchSysRecommend == null) {
        break missingId;
      }

      id = R.id.tvTranslate;
      QMUIAlphaTextView tvTranslate = (QMUIAlphaTextView) ViewBindings.findChildViewById(root, id);
      if (tvTranslate == null) {
        break missingId;
      }

      id = R.id.vLine;
      // There is no cast here because the field type is View, so only presence is checked.
      View vLine = ViewBindings.findChildViewById(root, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vLineTranslate;
      View vLineTranslate = ViewBindings.findChildViewById(root, id);
      if (vLineTranslate == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the top-level element of the layout must be a
      // LinearLayout or a subclass. Otherwise a ClassCastException is thrown even after all
      // lookups have succeeded.
      return new ChatMenuBinding((LinearLayout) root, clTranslateSwitch, linChatting,
          linCustomQuickReplyFunc, linNickname, linSwitchSysRecommend, tvCancel, tvChatRoundNum,
          tvCustomQuickReplyFunc, tvNickname, tvReport, tvSetHisLanguage, tvSetMyLanguage,
          tvSwitchSysRecommend, tvTranslate, vLine, vLineTranslate);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, a layout
    // without tvReport yields a message ending in id/tvReport.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
