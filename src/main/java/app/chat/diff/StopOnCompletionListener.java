/*
 * A completion callback that only stops the shared audio player when a clip ends, posting no
 * event; the one stateless instance is reused for every such clip.
 */
package app.chat.diff;

import android.media.MediaPlayer;

import app.audio.AudioPlayer;

public final class StopOnCompletionListener implements MediaPlayer.OnCompletionListener {
    public static final StopOnCompletionListener INSTANCE = new StopOnCompletionListener();

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        AudioPlayer.Holder.instance.stopPlayback();
    }
}
