/*
 * Binds a received video message to its chat row. createView looks up the avatar and player views
 * and makes one option builder per holder. Each showData call then casts the item to
 * PictureMessage, reconfigures that same builder with the message's URL, thumbnail and styling,
 * and applies it to the player. It also attaches long-click handling to both the player and the
 * avatar. createView has to run before showData, because showData dereferences the fields that
 * createView sets.
 */
package app.chat.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.obvovik.app.view.UserAvatarDraweeView;
import com.obvovik.app.widget.player.MessageVideoPlayer;
import com.obvovik.heyo.R;

import org.jetbrains.annotations.NotNull;

import app.chat.holder.ChatReceiveSendHolder;
import app.chat.message.PictureMessage;
import app.engine.AppResources;
import app.ui.listener.DeleteProfileListener;
import app.ui.listener.ListenerHolder;
import app.util.misc.ViewFinder;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;

public final class ReceiveVideoHolder extends ChatReceiveSendHolder {
  /**
   * This play tag is shared by every received-video row, since it is a static constant. Together
   * with the adapter position, it lets the player library tell which row owns the current
   * playback.
   */
  public static final String TAG = PictureMessage.class.getSimpleName();
  public UserAvatarDraweeView avatarView3;
  public MessageVideoPlayer videoPlayer;
  public GSYVideoOptionBuilder videoHelper;

  @Override public int getViewType() {
    return R.layout.item_chat_receive_video;
  }

  /**
   * The object must be a PictureMessage, and any other type throws ClassCastException here.
   */
  @Override public void showData(int position, @NotNull Object object) {
    PictureMessage message = (PictureMessage) object;
    bindData(position, message);

    String url = message.getPictureUrl();

    // The builder is reused across binds, so every option is set again each time and nothing
    // carries over from the previous item. build then applies the options to this row's player,
    // and the new callback ties playback events back to this holder.
    videoHelper.setIsTouchWiget(false)
        .setUrl(url)
        .setVideoTitle("")
        .setIsTouchWigetFull(false)
        .setCacheWithPlay(true)
        .setRotateViewAuto(false)
        .setLockLand(false)
        .setPlayTag(TAG)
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
        .setVideoAllCallBack(new ReceiveVideoCallback(ReceiveVideoHolder.this))
        .build(videoPlayer);

    videoPlayer.bindLongClickHandlers(message);
    videoPlayer.setDuration(message.getPictureWidth());
    videoPlayer.setThumbImage(message.getPicture(),
        message.getPictureHeight(),
        message.getPictureType());

    videoPlayer.getTitleTextView().setVisibility(View.GONE);
    videoPlayer.getBackButton().setVisibility(View.GONE);

    videoPlayer.setOnLongClickListener(DeleteProfileListener.INSTANCE);
    ViewFinder.bindLongClick(videoPlayer, message);

    avatarView3.setOnLongClickListener(ListenerHolder.deleteListener);
    ViewFinder.bindLongClick(avatarView3, message);
  }

  @NotNull @Override public View createView(@NotNull LayoutInflater inflater,
      @NotNull ViewGroup parent) {
    final View view = super.createView(inflater, parent);
    avatarView3 = view.findViewById(R.id.chat_message_avatar);
    final CardView cardView = view.findViewById(R.id.chat_message_video_card_layout);
    videoPlayer = view.findViewById(R.id.chat_message_video_player);
     videoHelper = new GSYVideoOptionBuilder();
    return view;
  }
}
