/*
 * Inflates the activity_main_heyo layout and gathers its required child views into one immutable
 * holder. The one-argument inflate calls the three-argument one. That one inflates the layout,
 * attaches it if asked, then looks up each child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. The view_unread subtree goes to
 * UnreadHintBinding.bind and is kept as a nested binding. getRoot returns the FrameLayout produced
 * by inflate.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvovik.app.feature.view.MainBottomAnimButton;
import com.obvovik.base.view.ViewPagerCompat;
import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding for activity_main_heyo.xml
 * 使用 FrameLayout 作为根布局
 */
public final class MainActivityBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. inflate casts the inflated root to FrameLayout, so the
   * layout's root element must be a FrameLayout or the cast throws ClassCastException.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final View beautyTips;

  @NonNull
  public final MainBottomAnimButton bottomButtonLike;

  @NonNull
  public final MainBottomAnimButton bottomButtonMessage;

  @NonNull
  public final MainBottomAnimButton bottomButtonMine;

  @NonNull
  public final MainBottomAnimButton bottomButtonTemp;

  @NonNull
  public final TextView bottomChatNewMessageCount;

  @NonNull
  public final TextView mainBottomNoticeCount;

  @NonNull
  public final ViewPagerCompat mainViewPager;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View viewBackground;

  /**
   * Nested binding built from the view with id view_unread; the children of that view are reached
   * through this object rather than through fields here.
   */
  @NonNull
  public final UnreadHintBinding unreadBinding;

  /**
   * Stores the views exactly as passed and performs no lookups or checks, so any caller other than
   * inflate must supply views from the same inflated tree itself.
   */
  public MainActivityBinding(@NonNull FrameLayout root, @NonNull View beautyTips,
      @NonNull MainBottomAnimButton bottomButtonLike,
      @NonNull MainBottomAnimButton bottomButtonMessage,
      @NonNull MainBottomAnimButton bottomButtonMine,
      @NonNull MainBottomAnimButton bottomButtonTemp,
      @NonNull TextView bottomChatNewMessageCount, @NonNull TextView mainBottomNoticeCount,
      @NonNull ViewPagerCompat mainViewPager, @NonNull ProgressBar progressBar,
      @NonNull View viewBackground, @NonNull UnreadHintBinding unreadBinding) {
    this.root = root;
    this.beautyTips = beautyTips;
    this.bottomButtonLike = bottomButtonLike;
    this.bottomButtonMessage = bottomButtonMessage;
    this.bottomButtonMine = bottomButtonMine;
    this.bottomButtonTemp = bottomButtonTemp;
    this.bottomChatNewMessageCount = bottomChatNewMessageCount;
    this.mainBottomNoticeCount = mainBottomNoticeCount;
    this.mainViewPager = mainViewPager;
    this.progressBar = progressBar;
    this.viewBackground = viewBackground;
    this.unreadBinding = unreadBinding;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container until something adds it.
   */
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly. A non-null parent with attachToParent false still lets the inflater build layout
   * params for the root from that parent.
   */
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; attaching is done separately below, so the returned root is
    // the layout's own top view rather than the parent.
    View root = inflater.inflate(R.layout.activity_main_heyo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    FrameLayout rootLayout = (FrameLayout) root;

    // 绑定 beautyTips
    View beautyTips = ViewBindings.findChildViewById(root, R.id.beautyTips);
    // Every lookup follows this pattern: a null result means the id is absent from the layout, and
    // the message comes from getResourceName, such as Missing required view with ID: followed by a
    // name of the form package:id/beautyTips. Checks run top to bottom, so only the first missing
    // id is reported.
    if (beautyTips == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(root.getResources().getResourceName(R.id.beautyTips)));
    }

    // 绑定底部按钮
    MainBottomAnimButton bottomButtonLike =
        (MainBottomAnimButton) ViewBindings.findChildViewById(root, R.id.bottom_button_like);
    if (bottomButtonLike == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(root.getResources().getResourceName(R.id.bottom_button_like)));
    }

    MainBottomAnimButton bottomButtonMessage =
        (MainBottomAnimButton) ViewBindings.findChildViewById(root, R.id.bottom_button_message);
    if (bottomButtonMessage == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(root.getResources().getResourceName(R.id.bottom_button_message)));
    }

    MainBottomAnimButton bottomButtonMine =
        (MainBottomAnimButton) ViewBindings.findChildViewById(root, R.id.bottom_button_mine);
    if (bottomButtonMine == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(root.getResources().getResourceName(R.id.bottom_button_mine)));
    }

    MainBottomAnimButton bottomButtonTemp =
        (MainBottomAnimButton) ViewBindings.findChildViewById(root, R.id.bottom_button_temp);
    if (bottomButtonTemp == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(root.getResources().getResourceName(R.id.bottom_button_temp)));
    }

    // 绑定消息计数
    TextView bottomChatNewMessageCount =
        (TextView) ViewBindings.findChildViewById(root, R.id.bottom_chat_new_message_count);
    if (bottomChatNewMessageCount == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(root.getResources().getResourceName(R.id.bottom_chat_new_message_count)));
    }

    // bottom_layout and bottom_match_new_message_count must be present for inflate to succeed,
    // though only their presence is checked here.
    ConstraintLayout bottomLayout =
        (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.bottom_layout);
    if (bottomLayout == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(root.getResources().getResourceName(R.id.bottom_layout)));
    }

    TextView bottomMatchNewMessageCount =
        (TextView) ViewBindings.findChildViewById(root, R.id.bottom_match_new_message_count);
    if (bottomMatchNewMessageCount == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(root.getResources().getResourceName(R.id.bottom_match_new_message_count)));
    }

    TextView mainBottomNoticeCount =
        (TextView) ViewBindings.findChildViewById(root, R.id.main_bottom_notice_count);
    if (mainBottomNoticeCount == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(root.getResources().getResourceName(R.id.main_bottom_notice_count)));
    }

    // 绑定 ViewPager
    ViewPagerCompat mainViewPager =
        (ViewPagerCompat) ViewBindings.findChildViewById(root, R.id.main_view_pager);
    if (mainViewPager == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(root.getResources().getResourceName(R.id.main_view_pager)));
    }

    // 绑定 ProgressBar
    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, R.id.progress_bar);
    if (progressBar == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(root.getResources().getResourceName(R.id.progress_bar)));
    }

    // 绑定 viewBackground
    View viewBackground = ViewBindings.findChildViewById(root, R.id.view_background);
    if (viewBackground == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(root.getResources().getResourceName(R.id.view_background)));
    }

    // 绑定 viewUnread
    View unreadView = ViewBindings.findChildViewById(root, R.id.view_unread);
    if (unreadView == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(root.getResources().getResourceName(R.id.view_unread)));
    }
    // view_unread has already been found at this point, so UnreadHintBinding.bind never receives
    // null from this method.
    UnreadHintBinding unreadBinding = UnreadHintBinding.bind(unreadView);

    // Reached only when every lookup above succeeded. The argument order must match the
    // constructor's parameters, since several share a type and a swap would still compile.
    return new MainActivityBinding(rootLayout, beautyTips, bottomButtonLike,
        bottomButtonMessage, bottomButtonMine, bottomButtonTemp, bottomChatNewMessageCount,
        mainBottomNoticeCount, mainViewPager, progressBar, viewBackground, unreadBinding);
  }
}
