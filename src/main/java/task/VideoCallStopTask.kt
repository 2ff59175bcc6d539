package task

import com.obvovik.app.feature.videocall.util.VideoCallNotificationUtils

/**
 * The video call's counterpart of app.tasks.VoiceCallStopTask: posted when the call screen ends, it
 * takes the call notification down. Stateless, so the one Runnable can be posted repeatedly.
 */
@JvmField
val updateTimeStatement: Runnable = Runnable {
    VideoCallNotificationUtils.instance.cancelNotification()
}
