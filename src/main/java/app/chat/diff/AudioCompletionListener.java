/*
 * Runs when a received voice clip finishes: it stops the shared audio player and then posts an
 * event carrying that clip's message, so other code can react to playback ending.
 */
package app.chat.diff;

import android.media.MediaPlayer;

import com.obvovik.app.event.chat.ChatReceiveAudioPlayComplementEvent;

import app.audio.AudioPlayer;
import message.AppMessage;

public final class AudioCompletionListener implements MediaPlayer.OnCompletionListener {
    public final AppMessage message;

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        AppMessage chatMessage = this.message;
        AudioPlayer.Holder.instance.stopPlayback();
        new ChatReceiveAudioPlayComplementEvent(chatMessage).post();
    }

    public AudioCompletionListener(AppMessage chatMessage) {
        this.message = chatMessage;
    }
}
