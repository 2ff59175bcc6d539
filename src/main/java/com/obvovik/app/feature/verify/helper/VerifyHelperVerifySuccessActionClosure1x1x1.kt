/*
 * Uploads the captured face photos and, if the upload succeeds, posts their urls as JSON to the
 * self-research verify endpoint. The upload runs through TaskExecutor and reports to a
 * ResultCallback. An upload error finishes the activity and calls failCall, while the POST's
 * outcome goes to VerifyResultObserver, which holds the same activity and callbacks.
 */
package com.obvovik.app.feature.verify.helper

import android.app.Activity
import com.android.billingclient.api.AnalyticsLogger
import com.google.gson.Gson
import com.srain.cube.request.RequestData
import com.obvovik.app.event.verify.SelfResearchRealVerifyEvent
import com.obvovik.app.event.verify.SelfVerifyData
import com.obvovik.app.util.upload.UploadCategory
import com.obvovik.base.net.request.JsonEventRequest
import app.config2.ApiUrls
import app.dispatch.DispatchRunnable3
import app.functional.ResultCallback
import app.verify.selfresearch.SelfResearchVerifyCallback
import app.threadmonitor.TaskExecutor
import app.upload.callback.BatchUploadTask as UploadTask

internal class VerifyHelperVerifySuccessActionClosure1x1x1(
    private val activity: Activity, private val successCall: () -> Unit, private val failCall: () -> Unit
) : (List<String>?) -> Unit {
    // Uploads the photo files, then submits the returned urls for verification
    override fun invoke(useSelfVerify: List<String>?) {
        // The !! throws on a null list; toList copies it, so later changes to the caller's list do
        // not reach the upload.
        val filePaths = useSelfVerify!!.toList()
        val category = UploadCategory.VERIFY_FACE
        val callback = object : ResultCallback<List<String>> {
            override fun onError(e: Throwable) {
                activity.finish()
                failCall()
            }

            override fun onSuccess(urls: List<String>) {
                // A fresh object serves as this request's tag.
                val requestTag = Any()
                val observer = VerifyResultObserver(activity, successCall, failCall)
                val data = SelfVerifyData(urls)
                val request = JsonEventRequest(requestTag, SelfResearchRealVerifyEvent::class.java)
                val requestData: RequestData = request.requestData
                requestData.setRequestUrl(ApiUrls.selfResearchRealVerifyUrl)
                requestData.method("POST")
                // The body is the Gson JSON form of SelfVerifyData wrapping the uploaded urls.
                requestData.setRequestBody("application/json; charset=utf-8", Gson().toJson(data).toString())
                request.setRequestFinishHandler(SelfResearchVerifyCallback(observer))
                request.enqueue()
                AnalyticsLogger.logDir(VerifyHelper.verifyDir)
            }
        }
        TaskExecutor.execute(DispatchRunnable3(UploadTask(filePaths, category), callback, 9))
    }
}
