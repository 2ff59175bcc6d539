/*
 * Toggles voice-clip playback from a chat bubble. A tap on the clip that is already playing stops
 * it; otherwise the tapped clip starts and its view runs a timer for the given duration. The
 * single shared instance remembers the view it last started, and that view is reset at the start
 * of every call. Received clips get a listener that posts an event on completion, while other
 * clips only stop the player.
 */
package app.chat.diff;

import android.text.TextUtils;

import com.obvovik.app.view.text.ChatVoicePlayView;

import app.audio.AudioPlayer;
import message.AppMessage;
import app.threadmonitor.TaskExecutor;
import conversation.message.ChatMessageHandler;

public final class VoicePlayController {
    public static final VoicePlayController instance;
    /**
     * View of the clip started last; it is reset on the next call to play even when the same clip
     * is tapped again, and it is not cleared when playback stops.
     */
    public ChatVoicePlayView playView;

    static {
        instance = new VoicePlayController();
    }

    public final void play(AppMessage chatMessage, String path, int duration, ChatVoicePlayView chatVoicePlayView, boolean received) {
        if (this.playView != null) {
            this.playView.reset();
        }
        AudioPlayer audioPlayer = AudioPlayer.Holder.instance;
        // Tapping the clip that is currently playing stops it
        boolean playing = !TextUtils.isEmpty(audioPlayer.path)
                && TextUtils.equals(path, audioPlayer.path)
                && audioPlayer.playing;
        if (playing) {
            AudioPlayer.Holder.instance.stopPlayback();
        } else if (received) {
            this.playView = chatVoicePlayView;
            // When the player fails to start, the view is reset and its timer is not started.
            if (AudioPlayer.Holder.instance.play(path, new AudioCompletionListener(chatMessage))) {
                chatVoicePlayView.startTime(duration);
            } else {
                chatVoicePlayView.reset();
            }
            // A received clip that is still new is then stored off the main thread and shown as no
            // longer new, after playback was started.
            if (chatMessage.isNewTip()) {
                TaskExecutor.execute(() -> ChatMessageHandler.instance.onMessageUpdated2(chatMessage));
            }
        } else {
            this.playView = chatVoicePlayView;
            if (AudioPlayer.Holder.instance.play(path, StopOnCompletionListener.INSTANCE)) {
                chatVoicePlayView.startTime(duration);
            } else {
                chatVoicePlayView.reset();
            }
        }
    }
}
