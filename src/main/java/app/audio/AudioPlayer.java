/*
 * Plays one audio source at a time through a single reusable MediaPlayer, shared app-wide through
 * Holder.instance. play resets the player, requests transient audio focus, wires the prepared,
 * completion and error listeners, then prepares asynchronously; PreparedListener starts the sound
 * once preparation ends. Each stage is reported as an audio-stream log event, and release frees
 * the MediaPlayer until the next init builds a new one.
 */
package app.audio;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;

import com.obvovik.app.log.AppLogClient;

import app.analytics.LogEvent;
import app.engine.AppResources;
import app.tasks.AudioFocusListener;

public final class AudioPlayer {

    public MediaPlayer mediaPlayer = null;
    public AudioManager audioManager = null;
    public boolean playing = false;
    public String path = null;

    public AudioPlayer() {
        init();
    }

    /**
     * Acts only while the player is actually playing, and leaves path set.
     */
    public final void stopPlayback() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            playing = false;
            mediaPlayer.stop();
        }
    }

    public final void resetPlayer() {
        path = null;
        playing = false;
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        }
    }

    /**
     * Returns true as soon as asynchronous preparation is queued, before any sound starts. Any
     * exception from the focus request through prepareAsync is logged and resets the player, which
     * clears playing, so the method then returns false.
     */
    public final boolean play(String p, MediaPlayer.OnCompletionListener onCompletionListener) {
        init();
        logEvent("start", p, "");
        try {
            audioManager.requestAudioFocus(AudioFocusListener.instance, AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(p);
            mediaPlayer.setOnPreparedListener(new PreparedListener(this, p));
            mediaPlayer.setOnCompletionListener(new CompletionListener(this, onCompletionListener, p));
            mediaPlayer.setOnErrorListener(new ErrorListener(this));
            mediaPlayer.prepareAsync();

            // update status
            playing = true;
            path = p;
        } catch (Exception e) {
            logEvent("error", p, Log.getStackTraceString(e));
            resetPlayer();
            e.printStackTrace();
        }
        return playing;
    }

    /**
     * After this the MediaPlayer is null; the next play calls init, which creates a new one, while
     * audioManager is kept.
     */
    public final void release() {
        path = null;
        playing = false;
        audioManager.abandonAudioFocus(AudioFocusListener.instance);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            this.mediaPlayer = null;
        }
    }

    public final void logEvent(final String status, final String path, final String detail) {
        final LogEvent event = new LogEvent("audio-stream");
        event.put("status", status);
        event.put("path", path);
        event.put("detail", detail);
        AppLogClient.Companion.getInstance().onLogEvent(event);
    }

    /**
     * Runs from the constructor and from every play, so each new source starts from a reset player
     * with no path.
     */
    public final void init() {
        resetPlayer();
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        if (audioManager == null) {
            audioManager = (AudioManager) AppResources.getAppContext().getSystemService(Context.AUDIO_SERVICE);
        }
    }

    public static final class Holder {
        public static AudioPlayer instance = new AudioPlayer();
    }
}
