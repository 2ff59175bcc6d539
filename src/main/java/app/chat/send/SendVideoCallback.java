/*
 * Mirrors playback events of one sent-video row into the playing flag of the shared ViewIds
 * singleton: completion clears the flag, leaving fullscreen sets it, and preparation sets it only
 * outside fullscreen.
 */
package app.chat.send;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import app.util.ui.ViewIds;

public final class SendVideoCallback extends GSYSampleCallBack {
  public final SendVideoHolder holder;

  public SendVideoCallback(SendVideoHolder holder) {
    this.holder = holder;


  }

  @Override public void onEnterFullscreen() {

  }

  @Override public void onAutoComplete(Object... objects) {
    ViewIds.getInstance().setPlaying(false);
  }

  @Override public void onQuitFullscreen() {
    ViewIds.getInstance().setPlaying(true);
  }

  @Override public void onPrepared() {

    if (!holder.videoPlayer.isIfCurrentIsFullscreen()) {
      ViewIds.getInstance().setPlaying(true);
    }
  }
}
