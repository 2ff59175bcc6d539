/*
 * Broadcast receiver that pauses or resumes a video-match keep-alive loop as the screen turns off
 * or on. It first hands each broadcast to Sensors Data push tracking. It then reads the listener's
 * keepAliveThread, which may be null, and acts only when one is present; any other broadcast
 * action is ignored.
 */
package app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.activity.AppForeground
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.obvovik.app.feature.fate.listener.VideoMatchOnCheckedChangeListener

class VideoMatchScreenReceiver(val matchListener: VideoMatchOnCheckedChangeListener) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
        // Screen off drops pending keep-alive messages; screen on restarts keep-alive when in foreground and checked.
        if ("android.intent.action.SCREEN_OFF" == intent.action) {
            matchListener.keepAliveThread?.apply {
                // A null token makes the Handler drop every pending callback and message it holds.
                handler.value.removeCallbacksAndMessages(null)
            }
        } else if ("android.intent.action.SCREEN_ON" == intent.action && AppForeground.instance.isForeground && matchListener.checked) {
            matchListener.keepAliveThread?.requestKeepAlive()
        }

    }
}
