/*
 * Fetches the info-package list over the network and publishes its items to observers.
 * getAiInfoPkg launches a coroutine and turns the callback-based ApiRequest into a suspending call
 * with suspendCoroutine. Before a result reaches onRequestFinish, processOriginData unwraps the
 * BaseResponse envelope. The parsed items are then written to aiInfoPkgList.
 */
package com.obvovik.app.feature.alvorix.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.config2.ApiUrls
import callback.RequestCallback2
import app.net.request.ApiRequest
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.parser.Feature
import com.srain.cube.request.FailData
import com.srain.cube.request.JsonData
import com.srain.cube.request.RequestHandler
import com.obvovik.app.base.mvvm.BaseViewModel
import com.obvovik.app.event.BaseResponse
import com.obvovik.app.feature.alvorix.entity.AiInfoPkg
import com.obvovik.app.feature.alvorix.entity.AiInfoPkgs
import com.obvovik.app.util.extension.launchIOWithHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class AiPhotoAlbumViewModel : BaseViewModel() {

    /**
     * Holds the most recent item list, or an empty list when the response or its items are null.
     */
    val aiInfoPkgList = MutableLiveData<List<AiInfoPkg>>()

    private val extraLiveData = MutableLiveData<Any>()

    fun getAiInfoPkg() {
        viewModelScope.launchIOWithHandler {
            val model = withContext(Dispatchers.IO) {
                // The coroutine stays suspended until onRequestFinish or onRequestFail resumes it.
                suspendCoroutine<AiInfoPkgs?> { it ->
                    val creator = ApiRequest.create(AiInfoPkgs::class.java).also { request ->
                        ApiUrls.infoPackageGetPageUrl?.let { url -> request.setUrl(url) }
                    }
                    // The cast gives the anonymous callback the typed handler signature that
                    // setRequestHandler expects.
                    creator.request.setRequestHandler((object : RequestCallback2 {

                        override fun onRequestFinish(data: Any?) {
                            it.resume(data as AiInfoPkgs?)
                        }

                        override fun onRequestFail(failData: FailData) {
                            // The exception is thrown at the suspension point, so the assignment
                            // to aiInfoPkgList is skipped and the list keeps its previous value.
                            it.resumeWithException(failData.exception)
                        }

                        // Unwraps the BaseResponse envelope and parses its data payload.
                        override fun processOriginData(originData: Any): Any? {
                            originData as JsonData
                            // Converts the raw payload to a JSON string so fastjson can parse it.
                            val jsonString = JSONObject.wrap(originData.rawData).toString()
                            val baseResponse =
                                JSON.parseObject(jsonString, BaseResponse::class.java)
                            val realData = JSONObject.wrap(baseResponse.data).toString()
                            // The data payload is parsed as responseClass, with IgnoreNotMatch so
                            // that unmatched fields are ignored. The !! throws if responseClass is
                            // null.
                            return JSON.parseObject(realData, creator.responseClass!!, Feature.IgnoreNotMatch)
                        }

                    }) as RequestHandler<AiInfoPkgs, JsonData>)
                    // Starts the request, and the result arrives later through the callbacks
                    // above.
                    creator.enqueue()
                }
            }
            aiInfoPkgList.value = model?.infoItems ?: emptyList()
        }
    }

}
