package com.obvovik.app.feature.lantaren.viewmodel

import com.srain.cube.request.JsonData
import app.config2.ApiUrls
import app.util2.JsonRequestCallback
import app.net.request.ApiRequest
import app.call.control.CallController
import kotlin.coroutines.suspendCoroutine

suspend fun refreshRtcToken(roomId: String) {
    val request = ApiRequest.create(JsonData::class.java)
    request.requestData.setRequestUrl(ApiUrls.roomWithTokenUrl)
    request.requestData.addPostData("roomId", roomId)
    // Suspends until the request callback resumes this coroutine with the response body or with
    // the request failure.
    val body = suspendCoroutine<JsonData?> {
        request.request.setRequestHandler(JsonRequestCallback(it))
        request.enqueue()
    }
    // A null or non-JsonData body fails here with a cast exception.
    val jsonData = body as JsonData
    val token = jsonData.optString("agoraToken")
    // An empty token throws to the caller. If no RTC room proxy is set, a non-empty token is
    // dropped without error.
    if (token.isNotEmpty()) {

        CallController.instance.proxy?.renewToken2(
            token
        )
    } else {
        throw Exception("Token is empty")
    }

}
