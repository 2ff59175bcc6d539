/*
 * Binds the activity_main layout to typed fields. inflate builds the view tree, and bind looks up
 * every required child by id and passes the results to the constructor, which only stores them.
 * Three children (clGetCoin, receptionist and view_unread) are wrapped by their own binding
 * classes' bind methods, so callers reach them as nested bindings rather than raw views. Any
 * required id that cannot be found stops binding with a NullPointerException naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.obvovik.app.feature.view.MainBottomAnimButton;
import com.obvovik.base.view.ViewPagerCompat;
import com.obvovik.heyo.R;
import androidx.viewbinding.ViewBinding;

/**
 * Holds one final reference per exposed view, all set once in the constructor, so a binding stays
 * tied to the tree it was built from.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View beautyTips;

  @NonNull
  public final MainBottomAnimButton bottomButtonLike;

  @NonNull
  public final MainBottomAnimButton bottomButtonMessage;

  @NonNull
  public final MainBottomAnimButton bottomButtonMine;

  @NonNull
  public final MainBottomAnimButton bottomButtonParty;

  @NonNull
  public final MainBottomAnimButton bottomButtonTemp;

  @NonNull
  public final TextView bottomChatNewMessageCount;

  /**
   * This is a nested binding produced by GetCoinBinding.bind on the clGetCoin child, not the child
   * view itself.
   */
  @NonNull
  public final GetCoinBinding clGetCoin;

  @NonNull
  public final ImageView clGetReward;

  @NonNull
  public final ImageView imgExposed;

  @NonNull
  public final ImageView ivPartyEnter;

  @NonNull
  public final ViewPagerCompat mainViewPager;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MainFloatReceptionistGirlBinding receptionist;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final UnreadHintBinding viewUnread;

  public ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull View beautyTips,
      @NonNull MainBottomAnimButton bottomButtonLike,
      @NonNull MainBottomAnimButton bottomButtonMessage,
      @NonNull MainBottomAnimButton bottomButtonMine,
      @NonNull MainBottomAnimButton bottomButtonParty,
      @NonNull MainBottomAnimButton bottomButtonTemp,
      @NonNull TextView bottomChatNewMessageCount, @NonNull GetCoinBinding clGetCoin,
      @NonNull ImageView clGetReward, @NonNull ImageView imgExposed,
      @NonNull ImageView ivPartyEnter, @NonNull ViewPagerCompat mainViewPager,
      @NonNull ProgressBar progressBar, @NonNull MainFloatReceptionistGirlBinding receptionist,
      @NonNull View viewBackground, @NonNull UnreadHintBinding viewUnread) {
    this.rootView = rootView;
    this.beautyTips = beautyTips;
    this.bottomButtonLike = bottomButtonLike;
    this.bottomButtonMessage = bottomButtonMessage;
    this.bottomButtonMine = bottomButtonMine;
    this.bottomButtonParty = bottomButtonParty;
    this.bottomButtonTemp = bottomButtonTemp;
    this.bottomChatNewMessageCount = bottomChatNewMessageCount;
    this.clGetCoin = clGetCoin;
    this.clGetReward = clGetReward;
    this.imgExposed = imgExposed;
    this.ivPartyEnter = ivPartyEnter;
    this.mainViewPager = mainViewPager;
    this.progressBar = progressBar;
    this.receptionist = receptionist;
    this.viewBackground = viewBackground;
    this.viewUnread = viewUnread;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same object that was passed as rootView, which is the layout's top-level
    // FrameLayout.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build layout params from, so the
    // root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout params and the
    // returned view is the inflated root; with true, inflate would return the parent, and bind
    // would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  private static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id.
    int id;
    // The labeled block lets each failed lookup jump to the shared error path after it; id always
    // holds the last id tried, so the error names the first missing view in this order.
    missingId: {
      id = R.id.beautyTips;
      View beautyTips = ViewBindings.findChildViewById(rootView, id);
      if (beautyTips == null) {
        break missingId;
      }

      id = R.id.bottom_button_like;
      MainBottomAnimButton bottomButtonLike = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonLike == null) {
        break missingId;
      }

      id = R.id.bottom_button_message;
      MainBottomAnimButton bottomButtonMessage = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonMessage == null) {
        break missingId;
      }

      id = R.id.bottom_button_mine;
      MainBottomAnimButton bottomButtonMine = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonMine == null) {
        break missingId;
      }

      id = R.id.bottom_button_party;
      MainBottomAnimButton bottomButtonParty = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonParty == null) {
        break missingId;
      }

      id = R.id.bottom_button_temp;
      MainBottomAnimButton bottomButtonTemp = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonTemp == null) {
        break missingId;
      }

      id = R.id.bottom_chat_new_message_count;
      TextView bottomChatNewMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (bottomChatNewMessageCount == null) {
        break missingId;
      }

      // bottom_layout is required, and its absence aborts binding even though the found view goes
      // into no field; the same holds for bottom_match_new_message_count, ll_icons and
      // main_bottom_notice_count.
      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottom_match_new_message_count;
      TextView bottomMatchNewMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (bottomMatchNewMessageCount == null) {
        break missingId;
      }

      id = R.id.clGetCoin;
      View clGetCoin = ViewBindings.findChildViewById(rootView, id);
      if (clGetCoin == null) {
        break missingId;
      }
      // Built as soon as clGetCoin is found, so it runs before the remaining lookups; the nested
      // binding, not the raw view, is what goes into the clGetCoin field.
      GetCoinBinding binding_clGetCoin = GetCoinBinding.bind(clGetCoin);

      id = R.id.clGetReward;
      ImageView clGetReward = ViewBindings.findChildViewById(rootView, id);
      if (clGetReward == null) {
        break missingId;
      }

      id = R.id.imgExposed;
      ImageView imgExposed = ViewBindings.findChildViewById(rootView, id);
      if (imgExposed == null) {
        break missingId;
      }

      id = R.id.iv_party_enter;
      ImageView ivPartyEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivPartyEnter == null) {
        break missingId;
      }

      id = R.id.ll_icons;
      LinearLayout llIcons = ViewBindings.findChildViewById(rootView, id);
      if (llIcons == null) {
        break missingId;
      }

      id = R.id.main_bottom_notice_count;
      TextView mainBottomNoticeCount = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomNoticeCount == null) {
        break missingId;
      }

      id = R.id.main_view_pager;
      ViewPagerCompat mainViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewPager == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.receptionist;
      View receptionist = ViewBindings.findChildViewById(rootView, id);
      if (receptionist == null) {
        break missingId;
      }
      // receptionist likewise becomes a nested MainFloatReceptionistGirlBinding, built in the
      // middle of the lookup sequence.
      MainFloatReceptionistGirlBinding binding_receptionist = MainFloatReceptionistGirlBinding.bind(receptionist);

      id = R.id.view_background;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.view_unread;
      View viewUnread = ViewBindings.findChildViewById(rootView, id);
      if (viewUnread == null) {
        break missingId;
      }
      // view_unread is exposed as an UnreadHintBinding, built only after all earlier lookups
      // succeeded.
      UnreadHintBinding binding_viewUnread = UnreadHintBinding.bind(viewUnread);

      // The cast requires activity_main's root to be a FrameLayout; any other root type fails here
      // with ClassCastException instead of the missing-view error.
      return new ActivityMainBinding((FrameLayout) rootView, beautyTips, bottomButtonLike,
          bottomButtonMessage, bottomButtonMine, bottomButtonParty, bottomButtonTemp,
          bottomChatNewMessageCount, binding_clGetCoin, clGetReward, imgExposed, ivPartyEnter,
          mainViewPager, progressBar, binding_receptionist, viewBackground, binding_viewUnread);
    }
    // For example, if bottom_button_like is absent, id still holds R.id.bottom_button_like;
    // getResourceName returns its full name in package:type/entry form, so the message ends in
    // ":id/bottom_button_like".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
