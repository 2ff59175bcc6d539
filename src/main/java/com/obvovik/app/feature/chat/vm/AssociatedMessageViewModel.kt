/*
 * Loads the current user's union accounts into accountListLiveData. requestUnionUserList shows
 * loading, posts an empty JSON body to the union-user list URL and suspends until the request
 * handler resumes it. It then publishes the parsed event's list, and dismisses loading in the
 * second block given to launchIOFinally.
 */
package com.obvovik.app.feature.chat.vm

import androidx.lifecycle.MutableLiveData
import app.config2.ApiUrls
import app.net.request.ApiRequest
import com.alibaba.fastjson.JSON
import com.obvovik.app.base.mvvm.BaseViewModel
import com.obvovik.app.event.user.UnionUserJsonEvent
import com.obvovik.app.util.extension.launchIOFinally
import com.srain.cube.request.JsonData
import com.srain.cube.request.RequestHandler
import kotlin.coroutines.suspendCoroutine

/**
 * The associated-message screen's model: the accounts of the current user's union
 * (list-union-user-v2), requested as AccountManageViewModel does.
 */
class AssociatedMessageViewModel : BaseViewModel() {
    val accountListLiveData: MutableLiveData<List<UnionUserJsonEvent.AccountEntity>> by lazy {
        MutableLiveData()
    }

    fun requestUnionUserList() = launchIOFinally({
        showLoading()
        // The empty map serves both as the post data and, serialized by fastjson to "{}", as the
        // JSON body.
        val requestMap = mapOf<String, Any>()
        val apiRequest = ApiRequest(requestTag, UnionUserJsonEvent::class.java).apply {
            this.requestData.addPostData(requestMap)
        }
        apiRequest.requestData.setRequestBody("application/json; charset=utf-8",
                JSON.toJSONString(requestMap))
        apiRequest.requestData.setRequestUrl(ApiUrls.listUnionUserV2Url)
        // The closure resumes with the parsed UnionUserJsonEvent, or with the request's failure.
        val unionEvent = suspendCoroutine<Any?> { continuation ->
            apiRequest.request.setRequestHandler(
                AssociatedMessageViewModelRequestUnionUserListClosure1x1(apiRequest, continuation)
                        as RequestHandler<UnionUserJsonEvent, JsonData>
            )
            // The handler is set before enqueue, so a response always finds the continuation to
            // resume.
            apiRequest.enqueue()
        }
        accountListLiveData.value = (unionEvent as UnionUserJsonEvent).list
    }, {
        // Passed as launchIOFinally's second block; it pairs with showLoading above.
        dismissLoading()
    })
}
