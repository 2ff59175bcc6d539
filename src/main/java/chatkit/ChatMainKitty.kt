package chatkit

import app.audio.TimeFormatter

/**
 * Chat helpers the voice-message row uses (ChatVoicePlayView): a voice clip's length in seconds as
 * minutes and seconds, e.g. 65 -> "01:05" (the same format as the other timers, TimeFormatter.formatTime).
 */
object ChatMainKitty {

    @JvmStatic
    fun getFormatVoiceDuration(seconds: Long): String = TimeFormatter.formatTime(seconds)
}
