/*
 * Applies user config from a finished request and announces it, while a null result, missing JSON
 * or a failed request changes nothing.
 */
package app.adapter

import com.srain.cube.request.FailData
import com.obvovik.app.event.user.UserConfigUpdateEvent
import com.obvovik.app.feature.user.model.UserExtra
import com.obvovik.base.event.NoReceiverJsonEvent
import com.srain.cube.request.RequestFinishHandler

class UserConfigRequestCallback : RequestFinishHandler<NoReceiverJsonEvent> {

  override fun onRequestFinish(result: NoReceiverJsonEvent?) {
    val event: NoReceiverJsonEvent = result ?: return
    val jsonData = event.jsonData
    if (jsonData != null) {
      // Config is applied before the events are posted, so receivers read the updated values.
      UserExtra.instance.applyConfig(jsonData)
      UserConfigUpdateEvent().post()
      event.post()
    }
  }

  override fun onRequestFail(failData: FailData) {
  }
}
