/*
 * Builds and enqueues two call-signalling network requests: a hangup report sent as post data, and
 * an order-status check sent as query data. Each method sets the URL, adds its fields, then
 * enqueues the request, whose result is tied to HangupEvent or CheckOrderStatusEvent. The object
 * keeps no state between calls.
 */
package call.signal

import app.config2.ApiUrls
import com.android.billingclient.api.RequestBundleHelper
import com.obvovik.app.event.coin.CheckOrderStatusEvent
import com.obvovik.app.event.voicecall.HangupEvent
import com.obvovik.base.net.request.JsonEventRequest

object CallSignalRequests {

    val instance: CallSignalRequests
        get() = this

    fun hangupCall(anotherUid: String?, typeForLog: String?, callSuccess: Boolean, channelId: String?) {
        // A new tag object is made for each hangup request.
        val job = Any()
        val request = JsonEventRequest(job, HangupEvent::class.java)
        val requestData = request.requestData
        requestData.requestUrl = ApiUrls.hangupUrl
        requestData.addPostData("anotherUid", anotherUid)
        requestData.addPostData("typeForLog", typeForLog)
        requestData.addPostData("callSuccess", callSuccess)
        requestData.addPostData("channelId", channelId)
        request.enqueue()
    }

    fun checkOrderStatus(requestTag: Any, to_uid: String?, type: String, channel_id: String?) {
        val job = RequestBundleHelper.checkedRequest(requestTag, "requestTag", type, "type", requestTag, CheckOrderStatusEvent::class.java)
        val requestData = job.requestData
        requestData.requestUrl = ApiUrls.checkOrderStatusUrl
        // The key names differ from the parameter names: to_uid is sent as otherUid and channel_id
        // as channelId.
        requestData.addQueryData("otherUid", to_uid)
        requestData.addQueryData("channelId", channel_id)
        requestData.addQueryData("type", type)
        job.enqueue()
    }

}
