/*
 * Sends a third-party login request to the overseas third-party login URL. sendVendorLogin gathers
 * the device and tracking identifiers into one parameter map. It attaches that map three ways: as
 * query data, as post data and as a JSON body. The inline handler logs each outcome as a
 * login_status event tagged with the vendor type and flushes it at once. On success, the data
 * object becomes a VendorLoginEvent.
 */
package app.login.request

import com.srain.cube.request.RequestHandler
import account.AccountState
import app.completeprofile.tags.BundleHelper
import app.config2.ApiUrls
import devprefs.DevPreferences
import callback.RequestCallback2
import app.util.AnalyticsManager
import com.adjust.sdk.Adjust
import com.alibaba.fastjson.JSON
import com.srain.cube.request.FailData
import com.srain.cube.request.JsonData
import com.obvovik.app.event.login.VendorLoginEvent
import com.obvovik.base.net.request.JsonEventRequest

object VendorLoginRequester {

    fun sendVendorLogin(
        requestTag: Any,
        thirdPartyId: String?,
        token: String?,
        type: String,
        needBind: Boolean,
        unionUserLogin: Boolean
    ) {
        // Logged-in users send the stored random device id, which falls back to the analytics
        // device id when none is saved.
        var deviceId = AnalyticsManager.getInstance().deviceId
        if (AccountState.isLoggedIn()) {
            deviceId = DevPreferences.get().getString(
                "key_random_device_id",
                AnalyticsManager.getInstance().deviceId
            )
        }
        // The Adjust id is read only when a tracker exists; otherwise an empty string is sent.
        val adjustId =
            if (AnalyticsManager.getInstance().tracker == null) "" else Adjust.getAdid()
        val anonymousId = AnalyticsManager.getInstance().anonymousId2
        // This map, including ids that may be null, feeds the query, the post data and the JSON
        // body below.
        val emailMap = mapOf(
            Pair("thirdPartyId", thirdPartyId),
            Pair("token", token),
            Pair("type", type),
            Pair("deviceId", deviceId),
            Pair("adjustId", adjustId),
            Pair("anonymousId", anonymousId),
            Pair("unionUserLogin", unionUserLogin)
        )
        val request = JsonEventRequest(
            requestTag,
            VendorLoginEvent::class.java
        )
        val data = request.requestData
        data.setRequestUrl(ApiUrls.overseasThirdPartyLoginUrl)
        data.addQueryData(emailMap)
        data.addPostData(emailMap)
        data.setRequestBody(
            "application/json; charset=utf-8",
            JSON.toJSONString(emailMap)
        )
        request.setRequestHandler(object : RequestHandler<VendorLoginEvent, JsonData> {
            override fun processOriginData(originData: JsonData): VendorLoginEvent {
                val dataJson = originData.optJson("data")
                val code = originData.optString("code")
                AnalyticsManager.getInstance().logEvent(
                    "login_status", BundleHelper.createBundle(
                        "login_type", type,
                        "login_result", code
                    )
                )
                AnalyticsManager.getInstance().flushEvents()
                // type and needBind come from the caller's arguments and are captured by this
                // handler.
                return VendorLoginEvent(requestTag, dataJson!!, needBind, type)
            }

            override fun onRequestFinish(vendorLoginEvent: VendorLoginEvent?) {
            }

            override fun onRequestFail(failData: FailData) {
                // The exception's text stands in for the response code as the logged result.
                val code = failData.exception.toString()
                AnalyticsManager.getInstance().logEvent(
                    "login_status", BundleHelper.createBundle(
                        "login_type", type,
                        "login_result", code
                    )
                )
                AnalyticsManager.getInstance().flushEvents()
            }
        })
        // This asks the request to post its event on failure as well, since the handler's own
        // failure callback only logs.
        request.setPostEventWhenFail(true)
        request.enqueue()
    }
}
