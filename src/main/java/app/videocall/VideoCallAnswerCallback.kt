/*
 * Handles the result of answering a call from a DummyVideoCallDialog. Both outcomes track a
 * video_match_receive click event, with a result of fail or success, and log under
 * video-call-dummy. On success it starts the call screen through Router and closes the dialog. On
 * failure it hides the loading state and closes the dialog unless the message mentions
 * insufficient coins.
 */
package app.videocall

import app.audio.AnalyticsEvent
import app.audio.AnalyticsTracker
import app.functional.ResultCallback
import com.android.billingclient.api.AppLog
import com.obvovik.app.constants.from.PageFrom
import com.obvovik.app.router.Router
import com.obvovik.heyo.feature.videocall.DummyVideoCallDialog
import com.obvovik.lib_av.datamodel.CallParams

class VideoCallAnswerCallback(@JvmField val dialog: DummyVideoCallDialog) : ResultCallback<CallParams> {
    override fun onError(throwable: Throwable) {
        val event: AnalyticsEvent = AnalyticsTracker.create("video_match_receive")
        event.putString("btn_type", "click")
        event.putString("result", "fail")
        event.track()
        // A null message does not count as a coin shortage, so the dialog is then dismissed.
        val hasNoEnoughCoins = throwable.message?.contains("Insufficient coins") ?: false
        AppLog.w("video-call-dummy", "answer error: " + throwable.message)
        dialog.dismissLoading()
        if(!hasNoEnoughCoins) {
            dialog.dismiss()
        }
    }

    override fun onSuccess(value: CallParams) {
        val params = value as CallParams
        val event: AnalyticsEvent = AnalyticsTracker.create("video_match_receive")
        event.putString("btn_type", "click")
        event.putString("result", "success")
        event.track()
        AppLog.w("video-call-dummy", "answer success: " + params.toJson())
        Router.instance.startCallWithFlags(dialog.requireActivity(), params, PageFrom.VIDEO_CALL_DUMMY.value, true, false)
        dialog.dismissLoading()
        dialog.dismiss()
    }
}
