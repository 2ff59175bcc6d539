/*
 * Adapts a request-finish handler to a ResultCallback: a finished request passes its event to
 * onSuccess, and a failure goes to onError with the failure's exception or, when that is null, a
 * new RuntimeException.
 */
package app.verify.selfresearch

import app.functional.ResultCallback
import com.srain.cube.request.RequestFinishHandler
import com.srain.cube.request.FailData
import com.obvovik.app.event.verify.SelfResearchRealVerifyEvent

class SelfResearchVerifyCallback(
    private val onResult: ResultCallback<SelfResearchRealVerifyEvent>
) : RequestFinishHandler<SelfResearchRealVerifyEvent> {

    override fun onRequestFinish(data: SelfResearchRealVerifyEvent) {
        onResult.onSuccess(data)
    }

    override fun onRequestFail(failData: FailData) {
        onResult.onError(failData.exception ?: RuntimeException("self-research verify request failed"))
    }
}
