package app.adapter

import com.srain.cube.request.FailData
import com.obvovik.app.event.user.UserConfigUpdateEvent
import com.obvovik.app.feature.user.model.UserExtra
import com.obvovik.base.event.NoReceiverJsonEvent
import request.RequestCallback

class UserConfigRequestCallback : RequestCallback {

  override fun onRequestFinish(result: Any?) {
    // A null result returns early; a result of another type throws ClassCastException.
    val event: NoReceiverJsonEvent = result as NoReceiverJsonEvent? ?: return
    val jsonData = event.jsonData
    // The config is applied before UserConfigUpdateEvent is posted, so listeners see the new
    // values.
    if (jsonData != null) {
      UserExtra.preference.applyConfig(jsonData)
      UserConfigUpdateEvent().post()
      event.post()
    }
  }

  override fun onRequestFail(failData: FailData) {
  }
}
