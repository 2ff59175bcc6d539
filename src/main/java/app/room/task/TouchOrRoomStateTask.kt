/*
 * Wraps one of two deferred jobs in a single Runnable, chosen by the constructor that built it.
 * The first constructor stores touch data with kind 0, and the second stores a room state change
 * with kind 1. Both reuse the same generic fields, so code, payload, extra and owner mean
 * different things for each kind. run() either forwards the touch arrays to
 * XETouchDispatcher.dispatchTouch, or logs the room state change and then starts call media or
 * hangs up.
 */
package app.room.task

import com.android.billingclient.api.AppLog
import com.galravan.xeengine.xnative.XETouchDispatcher
import com.obvovik.lib_av.AudioStateManager
import com.obvovik.lib_av.log.AVLogClient
import com.obvovik.lib_av.proxy.bytedance.BytedanceCallProxy
import app.analytics.LogEvent
import app.call.control.CallManager
import app.support.UserSession

class TouchOrRoomStateTask : Runnable {
    @JvmField
    val target: Any?
    // Selects the action performed in run()
    @JvmField
    val kind: Int
    @JvmField
    val code: Int
    @JvmField
    val payload: Any?
    @JvmField
    val extra: Any?
    @JvmField
    val owner: Any?

    constructor(
        dispatcher: XETouchDispatcher?,
        action: Int,
        indexes: IntArray?,
        xs: FloatArray?,
        ys: FloatArray?
    ) {
        // Touch layout: code is the action, payload the index array, extra the x coordinates and
        // owner the y coordinates, matching the argument order of dispatchTouch.
        kind = 0
        target = dispatcher
        code = action
        payload = indexes
        extra = xs
        owner = ys
    }

    /**
     * Room layout: target holds uid, payload roomId, code state, extra extraInfo and owner the
     * proxy. run() casts these back without null checks, so a null uid, roomId, extraInfo or proxy
     * makes the cast throw.
     */
    constructor(uid:String?,roomId:String?,state:Int,extraInfo:String?,proxy:BytedanceCallProxy?) {
        kind = 1
        target = uid
        code = state
        payload = roomId
        extra = extraInfo
        owner = proxy
    }

    override fun run() {
        when (kind) {
            0 -> {
                XETouchDispatcher.dispatchTouch(
                    target as XETouchDispatcher?, code, payload as IntArray?,
                    extra as FloatArray?, owner as FloatArray?
                )
            }
            else -> {
                val uid = target as String

                val roomId = payload as String

                val state = code

                val extraInfo = extra as String

                val proxy = owner as BytedanceCallProxy


                val event = LogEvent("onRoomStateChanged")
                event.put("roomId", roomId)
                event.put("uid", uid)
                event.put("state", state)
                event.put("extraInfo", extraInfo)
                AVLogClient.instance.onLogEvent(event)

                // Only state 0 counts as success. Every other state, such as 1 or -1, logs a
                // warning and hangs up the call.
                if (state == 0) {
                    AppLog.info(
                        "call",
                        proxy.logTag,
                        "onRoomStateChanged success, roomId: $roomId, uid: $uid, state: $state, extraInfo: $extraInfo"
                    )
                    proxy.currentRoomId = roomId
                    CallManager.instance.onCallConnecting(uid)
                    proxy.pendingUids.remove(uid)
                    AudioStateManager.updateCurrentAudioState(
                        AudioStateManager.AudioState(
                            "audio_single_ongoing",
                            *arrayOf<Pair<String, Any>>(
                                Pair("channelId", roomId)
                            )
                        )
                    )
                    proxy.videoEngine?.startAudioCapture()
                    proxy.videoEngine?.startVideoCapture()
                } else {
                    AppLog.warn(
                        "call",
                        proxy.logTag,
                        "onRoomStateChanged fail, roomId: $roomId, uid: $uid, state: $state, extraInfo: $extraInfo"
                    )
                    CallManager.hangupCall(CallManager.instance, UserSession.instance.uid!!, "server")
                }
            }
        }
    }
}
