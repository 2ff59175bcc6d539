/*
 * Wraps a caller's completion listener for AudioPlayer. It forwards the completion first, then
 * clears the player's playing flag and logs a complete event for the path captured when playback
 * began.
 */
package app.audio;

import android.media.MediaPlayer;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final AudioPlayer audioPlayer;
    public final MediaPlayer.OnCompletionListener listener;
    public final String path;

    public CompletionListener(AudioPlayer audioPlayer, MediaPlayer.OnCompletionListener listener, String path) {
        this.audioPlayer = audioPlayer;
        this.listener = listener;
        this.path = path;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        AudioPlayer i = this.audioPlayer;
        MediaPlayer.OnCompletionListener l = this.listener;
        final String p = this.path;
        // A null listener is allowed; the player state is updated either way.
        if (l != null) {
            l.onCompletion(mp);
        }
        i.playing = false;
        i.logEvent("complete", p, "");
    }
}
