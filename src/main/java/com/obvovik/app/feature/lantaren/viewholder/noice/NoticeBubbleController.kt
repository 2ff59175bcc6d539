/*
 * Shows and hides a notice bubble inside a room screen's binding, which is held only through a
 * weak reference. showNotice sets the text color and content, loads the background through Glide
 * into a nine-patch target, then scales the bubble up from zero. Room owners get the bubble reset
 * to a fixed frame with cleared margins. Everyone else gets it placed at a fractional point of the
 * root layout. hideNotice plays the reverse scale-down.
 */
package com.obvovik.app.feature.lantaren.viewholder.noice

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.android.billingclient.api.AppLog
import com.bumptech.glide.Glide
import com.obvovik.app.util.extension.catchErrorToString
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import app.notice.NoticeData
import sticker.drag.NinePatchTarget
import app.util2.ViewUtils
import app.ui.binding.ActivityRoomBinding

class NoticeBubbleController(view: ActivityRoomBinding) {

    /**
     * The weak reference keeps this controller from holding the binding alive; once it is
     * collected, getView returns null and each public method returns early.
     */
    private var viewRef: WeakReference<ActivityRoomBinding> = WeakReference(view)

    fun showNotice(data: NoticeData, from: String) {
        AppLog.d("voice-room-notice", "real show notice view, from: $from , data: $data")
        val view = getView() ?: return
        // 处理气泡颜色
        val color = Ref.IntRef().apply { element = Color.WHITE }
        // The action overwrites the IntRef with the parsed text color, so white stays only when it
        // does not write.
        catchErrorToString(NoticeTextColorAction(color, data))
        view.noticeView.edtContent.setTextColor(color.element)
        // Only the room owner can focus and edit the notice text; guests see it read-only.
        view.noticeView.edtContent.isFocusable = data.roomOwner
        view.noticeView.edtContent.isFocusableInTouchMode = data.roomOwner
        view.noticeView.edtContent.setText(data.text())
        // 处理背景
        Glide.with(view.rootLayout)
            .downloadOnly()
            .load(data.bgUrl())
            .into(NinePatchTarget(view.rootLayout, view))
        // 处理动画
        if (data.roomOwner) {
            // The weak reference is read again here; this branch is skipped if the binding has
            // been collected since the first check.
            val rloOwnerView = getView() ?: return
            rloOwnerView.noticeView.run {
                viewReset.let {
                    // The bubble is first forced back to the viewReset bounds so the scale
                    // animation starts from a known frame.
                    rlBubble.layout(it.left, it.top, it.right, it.bottom)
                }
                ViewUtils.prepareShow(rlBubble)
                rlBubble.layoutParams = (rlBubble.layoutParams as ConstraintLayout.LayoutParams).apply {
                    setMargins(0, 0, 0, 0)
                }
                val scaleX = ObjectAnimator.ofFloat(rlBubble, View.SCALE_X, 0f, 1f)
                val scaleY = ObjectAnimator.ofFloat(rlBubble, View.SCALE_Y, 0f, 1f)
                val animatorSet = AnimatorSet()
                animatorSet.playTogether(scaleX, scaleY)
                animatorSet.start()
            }
        } else {
            val guestView = getView() ?: return
            guestView.run {
                // Positioning is posted so that the width and height read below come from a
                // laid-out view rather than the pre-layout zero sizes.
                rootLayout.post(
                    Runnable {
                        // 计算气泡的偏移量
                        val parentWidth = rootLayout.width
                        val parentHeight = rootLayout.height
                        val bubbleWidth = noticeView.rlBubble.width.toFloat()
                        val bubbleHeight = noticeView.rlBubble.height.toFloat()

                        val params = (noticeView.rlBubble.layoutParams as ConstraintLayout.LayoutParams).apply {
                            verticalBias = 0f
                            horizontalBias = 0f
                            // The bubble's right and bottom edges land on the fractional point;
                            // for example, a width of 1000, xy.first of 0.5 and a bubble width of
                            // 200 give a left margin of 300.
                            leftMargin = (parentWidth * data.xy.first - bubbleWidth).roundToInt()
                            topMargin = (parentHeight * data.xy.second - bubbleHeight).roundToInt()
                        }
                        noticeView.rlBubble.layoutParams = params
                        // Calling layout directly applies the new position at once instead of
                        // waiting for the next layout pass.
                        noticeView.rlBubble.layout(
                            params.leftMargin,
                            params.topMargin,
                            params.leftMargin + noticeView.rlBubble.width,
                            params.topMargin + noticeView.rlBubble.height
                        )
                        val scaleX = ObjectAnimator.ofFloat(noticeView.rlBubble, View.SCALE_X, 0f, 1f)
                        val scaleY = ObjectAnimator.ofFloat(noticeView.rlBubble, View.SCALE_Y, 0f, 1f)
                        val animatorSet = AnimatorSet()
                        animatorSet.playTogether(scaleX, scaleY)
                        animatorSet.start()
                    }
                )
            }
        }
    }

    /**
     * This only scales the bubble to zero and leaves its visibility and layout unchanged;
     * showNotice restores it by scaling up from zero.
     */
    fun hideNotice(reason: String) {
        AppLog.d("voice-room-notice", "real delete notice view, reason: $reason")
        val view = getView() ?: return
        val scaleX = ObjectAnimator.ofFloat(
            view.noticeView.rlBubble,
            View.SCALE_X, 1f, 0f
        )
        val scaleY = ObjectAnimator.ofFloat(
            view.noticeView.rlBubble,
            View.SCALE_Y, 1f, 0f
        )
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(scaleX, scaleY)
        animatorSet.start()
    }

    private fun getView() = viewRef?.get()

}
