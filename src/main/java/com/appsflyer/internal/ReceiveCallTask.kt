package com.appsflyer.internal

import app.activity.AppForeground
import app.engine.AppEngine
import app.engine.AppResources
import app.functional.EventHandler
import com.obvovik.app.feature.videocall.util.VideoCallNotificationUtils
import com.obvovik.app.feature.voicecall.listener.CallLifecycleListener
import com.obvovik.app.feature.voicecall.util.VoiceCallNotificationUtils
import com.obvovik.app.constants.from.PageFrom
import com.obvovik.app.router.Router
import com.obvovik.lib_av.datamodel.CallParams

/**
 * The incoming-call step (kind 3): CallLifecycleListener.processReceiveCallParams runs it once the
 * caller's user info is loaded. In the foreground the call screen opens at once; in the background
 * the call notification is shown and the call waits in the listener's currentParams until the app
 * comes back (CallLifecycleListener.onAppStart). The callback hears (opened now, app in
 * foreground).
 */
class ReceiveCallTask(
    @JvmField val params: CallParams,
    @JvmField val listener: CallLifecycleListener,
    @JvmField val callback: EventHandler<Pair<Boolean, Boolean>>?,
    @JvmField val kind: Int
) : Runnable {

    override fun run() {
        val foreground = AppForeground.instance.isForeground()
        if (foreground) {
            val context = AppEngine.getInstance().activity ?: AppResources.getContext()
            // The call screens end at once without a from value; where an incoming call comes from is not known.
            Router.getInstance().startAudioCall(context, params, PageFrom.UNKNOWN.value, false)
        } else {
            listener.currentParams = params
            AppForeground.instance.addLifecycleListener(listener)
            if (params.type == CallParams.VOICE_CALL) {
                VoiceCallNotificationUtils.getInstance().showCallNotification(params, false, true)
            } else {
                VideoCallNotificationUtils.instance.showCallNotification(params, false, true)
            }
        }
        callback?.onEvent(Pair(foreground, foreground))
    }
}
