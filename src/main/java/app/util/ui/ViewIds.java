package app.util.ui;

import android.content.Context;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

/**
 * Playback state of the chat's video rows: one instance for the process. The rows' player
 * callbacks mark whether an inline video is playing; stopFullscreen closes a player that is
 * shown full-window.
 */
public final class ViewIds {

    private static final ViewIds instance = new ViewIds();

    private volatile boolean playing;

    public static ViewIds getInstance() {
        return instance;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    /** Leaves the full-window player, if one is shown from this context. */
    public static boolean stopFullscreen(Context context) {
        return GSYVideoManager.backFromWindowFull(context);
    }
}
