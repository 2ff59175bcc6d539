package app.login.request

import com.srain.cube.request.RequestHandler
import callback.RequestCallback2
import com.srain.cube.request.FailData
import com.srain.cube.request.JsonData
import com.obvovik.app.event.login.RemoveRelatedAccountEvent

class RemoveAccountCallback(val what: Any, val accountId: String) :
    RequestHandler<RemoveRelatedAccountEvent, JsonData> {
    /**
     * Failure posts the same event as success, so listeners cannot tell the two apart from this
     * callback.
     */
    override fun onRequestFail(failData: FailData) {
        RemoveRelatedAccountEvent(what, accountId).post()
    }

    override fun processOriginData(originData: JsonData): RemoveRelatedAccountEvent {
        return RemoveRelatedAccountEvent(what, accountId)
    }

    /**
     * A null result posts nothing here.
     */
    override fun onRequestFinish(removeRelatedAccountEvent: RemoveRelatedAccountEvent?) {
        removeRelatedAccountEvent?.post()
    }

}
