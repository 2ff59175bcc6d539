package app.chat.send;

import com.android.billingclient.api.u1b19u1b15u1b19u1b15u1b18_2;

import app.util.ui.ViewIds;

/**
 * Playback callback for a sent video message; it keeps the shared playing flag in step with
 * playback events.
 */
public final class SendVideoCallback extends u1b19u1b15u1b19u1b15u1b18_2 {
  public final SendVideoHolder holder;

  public SendVideoCallback(SendVideoHolder holder) {
    this.holder = holder;


  }

  @Override public void ᬕᬘᬕᬘᬕᬙ() {

  }

  @Override public void ᬙᬕᬘᬕᬙᬙ(Object... objects) {
    ViewIds.getInstance().setPlaying(false);
  }

  @Override public void ᬙᬕᬘᬕᬙᬕ() {
    ViewIds.getInstance().setPlaying(true);
  }

  @Override public void onPrepared() {

    // Prepared in fullscreen leaves the playing flag unchanged.
    if (!holder.videoPlayer.isIfCurrentIsFullscreen()) {
      ViewIds.getInstance().setPlaying(true);
    }
  }
}
