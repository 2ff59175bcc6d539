/*
 * Loads the user's union account list from the server and publishes it through
 * accountListLiveData. requestUnionUserList runs on a coroutine and shows loading first. It builds
 * an ApiRequest with an empty JSON body and waits on the request callback through
 * suspendCoroutine. The callback's processOriginData unwraps the BaseResponse envelope into a
 * UnionUserJsonEvent. Its list is then posted, and the second block passed to launchIOFinally
 * calls dismissLoading.
 */
package com.obvovik.app.feature.setting.vm

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.parser.Feature
import com.srain.cube.request.FailData
import com.srain.cube.request.JsonData
import com.obvovik.app.base.mvvm.BaseViewModel
import app.config2.ApiUrls
import com.obvovik.app.event.BaseResponse
import com.obvovik.app.event.user.UnionUserJsonEvent
import callback.RequestCallback2
import app.net.request.ApiRequest
import com.obvovik.app.util.extension.launchIOFinally
import org.json.JSONObject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 *@package com.obvovik.app.feature.setting.vm
 */
class AccountManageViewModel : BaseViewModel() {
    val accountListLiveData: MutableLiveData<List<UnionUserJsonEvent.AccountEntity>> by lazy {
        MutableLiveData()
    }

    fun requestUnionUserList() = launchIOFinally({
        showLoading()
        // Empty map, so both the post data and the JSON body carry no fields; fastjson serialises
        // it as "{}".
        val requestMap = mapOf<String, Any>()
        val apiRequest = ApiRequest(requestTag, UnionUserJsonEvent::class.java).apply {
            this.requestData.addPostData(requestMap)
        }
        val postData = JSON.toJSONString(requestMap)
        apiRequest.requestData.setRequestBody("application/json; charset=utf-8",
                postData)
        apiRequest.requestData.setRequestUrl(ApiUrls.listUnionUserV2Url)
        // Suspends until the request reports back: a finish resumes with the parsed object, and a
        // failure throws the FailData exception here, so the live data is not updated.
        val unionEvent = suspendCoroutine<Any?> { continuation ->
            apiRequest.request.setRequestHandler(object : RequestCallback2 {

                override fun onRequestFail(failData: FailData) {
                    continuation.resumeWithException(failData.exception)
                }

                // Converts the raw JSON to a BaseResponse and takes its data field back to a
                // string. It then parses that string into responseClass, dropping fields that do
                // not match.
                override fun processOriginData(data: Any?): Any {
                    data as JsonData
                    // 将接口数据转换成 BaseResponse<T>对象
                    val baseResponse = JSON.parseObject(
                            JSONObject.wrap(data.rawData).toString(),
                            BaseResponse::class.java)
                    // 从BaseResponse<T>中将数据对象转换成String
                    val dataJson = JSONObject.wrap(baseResponse.data).toString()
                    return JSON.parseObject(dataJson,
                            apiRequest.responseClass,
                            Feature.IgnoreNotMatch)
                }

                override fun onRequestFinish(data: Any?) {
                    continuation.resume(data)
                }
            } as com.srain.cube.request.RequestHandler<UnionUserJsonEvent, JsonData>)
            // Enqueued only after the handler is set, so no callback can arrive before it is
            // registered.
            apiRequest.enqueue()
        }
        // The cast relies on processOriginData having returned a UnionUserJsonEvent as the finish
        // value.
        accountListLiveData.value = (unionEvent as UnionUserJsonEvent).list
    }, {
        dismissLoading()
    })
}
