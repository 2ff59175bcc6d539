/*
 * Handles a click on the incoming-call dialog. When the current user's MMKV store holds no
 * non-blank incoming-call entry, it replaces the head of the shared audio state queue with the
 * call parameters as JSON and posts an event carrying the confirm callback. Every click is
 * reported to the analytics helper.
 */
package app.call.dialog

import android.content.DialogInterface
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.tencent.mmkv.MMKV
import com.obvovik.lib_av.AudioStateManager
import com.obvovik.lib_av.ExitFamilyScreenActivityEvent
import com.obvovik.lib_av.datamodel.CallParams
import kotlinx.coroutines.CoroutineScope
import app.support.UserSession

class IncomingCallClickListener(
    val host: CoroutineScope,
    val callParams: CallParams,
    val onConfirm: Runnable,
) : DialogInterface.OnClickListener {

    override fun onClick(i: DialogInterface?, which: Int) {
        val params = callParams
        val callback = onConfirm
        // Without a valid token no store is opened, so the entry reads as null and the queue
        // update below still runs.
        val mmkv = if (UserSession.instance.isTokenValid) {
            MMKV.mmkvWithID(UserSession.instance.uid)
        } else {
            null
        }
        val incomingCall = mmkv?.getString("key_incoming_call", "")
        // 判断连接状态，存在连接不展示
        val valid = incomingCall != null && incomingCall.isNotBlank()
        if (!valid) {
            AudioStateManager.queue.poll()
            AudioStateManager.queue.offer(AudioStateManager.AudioState(params.toJson()))
            ExitFamilyScreenActivityEvent(callback).post()
        }
        SensorsDataAutoTrackHelper.trackDialog(i, which)
    }

}
