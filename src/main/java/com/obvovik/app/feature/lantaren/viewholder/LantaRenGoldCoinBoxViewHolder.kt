/*
 * Drives a floating gold coin box in a room's notice area through two request/response cycles that
 * post their results on the event bus. bind registers for events, builds a pulsing animation for
 * the box image, wires the click handler and sends the first init request. The init response shows
 * or hides the box and starts its countdown. A click after the countdown has finished sends an
 * open request behind a loading dialog, and that response shows the received-coin dialog. A
 * ReceivedCoinDismissEvent starts the init cycle again, and requestCounter is shared by both
 * cycles so clicks are refused while any response is still due.
 */
package com.obvovik.app.feature.lantaren.viewholder

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.app.AppCompatActivity
import app.audio.addParam
import app.audio.of
import app.click.setThrottledClick
import app.config2.ApiUrls
import app.engine.ToastHelper
import eventbus.EventBusManager
import org.greenrobot.eventbus.Subscribe
import app.net.request.ApiRequest
import app.ui.binding.ActivityRoomBinding
import app.util2.ViewUtils
import app.lantaren.notice.BaseNoticeController
import app.lantaren.notice.NoticeCountDownListener
import com.android.billingclient.api.AppLog
import com.obvovik.app.feature.lantaren.dialog.ReceivedCoinDialog as GoldCoinBoxDialog
import com.obvovik.app.feature.lantaren.entity.gold.GoldCoinBoxInformationJsonEvent
import com.obvovik.app.feature.lantaren.entity.gold.GoldCoinBoxJsonEvent
import com.obvovik.app.feature.lantaren.entity.gold.ReceivedCoinDismissEvent
import com.obvovik.app.util.extension.catchErrorToString
import com.obvovik.app.view.dialog.LoadingDialog
import com.obvovik.app.widget.CountDownView
import java.util.concurrent.atomic.AtomicInteger
import org.greenrobot.eventbus.ThreadMode

class LantaRenGoldCoinBoxViewHolder : BaseNoticeController() {

    var dialog: LoadingDialog? = null
    var animatorSet: AnimatorSet? = null
    /**
     * One tag object is passed to every ApiRequest this controller creates.
     */
    val requestTag = Any()

    // Number of gold coin box requests still waiting for their response event.
    var requestCounter = AtomicInteger(0)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GoldCoinBoxJsonEvent) {
        // The counter drops before the failure check, so a failed response still clears the
        // pending-request guard used by the click handler.
        requestCounter.getAndDecrement()
        if (event.isFailed) {
            catchErrorToString {
                AppLog.e(
                    "voice-room",
                    " gold coin box json event is failed. please check network." + event.resultLogicMessage()
                )
            }
            return
        }

        noticeView?.goldCoinBox?.apply {
            // A lastTimeMillis of zero or less hides the box, but the countdown is started with
            // that value either way.
            ViewUtils.setVisible(this.root, event.lastTimeMillis > 0L)
            countDownView.startCountDown(event.lastTimeMillis)
        }
    }

    override fun release() {
        animatorSet = null
        // Dismissing here keeps the loading dialog from staying on screen after the controller is
        // released, and unregistering matches the register call in bind.
        dialog?.dismiss()
        dialog = null
        EventBusManager.getInstance().unregister(this)
    }

    fun sendGoldCoinBoxRequest() {
        val currentRoomId = roomId
        // Returning before the counter is incremented keeps the counter balanced when no request
        // is sent.
        if (currentRoomId == null) {
            AppLog.d("voice-room", "call launch request method, but roomId is null. please check call chain if need.")
            return
        }
        // AnimatorSet.end() jumps the animated properties to their final values, so the box stops
        // wobbling before a new countdown starts.
        animatorSet?.end()
        requestCounter.getAndIncrement()
        ApiRequest(requestTag, GoldCoinBoxJsonEvent::class.java).apply {
            requestData.setRequestUrl(ApiUrls.lantarenCoinBoxInitUrl)
            requestData.addQueryData("roomId", currentRoomId)
            // Failures must post the event too, or requestCounter would never drop back and every
            // later click would be refused.
            request.setPostEventWhenFail(true)
            request.enqueue()
        }

        noticeView?.goldCoinBox?.apply {
            countDownView.rotation = 0f
            countDownView.scaleX = 1f
            countDownView.scaleY = 1f
        }
    }

    override fun bind(context: AppCompatActivity, viewBinding: ActivityRoomBinding, roomId: String?) {
        super.bind(context, viewBinding, roomId)
        EventBusManager.getInstance().register(this)

        noticeView?.goldCoinBox?.apply {
            animatorSet = ivGoldCoinBox?.let { ivBox ->
                AnimatorSet().apply {
                    // The scale goes 1 to 1.15 to 1 every 700 ms and the rotation goes 0, 20, 0,
                    // -20, 0 every 350 ms, reversing on each repeat. All three repeat forever and
                    // run together under one decelerate interpolator.
                    val objectAnimatorX = ObjectAnimator.ofFloat(ivBox, "scaleX", 1f, 1.15f, 1f)
                    val objectAnimatorY = ObjectAnimator.ofFloat(ivBox, "scaleY", 1f, 1.15f, 1f)
                    val objectAnimatorZ = ObjectAnimator.ofFloat(ivBox, "rotation", 0f, 20f, 0f, -20f, 0f)
                    objectAnimatorX.repeatCount = ValueAnimator.INFINITE
                    objectAnimatorY.repeatCount = ValueAnimator.INFINITE
                    objectAnimatorX.duration = 700
                    objectAnimatorY.duration = 700
                    objectAnimatorZ.repeatMode = ValueAnimator.REVERSE
                    objectAnimatorZ.repeatCount = ValueAnimator.INFINITE
                    objectAnimatorZ.duration = 350
                    playTogether(
                        objectAnimatorX, objectAnimatorY, objectAnimatorZ
                    )
                    interpolator = DecelerateInterpolator()
                }
            }

            root.setThrottledClick(1000L) {
                // A click does nothing but show a toast unless the countdown has finished and no
                // response is pending. For example, with an init request still in flight the
                // counter is 1, so the click is refused.
                if (countDownView.status != CountDownView.Status.FINISHED) {
                    ToastHelper.getInstance().showIfReady("倒计时还没结束，点不了（dev toast）")
                    return@setThrottledClick
                }
                if (requestCounter.get() != 0) {
                    ToastHelper.getInstance().showIfReady("你点的太快了，请稍后重试（dev toast）")
                    return@setThrottledClick
                }

                // The counter is raised before the request is sent, so a second click during the
                // round trip hits the guard above.
                requestCounter.getAndIncrement()
                if (dialog == null) {
                    dialog = LoadingDialog(activity)
                }
                dialog?.show(false)

                of("all_page_btn_click").apply {
                    addParam("page_type", "voice_room")
                    addParam("btn_type", "float_box_coin")
                    addParam("func_type", "voice_coin_box")
                    addParam("room_id", "")
                }.track()

                // Unlike sendGoldCoinBoxRequest, a null roomId here does not stop the call: an
                // empty string is sent instead.
                val currentRoomId = this@LantaRenGoldCoinBoxViewHolder.roomId.orEmpty()

                ApiRequest(requestTag, GoldCoinBoxInformationJsonEvent::class.java).apply {
                    requestData.setRequestUrl(ApiUrls.lantarenCoinBoxOpenUrl)
                    requestData.addQueryData("roomId", currentRoomId)
                    request.setPostEventWhenFail(true)
                    request.enqueue()
                }
            }

            countDownView.setCountDownCallBack(NoticeCountDownListener(this@LantaRenGoldCoinBoxViewHolder))
        }
        sendGoldCoinBoxRequest()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GoldCoinBoxInformationJsonEvent) {
        // The counter and the loading dialog are cleared before the failure check, so both are
        // reset whether or not the open succeeded.
        requestCounter.getAndDecrement()
        dialog?.dismiss()

        if (event.isFailed) {
            catchErrorToString {
                AppLog.e(
                    "voice-room",
                    "gold coin box information event is failed. please check network. " +
                            event.resultLogicMessage()
                )
            }
            return
        }

        // If activity is null, the handler returns without showing the dialog.
        GoldCoinBoxDialog.showMyDialog(activity ?: return, event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ReceivedCoinDismissEvent) {
        // When the received-coin dialog is dismissed, the box state is requested again so a fresh
        // countdown starts.
        sendGoldCoinBoxRequest()
    }
}
