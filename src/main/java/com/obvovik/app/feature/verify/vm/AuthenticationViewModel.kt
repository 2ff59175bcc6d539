/*
 * Uploads a face photo, sends the returned remote URL to the authentication check endpoint and
 * reports the outcome through a LiveData flag. The companion helper and the instance method follow
 * the same path inside launchIOFinally: the upload runs on the IO dispatcher and yields a URL,
 * then an ApiRequest carrying that URL is bridged into the coroutine with suspendCoroutine, so the
 * coroutine waits for the request callback. Only the instance method can add a uid query field.
 */
package com.obvovik.app.feature.verify.vm

import androidx.lifecycle.MutableLiveData
import app.config2.ApiUrls
import com.srain.cube.request.RequestHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.net.request.ApiRequest
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.parser.Feature
import com.srain.cube.request.FailData
import com.srain.cube.request.JsonData
import com.obvovik.app.base.mvvm.BaseViewModel
import com.obvovik.app.event.BaseResponse
import com.obvovik.app.util.extension.launchIOFinally
import com.obvovik.app.util.upload.UploadCategory
import com.obvovik.base.event.NoReceiverJsonEvent
import com.obvovik.base.utils.upload.UploadParam
import org.json.JSONObject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class AuthenticationViewModel : BaseViewModel() {

    /**
     * Receives true when the parsed response is not failed and false when it is. postValue lets
     * the coroutine set it from any thread. It is never set when the upload or the request throws,
     * because the code after the suspension point is skipped.
     */
    val submitRequestLiveData by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * The static helper is callable from Java through JvmStatic and takes the view model
     * explicitly. It never adds a uid field, and otherwise matches the instance method.
     */
    companion object {
        /**
         * 上传照片到阿里云 然后请求认证 - 公共方法
         */
        @JvmStatic
        fun uploadPhotoToAliYunThenRequestAuth(viewModel: AuthenticationViewModel, imagePath: String) =
            viewModel.launchIOFinally(
                {
                    // The request below needs this URL, so the upload must finish first;
                    // withContext suspends until upload returns it.
                    val remoteUrl = withContext(Dispatchers.IO) {
                        UploadParam(
                            imagePath,
                            UploadCategory.AUTH_FACE,
                            "IMAGE", "", 1
                        ).upload()
                    }
                    val apiRequest = ApiRequest(
                        viewModel.requestTag,
                        NoReceiverJsonEvent::class.java
                    )
                    apiRequest.apply {
                        requestData.addQueryData("unverifiedAvatar", remoteUrl)
                        request.setPostEventWhenFail(true)
                        requestData.setRequestUrl(ApiUrls.userAuthCheckV2Url)
                        // The coroutine stays suspended until the handler resumes the continuation
                        // exactly once, either with the parsed event or with the failure
                        // exception. A second resume on the same continuation would throw
                        // IllegalStateException.
                        val nativeResponse = suspendCoroutine<NoReceiverJsonEvent> { continuation ->
                            request.setRequestHandler(object : RequestHandler<NoReceiverJsonEvent, JsonData> {
                                override fun processOriginData(originData: JsonData): NoReceiverJsonEvent {
                                    // unwrap the "data" part of the base response, then parse it as the event type
                                    val data = JSONObject.wrap(
                                        JSON.parseObject(
                                            JSONObject.wrap(originData.rawData).toString(),
                                            BaseResponse::class.java
                                        ).data
                                    ).toString()
                                    // With IgnoreNotMatch, fields in the unwrapped data that have
                                    // no matching property are skipped instead of breaking the
                                    // parse.
                                    return JSON.parseObject(data, NoReceiverJsonEvent::class.java, Feature.IgnoreNotMatch)
                                }

                                override fun onRequestFinish(data: NoReceiverJsonEvent) {
                                    continuation.resume(data)
                                }

                                override fun onRequestFail(failData: FailData) {
                                    // The exception is rethrown at the suspendCoroutine call, so
                                    // the LiveData post below is not reached and the error
                                    // propagates into launchIOFinally.
                                    continuation.resumeWithException(failData.exception)
                                }
                            })
                            // Enqueue runs only after the handler is attached, so the handler is
                            // already in place when a callback arrives.
                            enqueue()
                        }
                        // For example, isFailed == false posts true and isFailed == true posts
                        // false.
                        viewModel.submitRequestLiveData.postValue(!nativeResponse.isFailed)
                    }
                },
                finallyBlock = {

                }
            )
    }

    /**
     * 上传照片到阿里云 然后请求认证
     */
    fun uploadPhotoToAliYunThenRequestAuth(imagePath: String, authBuid: String?) =
        launchIOFinally(
            {
                val remoteUrl = withContext(Dispatchers.IO) {
                    UploadParam(
                        imagePath,
                        UploadCategory.AUTH_FACE,
                        "IMAGE",
                        "",
                        1
                    ).upload()
                }
                val apiRequest = ApiRequest(requestTag, NoReceiverJsonEvent::class.java)
                apiRequest.apply {
                    requestData.addQueryData("unverifiedAvatar", remoteUrl)
                    // Null, empty or whitespace-only ids such as "  " are left out, and the
                    // request then carries only the avatar URL.
                    if (!authBuid.isNullOrBlank()) {
                        requestData.addQueryData("uid", authBuid)
                    }
                    request.setPostEventWhenFail(true)
                    requestData.setRequestUrl(ApiUrls.userAuthCheckV2Url)
                    val nativeResponse = suspendCoroutine<NoReceiverJsonEvent> { continuation ->
                        request.setRequestHandler(object : RequestHandler<NoReceiverJsonEvent, JsonData> {
                            // The raw response is parsed as BaseResponse, and only its data part
                            // is serialised again and turned into the event.
                            override fun processOriginData(originData: JsonData): NoReceiverJsonEvent {
                                // unwrap the "data" part of the base response, then parse it as the event type
                                val data = JSONObject.wrap(
                                    JSON.parseObject(
                                        JSONObject.wrap(originData.rawData).toString(),
                                        BaseResponse::class.java
                                    ).data
                                ).toString()
                                return JSON.parseObject(data, NoReceiverJsonEvent::class.java, Feature.IgnoreNotMatch)
                            }

                            override fun onRequestFinish(data: NoReceiverJsonEvent) {
                                continuation.resume(data)
                            }

                            // A failed request rethrows its exception from the suspension point,
                            // so submitRequestLiveData is left unchanged.
                            override fun onRequestFail(failData: FailData) {
                                continuation.resumeWithException(failData.exception)
                            }
                        })
                        enqueue()
                    }
                    // This is reached only after onRequestFinish has resumed the coroutine with
                    // the parsed event.
                    submitRequestLiveData.postValue(!nativeResponse.isFailed)
                }
            },
            finallyBlock = {

            }
        )

}
