/*
 * Mirrors playback events of one received-video row into the playing flag of the shared ViewIds
 * singleton, keeping its row's holder so it can read the player's fullscreen state.
 */
package app.chat.item;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import app.util.ui.ViewIds;

public final class ReceiveVideoCallback extends GSYSampleCallBack {
    public final ReceiveVideoHolder holder;

    public ReceiveVideoCallback(ReceiveVideoHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onEnterFullscreen() {

    }

    @Override
    public void onAutoComplete(Object... objects) {
        ViewIds.getInstance().setPlaying(false);
    }

    @Override
    public void onQuitFullscreen() {
        ViewIds.getInstance().setPlaying(true);
    }

    @Override
    public void onPrepared() {
        // Preparing while fullscreen leaves the flag unchanged, and leaving fullscreen sets it
        // later instead.
        if (!holder.videoPlayer.isIfCurrentIsFullscreen()) {
            ViewIds.getInstance().setPlaying(true);
        }
    }
}
