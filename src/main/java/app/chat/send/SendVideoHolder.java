/*
 * Binds a sent video item to its chat row. createView finds the player and makes one option
 * builder per holder. Each showData call casts the item to CommentItem, attaches long-click
 * handling, then reconfigures and applies the builder, using the item's caption as the video URL
 * along with the item's thumbnail data. When the row leaves the window while its player is
 * fullscreen, fullscreen is stopped.
 */
package app.chat.send;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.obvovik.app.widget.player.MessageVideoPlayer;
import com.obvovik.heyo.R;

import org.jetbrains.annotations.NotNull;

import app.chat.holder.ChatSendStatusViewHolder;
import app.chat.message5.CommentItem;
import app.engine.AppResources;
import app.ui.listener.Constants;
import app.ui.listener.DeleteItemListener;
import app.util.misc.ViewFinder;
import app.util.ui.ViewIds;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;

public final class SendVideoHolder extends ChatSendStatusViewHolder {
  public GSYVideoOptionBuilder videoHelper;
  public MessageVideoPlayer videoPlayer;

  @Override public int getViewType() {
    return R.layout.item_chat_send_video;
  }

  /**
   * createView must have run first, since the player and builder fields are set there. An argument
   * that is not a CommentItem throws ClassCastException.
   */
  @Override public void showData(int position, @NotNull Object object) {
    CommentItem item = (CommentItem) object;
    bindItem(position, item);

    int longClickType = Constants.defaultValue;
    videoPlayer.setOnLongClickListener(DeleteItemListener.INSTANCE);
    ViewFinder.bindLongClick(videoPlayer, item);

    String url = item.getCaption();
    // Every option is set again on each bind because the builder outlives any single item. The new
    // callback receives playback events for this holder.
    videoHelper.setIsTouchWiget(false)
        .setUrl(url)
        .setVideoTitle("")
        .setIsTouchWigetFull(false)
        .setCacheWithPlay(true)
        .setRotateViewAuto(false)
        .setLockLand(false)
        .setPlayTag("\u1b19\u1b15\u1b18\u1b15\u1b19\u1b18")
        .setLooping(false)
        .setShowFullAnimation(true)
        .setNeedLockFull(false)
        .setPlayPosition(mPosition)
        .setNeedShowWifiTip(false)
        .setThumbPlay(true)
        .setBottomProgressBarDrawable(
            AppResources.getDrawable(R.drawable.layer_video_progress))
        .setBottomShowProgressBarDrawable(AppResources.getDrawable(R.drawable.layer_video_progress),
            AppResources.getDrawable(R.drawable.selector_video_thump))
        .setVideoAllCallBack(new SendVideoCallback(SendVideoHolder.this))
        .build(videoPlayer);

    videoPlayer.bindLongClickListeners(item);
    videoPlayer.setDuration(item.getMediaId());
    videoPlayer.setThumbImage(item.getFirstPicture(), item.getImageUrl(), item.getThumbnailUrl());
    videoPlayer.getTitleTextView().setVisibility(View.GONE);
    videoPlayer.getBackButton().setVisibility(View.GONE);
  }

  @NotNull @Override public View createView(@NotNull LayoutInflater inflater,
      @NotNull ViewGroup parent) {
    final View view = super.createView(inflater, parent);
    final CardView cardView = view.findViewById(R.id.chat_message_video_card_layout);
    videoPlayer = view.findViewById(R.id.chat_message_video_player);
    videoHelper = new GSYVideoOptionBuilder();
    return view;
  }

  /**
   * Without this check, a row detached from the window while its player is fullscreen would leave
   * fullscreen running. stopFullscreen is called with the player's own context.
   */
  @Override public void onViewDetachedFromWindow() {
    super.onViewDetachedFromWindow();
    if (videoPlayer.isIfCurrentIsFullscreen()) {
      ViewIds.stopFullscreen(videoPlayer.getContext());
    }
  }
}
