/*
 * Logs a MediaPlayer error with its what and extra codes against the player's current path, then
 * resets the player.
 */
package app.audio;

import android.media.MediaPlayer;

public final class ErrorListener implements MediaPlayer.OnErrorListener {

    public final AudioPlayer instance;

    public ErrorListener(AudioPlayer instance) {
        this.instance = instance;
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        AudioPlayer instance = this.instance;
        instance.logEvent("error", instance.path, String.format("what=%s, extra=%s", what, extra));
        instance.resetPlayer();
        // Returning false means MediaPlayer also calls the completion listener after an error.
        return false;
    }
}
