package app.chat.item;

import com.android.billingclient.api.u1b19u1b15u1b19u1b15u1b18_2;

import app.util.ui.ViewIds;

/**
 * Playback callback for a received video message; clears the shared playing flag on one event and
 * sets it on another.
 */
public final class ReceiveVideoCallback extends u1b19u1b15u1b19u1b15u1b18_2 {
    public final ReceiveVideoHolder holder;

    public ReceiveVideoCallback(ReceiveVideoHolder holder) {
        this.holder = holder;
    }

    @Override
    public void ᬕᬘᬕᬘᬕᬙ() {

    }

    @Override
    public void ᬙᬕᬘᬕᬙᬙ(Object... objects) {
        ViewIds.getInstance().setPlaying(false);
    }

    @Override
    public void ᬙᬕᬘᬕᬙᬕ() {
        ViewIds.getInstance().setPlaying(true);
    }

    @Override
    public void onPrepared() {
        // A fullscreen player does not set the playing flag when prepared; only the inline player
        // does.
        if (!holder.videoPlayer.isIfCurrentIsFullscreen()) {
            ViewIds.getInstance().setPlaying(true);
        }
    }
}
