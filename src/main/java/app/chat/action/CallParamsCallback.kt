/*
 * Receives call parameters and, on success, starts a call from the presenter's activity with the
 * request's fromType; errors are dropped, so no call starts and nothing is reported.
 */
package app.chat.action

import app.chat.intent.ChatIntentModel
import app.functional.ResultCallback
import com.obvovik.app.feature.chat.presenter.ChatPresenter
import com.obvovik.app.router.Router
import com.obvovik.lib_av.datamodel.CallParams

class CallParamsCallback(private val presenter: ChatPresenter, private val request: ChatIntentModel) : ResultCallback<CallParams> {

    override fun onSuccess(result: CallParams) {
        Router.instance.startCallWithFlags(presenter.activity, result, request.fromType, true, false)
    }

    override fun onError(e: Throwable) {
        // Failures are ignored.
    }
}
