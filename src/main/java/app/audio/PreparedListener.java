/*
 * Starts playback once asynchronous preparation finishes and logs a prepared event for the path
 * given at play time.
 */
package app.audio;

import android.media.MediaPlayer;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final AudioPlayer instance;
    public final String path;

    public PreparedListener(AudioPlayer instance, String path) {
        this.instance = instance;
        this.path = path;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        AudioPlayer i = this.instance;
        final String p = this.path;
        // Starts the player's current mediaPlayer field, not the mp argument.
        i.mediaPlayer.start();
        i.logEvent("prepared", p, "");
    }
}
