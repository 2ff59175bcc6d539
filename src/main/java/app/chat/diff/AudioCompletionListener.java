package app.chat.diff;

import android.media.MediaPlayer;

import com.obvovik.app.event.chat.ChatReceiveAudioPlayComplementEvent;

import app.audio.AudioPlayer;
import app.message.ChatMessage;

public final class AudioCompletionListener implements MediaPlayer.OnCompletionListener {
    public final ChatMessage message;

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        ChatMessage chatMessage = this.message;
        AudioPlayer.Holder.instance.stopPlayback();
        new ChatReceiveAudioPlayComplementEvent(chatMessage).post();
    }

    public AudioCompletionListener(ChatMessage chatMessage) {
        this.message = chatMessage;
    }
}
