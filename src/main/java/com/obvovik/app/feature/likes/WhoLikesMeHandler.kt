/*
 * Handles a tap on a who-likes-me item: it shows a loading dialog, asks the server whether the
 * target user may be shown, then runs the caller's callback or opens a privilege purchase dialog.
 * The callback-based request is turned into a suspending call with suspendCoroutine, so the
 * branching runs only after a parsed result arrives. A request failure dismisses the dialog and
 * propagates out of the block.
 */
package com.obvovik.app.feature.likes

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.audio.AnalyticsTracker
import app.config2.ApiUrls
import app.net.request.ApiRequest
import app.prefs.Prefs
import com.srain.cube.request.RequestHandler
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.parser.Feature
import com.android.billingclient.api.AnalyticsLogger
import com.srain.cube.request.FailData
import com.srain.cube.request.JsonData
import com.obvovik.app.event.BaseResponse
import com.obvovik.app.event.user.CheckWhoLikesMeResultJsonEvent
import com.obvovik.app.feature.myprivilege.dialog.AmoPrivilegeOpenVipDialog
import com.obvovik.app.util.extension.launchIOWithHandler
import com.obvovik.app.view.dialog.LoadingDialog
import java.lang.ref.WeakReference
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Job
import org.json.JSONObject

object WhoLikesMeHandler {
    /**
     * 喜欢我的人点击 item 的处理
     * @param activity 提供协程作用域并显示加载框
     * @param toUid 被喜欢人 id
     * @param from 来源
     * @param callback 检查结果为 show 时执行的回调
     */
    @JvmStatic
    fun handleItemClick2(
        activity: FragmentActivity,
        toUid: String,
        from: String,
        callback: () -> Unit
    ): Job {
        // The returned Job belongs to the activity's lifecycleScope, so the caller can cancel it;
        // the dialog, the request and the branching all run inside this one block.
        return activity.lifecycleScope.launchIOWithHandler(
            block = {
                val finalCallbackRef = WeakReference(callback)
                val loadingDialog = LoadingDialog(activity)
                loadingDialog.show(false)

                val apiRequest = ApiRequest<CheckWhoLikesMeResultJsonEvent>(
                    Any(),
                    CheckWhoLikesMeResultJsonEvent::class.java
                )
                apiRequest.requestData.addQueryData("toUid", toUid)
                apiRequest.requestData.addQueryData("from", from)
                apiRequest.request.setPostEventWhenFail(true)
                apiRequest.requestData.setRequestUrl(ApiUrls.whoLikesMeShowUrl)

                val event = try {
                    // The coroutine stays suspended here until the handler below resumes it once,
                    // either with the parsed event or with the failure's exception.
                    suspendCoroutine<CheckWhoLikesMeResultJsonEvent> { continuation ->
                    apiRequest.request.setRequestHandler(
                        object : RequestHandler<CheckWhoLikesMeResultJsonEvent, JsonData> {
                            override fun onRequestFail(failData: FailData) {
                                // A request failure resumes the suspended coroutine with the
                                // exception; the catch below dismisses the loading dialog and
                                // rethrows it, so the code after it never runs.
                                continuation.resumeWithException(failData.exception)
                            }

                            // 取出 BaseResponse 的 data 部分，再按请求的结果类型解析
                            override fun processOriginData(originData: JsonData): CheckWhoLikesMeResultJsonEvent {
                                // Example: raw data {"data":{"show":true}} is reduced to the
                                // string {"show":true}, which is then parsed into an event whose
                                // show is true.
                                val data = JSONObject.wrap(
                                    JSON.parseObject(
                                        JSONObject.wrap(originData.rawData).toString(),
                                        BaseResponse::class.java
                                    ).data
                                ).toString()
                                // IgnoreNotMatch makes the parse skip fields in the data object
                                // that the result class lacks instead of failing.
                                return JSON.parseObject(data, apiRequest.responseClass, Feature.IgnoreNotMatch)
                            }

                            override fun onRequestFinish(data: CheckWhoLikesMeResultJsonEvent) {
                                // The parsed event becomes the value of the suspended call above.
                                continuation.resume(data)
                            }
                        }
                    )
                    // Enqueued only after the handler is installed, so either callback finds a
                    // handler that can resume this continuation.
                    apiRequest.enqueue()
                    }
                } catch (e: Throwable) {
                    // Without this, a failed request would leave the dialog open, because the
                    // dismiss after the branches is skipped.
                    loadingDialog.dismiss()
                    throw e
                }

                if (event.show) {
                    // The flags are checked in the order show, notVip, noTimes, so show wins; e.g.
                    // show=false, notVip=true, noTimes=true opens only the gold dialog. If none is
                    // set, nothing is shown. The callback runs only while the weak reference still
                    // holds it.
                    finalCallbackRef.get()?.invoke()
                } else if (event.notVip) {
                    // Records the click as type gold before a non-VIP user is offered the gold
                    // privilege.
                    AnalyticsTracker("likes_user_click").apply {
                        putString("from", from)
                        putString("type", "gold")
                        putString("toUid", toUid)
                    }.track()

                    AmoPrivilegeOpenVipDialog.show(
                        vipType = Prefs.HeyoKeys.heyoGold,
                        from = from
                    )
                } else if (event.noTimes) {
                    // Same event name as the non-VIP branch, told apart only by type likes_time.
                    AnalyticsTracker("likes_user_click").apply {
                        putString("from", from)
                        putString("type", "likes_time")
                        putString("toUid", toUid)
                    }.track()

                    AmoPrivilegeOpenVipDialog.show(
                        vipType = Prefs.HeyoKeys.heyoWhoLikesMeTimes,
                        from = from
                    )
                }
                loadingDialog.dismiss()

                AnalyticsLogger.debug(
                    "user-who-likes-me",
                    "handleItemClick() toUid:${toUid}, from:${from}, show:${event.show}, notVip:${event.notVip}, noTimes:${event.noTimes}"
                )
            }
        )
    }
}
