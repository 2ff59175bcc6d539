/*
 * Keeps a shared recruit info value and sends three network requests. The suspend call runs on the
 * IO dispatcher and turns a callback-based request into a coroutine result. Its handler's
 * processOriginData unwraps the response's data field and parses it into the request's response
 * class. onRequestFinish then resumes the coroutine with that value, and onRequestFail resumes it
 * with the failure's exception. The other two calls return right after enqueueing, so their
 * results arrive outside the call.
 */
package com.obvovik.app.feature.alvorix.data

import callback.RequestCallback2
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.parser.Feature
import com.srain.cube.request.FailData
import com.srain.cube.request.JsonData
import com.obvovik.app.event.BaseResponse
import com.obvovik.app.event.alvorix.GetUserLabelsEvent
import com.obvovik.app.event.alvorix.GetUserPhotoEvent
import com.obvovik.app.feature.alvorix.entity.RecruitInfoEntity
import com.obvovik.base.net.request.JsonEventRequest
import app.config2.ApiUrls
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import org.json.JSONObject
import app.net.request.ApiRequest
import app.support.UserSession

object AlvoRixData {

@JvmField
var recruitInfo: RecruitInfoEntity? = null

suspend fun useAiInfoPkg(id: String): Boolean = withContext(Dispatchers.IO) {
    val request = ApiRequest.create(Boolean::class.javaObjectType)
    val requestData = request.requestData
    requestData.setRequestUrl(ApiUrls.infoPackageUseInfoUrl)
    requestData.addQueryData("id", id)
    // The coroutine stays suspended until one of the handler's callbacks resumes it. The request
    // is enqueued inside this block, so the continuation already exists when a callback fires.
    suspendCoroutine {
        request.request.setRequestHandler(object : RequestCallback2 {
            override fun onRequestFinish(any: Any?) {
                // The parsed value is passed on as is, without a type check
                @Suppress("UNCHECKED_CAST")
                (it as Continuation<Any?>).resume(any)
            }

            override fun onRequestFail(failData: FailData) {
                // The caller of useAiInfoPkg receives this exception, thrown from its suspension
                // point.
                it.resumeWithException(failData.exception)
            }

            override fun processOriginData(data: Any?): Any? {
                val jsonData = data as JsonData
                // Unwrap the response's data field, then parse it into the request's response class
                return JSON.parseObject(
                    JSONObject.wrap(jsonData.rawData).toString(), BaseResponse::class.java
                ).data.let {
                    val wrap = JSONObject.wrap(it)
                    val toString = wrap.toString()
                    // The non-null assertion throws if the request has no response class set.
                    val responseClass = request.responseClass!!
                    // IgnoreNotMatch lets parsing skip JSON fields the target class does not
                    // declare.
                    JSON.parseObject(toString, responseClass, Feature.IgnoreNotMatch)
                }
            }
        } as com.srain.cube.request.RequestHandler<Boolean, JsonData>)
        request.enqueue()
    }
}

fun getUserPhotos(requestTag: Any) {
    val request = JsonEventRequest(requestTag, GetUserPhotoEvent::class.java)
    val requestData = request.getRequestData()
    requestData.setRequestUrl(ApiUrls.getUserPhotosUrl)
    // The uid is read from the session when the call is made, not when the request completes.
    requestData.addQueryData("uid", UserSession.instance.uid)
    request.enqueue()
}

fun getUserTabs(requestTag: Any) {
    val request = JsonEventRequest(requestTag, GetUserLabelsEvent::class.java)
    val requestData = request.getRequestData()
    requestData.setRequestUrl(ApiUrls.getUserTabsUrl)
    requestData.addQueryData("uid", UserSession.instance.uid)
    request.enqueue()
}
}
