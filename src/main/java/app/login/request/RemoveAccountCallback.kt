package app.login.request

import com.srain.cube.request.RequestHandler
import callback.RequestCallback2
import com.srain.cube.request.FailData
import com.srain.cube.request.JsonData
import com.obvovik.app.event.login.RemoveRelatedAccountEvent

class RemoveAccountCallback(val what: Any, val accountId: String) :
    RequestHandler<RemoveRelatedAccountEvent, JsonData> {
    /**
     * Failure posts the same event marked failed with its FailData, so listeners still hear of the
     * request's end and can tell the two apart.
     */
    override fun onRequestFail(failData: FailData) {
        RemoveRelatedAccountEvent(what, accountId).fail(failData).post()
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
