package app.call.control

import app.fragment.base.AudioRouteTask
import app.call.listener.CallEventListener
import app.chat.handlers.DeferredRunnable
import app.runnable.BindFuidTask
import room.RoomMessage
import app.room.task.SetSizeTask
import app.threadmonitor.TaskExecutor
import com.obvovik.lib_av.proxy.bytedance.BytedanceAVRoomProxy

/**
 * Singleton that relays call events to presenter; some calls go straight through, others are
 * queued on TaskExecutor as runnables holding this relay.
 */
object CallController : CallEventListener {

    /** The one controller; callers reach it as CallController.instance too. */
    @JvmStatic
    val instance: CallController
        get() = this

    @JvmField
    var presenter: CallEventListener? = null
    @JvmField
    var proxy: BytedanceAVRoomProxy? = null

    /** Whether the voice room's RTC channel is joined (set by the room screen's view model). */
    @JvmField
    var joined = false

    fun updateJoinState(joined: Boolean) {
        this.joined = joined
    }

    // Silences or restores both volumes; the presenter is only told when the proxy handled both.
    fun setMute(isMute: Boolean) {
        // Each flag only records whether proxy was set when checked, not whether the volume call
        // worked.
        val playbackSuccess  = proxy != null
        if (proxy != null) {
            // Mute sets volume to 0, unmute restores 100 rather than any earlier level.
            proxy!!.adjustPlaybackVolume(if (isMute) 0 else 100)
        }
        // Proxy is read again, so a proxy cleared after the playback adjust leaves this false and
        // the presenter is not told.
        val mixingSuccess = proxy != null
        if (proxy != null) {
            proxy!!.adjustAudioMixingVolume(if (isMute) 0 else 100)
        }
        if (playbackSuccess && mixingSuccess) {
            // Presenter receives isMute as the enabled flag, so true here means muted.
            presenter?.setEnabled(isMute)
        }
    }

    /**
     * Forwarded on the caller's thread; a null presenter drops the event.
     */
    override fun setEnabled(enable: Boolean) {
        presenter?.setEnabled(enable)
    }

    override fun setLevel(level: Int) {
        presenter?.setLevel(level)
    }

    /**
     * Unlike onStop, start is posted through TaskExecutor, so it may reach the presenter after a
     * later direct call.
     */
    override fun onStart() {
        TaskExecutor.execute { presenter?.onStart() }
    }

    override fun onStop() {
        presenter?.onStop()
    }

    override fun onError(targetUid: String) {
        TaskExecutor.execute { presenter?.onError(targetUid) }
    }

    override fun onMessage(message: RoomMessage) {
        TaskExecutor.execute { presenter?.onMessage(message) }
    }

    override fun onResult(channelId: String, errCode: Int) {
        TaskExecutor.execute(DeferredRunnable(
            this, channelId, errCode))
    }

    override fun onToken(fuid: String) {
        TaskExecutor.execute(BindFuidTask(this, fuid, 5))
    }

    override fun onUsers(indicatorSet: Set<String>) {
        presenter?.onUsers(indicatorSet)
    }

    /** The channel was left: the presenter hears it on the main thread (it ends the call's live data). */
    override fun onReady() {
        TaskExecutor.post { presenter?.onReady() }
    }

    override fun setVisible(visible: Boolean) {
        TaskExecutor.execute(AudioRouteTask(this, visible, 1))
    }

    override fun setActive(active: Boolean) {
        presenter?.setActive(active)
    }

    override fun onProgress(position: Int, duration: Int) {
        TaskExecutor.execute(SetSizeTask(this, position, duration, 1))
    }

    override fun setBusy(busy: Boolean) {
        // Busy state is applied from the task, which reads presenter when it runs, not when
        // queued.
        TaskExecutor.execute(SetBusyTask(this, busy))
    }
}
