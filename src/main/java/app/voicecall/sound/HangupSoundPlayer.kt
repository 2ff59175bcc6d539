package app.voicecall.sound

import android.media.MediaPlayer
import app.engine.AppResources
import com.obvovik.heyo.R

/**
 * The call screens' sounds: [mediaPlayer] is the shared looping ringtone player the voice call
 * creates, stops and releases itself; [playWithCompletion] plays the hang-up tone once and then
 * runs the given action (the call screen finishing).
 */
class HangupSoundPlayer {

    /** Whether the ringtone is playing now. */
    val isPlaying: Boolean
        get() = mediaPlayer?.isPlaying == true

    fun playWithCompletion(onComplete: Runnable) {
        val player = try {
            MediaPlayer.create(AppResources.getContext(), R.raw.av_call_hangup)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // Without a player (resource not loadable) the action runs at once.
        if (player == null) {
            onComplete.run()
            return
        }
        player.setOnCompletionListener {
            it.release()
            onComplete.run()
        }
        player.start()
    }

    companion object {
        @JvmField
        val instance = HangupSoundPlayer()

        /** The ringtone player of the call being set up (null when none). */
        @JvmField
        var mediaPlayer: MediaPlayer? = null
    }
}
