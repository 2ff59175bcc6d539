/*
 * Relays call-signalling events from the RTC layer to two receivers, a replaceable screen-level
 * listener and an application-wide lifecycle listener, and drives a ByteDance RTC proxy to dial,
 * answer, refuse and control media. Most events reach only the screen listener and are dropped
 * when it is null, while a few always reach the application listener. bytedanceCallProxy must be
 * assigned before createProxy copies it into mProxy. All proxy-driving methods read mProxy, so
 * createProxy must run first. release clears the listener and the created flag, so the next
 * respondCall builds the proxy again.
 */
package app.call.control

import android.text.TextUtils
import android.view.ViewGroup
import app.analytics.LogEvent
import app.engine.AppResources
import com.srain.cube.cache.DiskCacheUtils
import app.call.listener.CallControl
import app.call.listener.CallSignalListener
import app.call.model.CallMessage
import app.functional.ResultCallback
import app.rtc.CallSuccessCallback
import app.rtc.RtsMessenger
import app.threadmonitor.TaskExecutor
import com.android.billingclient.api.AnalyticsLogger
import com.obvovik.lib_av.AudioStateManager
import com.obvovik.lib_av.datamodel.CallParams
import com.obvovik.lib_av.log.AVLogClient
import com.obvovik.lib_av.proxy.bytedance.BytedanceCallProxy
import java.io.File

class CallManager : CallSignalListener {

    var listener: CallControl? = null
    /**
     * lateinit, so any event routed here before assignment throws
     * UninitializedPropertyAccessException, for example onCallFailed while listener is null.
     */
    lateinit var applicationCallLifecycleListener: CallControl

    lateinit var bytedanceCallProxy: BytedanceCallProxy
    /**
     * Assigned only in createProxy, from bytedanceCallProxy; call, respondCall, the media setters
     * and the companion hangupCall all read it.
     */
    lateinit var mProxy: BytedanceCallProxy
    /**
     * Set true by createProxy and false by release; respondCall checks it to create the proxy
     * lazily.
     */
    var callManagerCreated = false

    init {
        // Resolves the cache locations used for call data
        AppResources.getContext().cacheDir.path
        val separator = File.separator
        // 1024 * 1024.toLong() multiplies an Int by a Long, giving the Long 1,048,576.
        val callCacheDir: File = DiskCacheUtils.getCacheRootDir(AppResources.getContext(),
            "call-cache", 1024 * 1024.toLong()
        ).dir
    }
    override fun handleMessage(message: CallMessage) {
        AnalyticsLogger.log("call ==>CallManager", "onMessageReceive() message=%s", message)
        // The listener is read when the task runs on the executor, not when the message arrives,
        // so a release in between drops the message.
        app.threadmonitor.TaskExecutor.execute { listener?.handleMessage(message) }
    }

    override fun onCallFailed(fuid: String, errorType: String) {
        AnalyticsLogger.logError("call ==>CallManager", "onCallFailed() errorType=%s", errorType)
        // Delivered to exactly one receiver: the screen listener if set, otherwise the application
        // listener.
        if(this.listener!=null){
            this.listener?.onCallFailed(fuid,errorType)
        }else{
            this.applicationCallLifecycleListener.onCallFailed(fuid,errorType)
        }
    }

    override fun onCallCanceled(callParams: CallParams) {
        AnalyticsLogger.log("call ==>CallManager", "onCallCanceled() params=%s", callParams)
        // The application listener is notified first, then the screen listener if one is set.
        this.applicationCallLifecycleListener.onCallCanceled(callParams)
        this.listener?.onCallCanceled(callParams)
    }
    override fun cancelCall() {
        this.applicationCallLifecycleListener.cancelCall()
    }
    override fun startCall(fromUserId: String, params: CallParams, runnable: Runnable?) {
        AnalyticsLogger.log("call ==>CallManager", "onReceiveCall() fromUserId=%s,params=%s", fromUserId, params)
        // The runnable runs synchronously before forwarding, and null is passed on so it is not
        // run a second time.
        runnable?.run()
        this.applicationCallLifecycleListener.startCall(fromUserId, params, null)
    }

    override fun dialCall(params: CallParams, responseType: String, responseCallId: Int) {
        AnalyticsLogger.log("call ==>CallManager", "onRespondCall() responseType=%s", responseType)
        // The screen listener, if any, hears the response first; the application listener is
        // always notified after it.
        this.listener?.run {
            dialCall(params,responseType,responseCallId)
        }
        this.applicationCallLifecycleListener.dialCall(params,responseType,responseCallId)
    }

    /**
     * Plain forward to the screen listener; nothing happens when it is null.
     */
    override fun setCallStatus(callStatus: Int) {
        this.listener?.setCallStatus(callStatus)
    }

    override fun setDuration(duration: Long) {
        this.listener?.setDuration(duration)
    }

    override fun setRingState(fuid: String, isActive: Boolean) {
        this.listener?.setRingState(fuid,isActive)
    }

    override fun logout() {
        listener?.logout()
    }

    override fun hangupCall(fuid: String, hangupType: String) {
        AnalyticsLogger.log("call ==>CallManager", "onCallDisconnected() fuid=%s, hangupType=%s", fuid, hangupType)
        this.listener?.hangupCall(fuid, hangupType)
    }

    override fun onRemoteUser(fuid: String) {
        AnalyticsLogger.log("call ==>CallManager", "onRemoteVideoReceived() fuid=%s", fuid)
        (listener as? CallSignalListener)?.onRemoteUser(fuid)
    }

    override fun onRemoteStatus(fuid: String, audio: Boolean) {
        if(this.listener is CallSignalListener){
            (this.listener as? CallSignalListener)?.onRemoteStatus(fuid,audio)
        }
    }

    override fun setMuted(isMuted: Boolean) {
        this.listener?.setMuted(isMuted)
    }

    override fun setSpeaker(isHeaderPhone: Boolean) {
        this.listener?.setSpeaker(isHeaderPhone)
    }

    override fun onCallConnected(fuid: String) {
        AnalyticsLogger.log("call ==>CallManager", "onCallConnected() fuid=%s", fuid)
        this.listener?.onCallConnected(fuid)
    }

    override fun onConnected() {
        this.listener?.onConnected()
    }

    override fun onCallConnecting(fuid: String) {
        AnalyticsLogger.log("call ==>CallManager", "onCallConnecting() fuid=%s", fuid)
        this.listener?.onCallConnecting(fuid)
    }

    override fun onCallResponded(fuid: String, responseType: String, responseCallId: Int) {
        AnalyticsLogger.log("call ==>CallManager", "onCallResponded() responseType=%s", responseType)
        this.listener?.onCallResponded(fuid,responseType,responseCallId)
    }

    override fun onLocalVideoFailure() {
        AnalyticsLogger.logErrorMessage("call ==>CallManager", "onLocalVideoFailure()")
        (this.listener as? CallSignalListener)?.onLocalVideoFailure()
    }
    override fun updateVideo(inRoom: Boolean, uid: String) {
        this.listener?.updateVideo(inRoom, uid)
    }

    fun call(params: CallParams, cb: ResultCallback<Boolean>?) {
        AnalyticsLogger.log("call ==>CallManager", "call() CallParams=%s", params)
        // Runs only when the engine exists; otherwise no signal is sent and cb is never invoked.
        // The caller joins the channel with fromUser's token and uid. CallSuccessCallback is then
        // stored under the returned message id so the proxy can match the reply.
        mProxy.videoEngine?.run {
            val msgId = RtsMessenger.tryCall(this, params)
            mProxy.joinChannel(params.channelId, params.fromUser.token, params.fromUser.uid)
            val callback = CallSuccessCallback(cb, mProxy, params)
            mProxy.messageCallbacks[msgId] = callback
        }
    }

    fun release(z: Boolean) {
        // mProxy stays assigned, but later listener-only events are dropped until createProxy sets
        // a new listener.
        this.listener = null
        mProxy.onDestroy2(z)
        this.callManagerCreated = false
    }

    fun respondCall(serviceMode: Int?, fuid: String?, responseType: String) {
        if (!this.callManagerCreated) {
            // A proxy created here has a null screen listener, so afterwards only events routed to
            // the application listener are handled.
            createProxy(serviceMode, null, "CallManager")
        }
        val bytedanceProxy = mProxy
        // Runs before the parameter lookup for fuid.
        bytedanceProxy.checkEngine()

        var params = bytedanceProxy.getCallParams(fuid)

        val event = LogEvent("callResponse")
        event.put("rtcType", "bytedance")
        event.put("fuid", fuid)
        event.put("responseType", responseType)
        AVLogClient.instance.onLogEvent(event)

        AnalyticsLogger.log("call", bytedanceProxy.logTag,
            "response, fuid: $fuid, responseType: $responseType")


        // Any responseType other than "accept" is treated as a refusal.
        if (TextUtils.equals(responseType, "accept")) {
            val callParams = bytedanceProxy.getCallParams(fuid)

            // With no stored parameters for fuid, nothing is sent and no channel is joined.
            if (callParams != null) {
                bytedanceProxy.videoEngine?.run {
                    RtsMessenger.acceptCall(this, callParams)
                    // The callee joins the call's room, as the caller does when dialling (call()).
                    bytedanceProxy.joinChannel(callParams.channelId, callParams.toUser.token, callParams.toUser.uid)
                }
            }
        } else {
            params = bytedanceProxy.getCallParams(fuid)

            if (params != null) {
                // Only "busy_line" keeps its own reason; "refuse" and any other value, such as
                // "timeout", become "normal".
                val reason = when (responseType) {
                    "busy_line" -> "busy_line"
                    "refuse" -> "normal"
                    else -> "normal"
                }
                bytedanceProxy.videoEngine?.run {
                    RtsMessenger.refuseCall(this, reason, params)
                }
            }
        }
    }

    fun enableLocalVideo(enable: Boolean) {
        // This and the following media setters need createProxy to have run, since they read
        // mProxy.
        mProxy.enableLocalVideoCapture(enable)
    }

    fun setMicMuted(z: Boolean) {
        mProxy.setMute(z)
    }

    fun setupLocalVideo(container: ViewGroup) {
        mProxy.setupLocalVideoForCustomSource(container)
    }

    fun setSpeakerOn(speakerOn: Boolean?) {
        mProxy.setSpeakerOn(speakerOn)
    }

    fun setupRemoteVideo(container: ViewGroup, fuid: String) {
        mProxy.setupRemoteVideoForCustomSource(container, fuid)
    }

    fun createProxy(serviceMode: Int?, listener: CallControl?, from: String) {
        val callManagerCreate = LogEvent("callManagerCreate")
        callManagerCreate.put("from", from)
        AVLogClient.instance.onLogEvent(callManagerCreate)

        // Both service modes are served by the ByteDance proxy
        if (serviceMode == 3) {
            AnalyticsLogger.logMessage("call ==>CallManager", "create bytedance RTC proxy, from: $from")
            mProxy = this.bytedanceCallProxy
        } else {
            AnalyticsLogger.logMessage("call ==>CallManager", "create agora RTC proxy, from: $from")
            mProxy = this.bytedanceCallProxy
        }

        mProxy.setCallType(from)
        // Replaces any earlier listener, including with null.
        this.listener = listener
        this.callManagerCreated = true
    }

    companion object {
        @JvmField
        val instance = CallManager()

        @JvmStatic
        fun hangupCall(cm: CallManager, fuid: String, hangupType: String) {
            // A "server" hangup, or any hangup while an audio channel is ongoing, ends the call
            // with hangUp2. Otherwise the call is cancelled, so "user" with no ongoing channel
            // calls cancelCall2(fuid). No listener is notified here.
            if ("server" == hangupType) {
                cm.mProxy.hangUp2(fuid, hangupType)
            } else if (AudioStateManager.hasOngoingChannel()) {
                cm.mProxy.hangUp2(fuid, hangupType)
            } else {
                cm.mProxy.cancelCall2(fuid)
            }
        }
    }
}
