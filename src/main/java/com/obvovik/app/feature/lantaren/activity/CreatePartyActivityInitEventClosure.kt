/*
 * Handles three EventBus events for the party-creation screen. Together they form a chain: a
 * picked image is resolved off the main thread, a room-avatar upload result triggers an avatar
 * refresh and a follow-up JSON request, and that request's result drives the review status. Both
 * upload handlers ignore events whose tag is not hostActivity.lock.
 * hostActivity.countdownSubscription is shared state: it holds a polling timer that is started
 * while the status is 0 and disposed once the status is -1 or 1.
 */
package com.obvovik.app.feature.lantaren.activity

import androidx.lifecycle.lifecycleScope
import com.obvovik.base.net.request.JsonEventRequest

import com.bumptech.glide.Glide
import com.obvovik.app.event.media.mediaselector.MediaSelectorResultEvent
import com.obvovik.app.event.verify.PartyRoomAvatarUploadEvent
import com.obvovik.app.event.verify.UploadAvatarResultEvent
import com.obvovik.app.util.FilePathSource
import com.obvovik.base.event.SimpleEventHandler
import com.obvovik.heyo.R

import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.internal.operators.single.SingleCreate

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.ThreadMode

import app.config2.ApiUrls

import org.greenrobot.eventbus.Subscribe

import app.glide.GlideOptions

import io.reactivex.Observable

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import app.engine.ToastHelper

import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class CreatePartyActivityInitEventClosure(
    private val hostActivity: CreatePartyActivity
) : SimpleEventHandler() {
    // 事件处理

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MediaSelectorResultEvent) {
        // Empty results and any type other than "image" are ignored.
        if (!event.isMediaEmpty() && event.type == "image") {
            // This launch happens before the fromType check, so it runs for every non-empty image
            // result.
            hostActivity.lifecycleScope.launchWhenCreated(CreatePartyActivityShowProgressDialogClosure(hostActivity, 1000L))
            if (event.fromType == 2) {
                // Only the first selected path is used, and a null first entry ends the handler
                // here.
                val media = event.imagePathList.get(0) ?: return
                // The path is read and also delivered on the IO scheduler, so both result closures
                // run off the main thread.
                val observer = SingleCreate(FilePathSource(media)).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(CreatePartyActivityProcessMediaSelectorResultClosure(hostActivity), CreatePartyActivityProcessMediaSelectorResultClosure2)
                hostActivity.disposable = observer as ConsumerSingleObserver<*>
            }
        }
    }

    // 房间头像上传结果通知
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PartyRoomAvatarUploadEvent) {
        if (!event.isNotFromThisRequestTag(hostActivity.lock)) {
            if (!event.isFailed) {
                hostActivity.refreshAvatar()
                hostActivity.fuid = 0

                val requestTag = hostActivity.lock
                // The request reuses the same tag and names UploadAvatarResultEvent as its result
                // type, which the handler below filters on.
                val request = JsonEventRequest(requestTag, UploadAvatarResultEvent::class.java)
                request.requestData.setRequestUrl(ApiUrls.baseApiUrl)
                request.enqueue()
            }
        }
    }

    // 上传头像结果处理
    @Subscribe
    fun onEvent(event: UploadAvatarResultEvent) {
        // No threadMode is set, so EventBus delivers this on the posting thread, unlike the MAIN
        // handlers above.
        if (event.isNotFromThisRequestTag(hostActivity.lock)) {
            return
        }
        // This is read once per event: statuses -1 and 1 dispose it, and status 0 starts a timer
        // only when it is null.
        val timerDisposable = hostActivity.countdownSubscription
        //-1审核失败 1审核成功 0审核中
        when (event.status) {
            -1 -> {
                ToastHelper.getInstance()
                    .show(hostActivity.getString(R.string.fate_preference_avatar_fail_identification), true)
                // The review is final, so polling stops.
                timerDisposable?.apply {
                    this.dispose()
                }
            }

            1 -> {
                ToastHelper.getInstance()
                    .show(hostActivity.getString(R.string.fate_preference_avatar_success_identification), true)

              hostActivity.viewBinding?.apply {
                  // This runs only if viewBinding is non-null. It reloads avatarUrl into ivAvatar
                  // with corners rounded by 8.
                  Glide.with(this.ivAvatar).load(hostActivity.avatarUrl)
                      .apply(GlideOptions.bitmapTransform(RoundedCorners(8)))
                      .into(this.ivAvatar)
              }
                timerDisposable?.apply {
                    this.dispose()
                }
            }

            0 -> { // 上传成功之后，发起定时任务检查审核结果
                // The null check keeps repeated status-0 replies from stacking extra timers.
                if (timerDisposable == null) {
                    // The first tick fires immediately, then every 2 seconds (0 s, 2 s, 4 s, and
                    // so on). Ticks are observed on the main thread.
                    val startTimer = Observable.interval(0L, 2L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                    val subscribe = startTimer.subscribe(CreatePartyActivityInitEventOnEventClosure1x1(hostActivity))
                    hostActivity.countdownSubscription = subscribe
                }
            }

        }
    }

}
