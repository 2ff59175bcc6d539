/*
 * Shows one reward at a time as a floating push that slides in from the right, holds, then slides
 * out to the left. showItem clears the layout, reuses or creates a holder per push type, binds the
 * data, and chains three PushAnimatorSet stages. If the bind fails, it pulls the next queued entry
 * instead. Detaching cancels the running animation and clears the queue and the holder cache.
 */
package com.obvovik.app.feature.lantaren.view.pushview

import android.content.Context
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout
import animation.PushAnimatorSet
import app.lantaren.reward.FactorRewardsHolder
import app.lantaren.reward.RewardsRenderer
import app.lantaren.reward.RewardsUiData
import app.util.StatusBarUtils
import java.util.concurrent.LinkedBlockingDeque

class ChannelFloatingPushLayout(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    /**
     * Receives the push type key and whether that key equals "GroupRedPacket"; with GamePrize's
     * key the flag is false.
     */
    var onPlayStart: ((String, Boolean) -> Unit)? = null
    var onPlayEnd: (() -> Unit)? = null
    private val pendingQueue = LinkedBlockingDeque<RewardsUiData>()
    /**
     * Holders keyed by typeKey, so each push type builds its holder once until the cache is
     * cleared on detach.
     */
    private val typeCache    = LinkedHashMap<String, RewardsRenderer>()
    private var currentAnimator: PushAnimatorSet? = null
    private var isPlaying = false
    /*** 如果 push 动画在频道内播放，当退出频道时取消动画 ***/
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        currentAnimator?.cancel()
        pendingQueue.clear()
        typeCache.clear()
    }

    fun showItem(data: RewardsUiData) {
        removeAllViews()
        setVisibility(VISIBLE)
        data.reset()
        val pushType: PushType = PushType.GamePrize
        val holder = if (typeCache.containsKey(pushType.typeKey)) {
            typeCache[pushType.typeKey]
        } else {
            when (pushType) {
                PushType.GamePrize -> FactorRewardsHolder()
            }.also { typeCache[pushType.typeKey] = it }
        } ?: return
        val viewObj = holder.createView(context, this)
        val pushView = viewObj
        // 数据绑定失败时跳过，继续播放队列中的下一条
        if (!holder.bind(data)) {
            // Recursion goes on until a bind succeeds or the queue runs empty, which hides the
            // layout.
            val next = pendingQueue.poll()
            if (next != null) {
                showItem(next)
            } else {
                pendingQueue.clear()
                isPlaying = false
                setVisibility(GONE)
            }
            return
        }

        addView(pushView)
        //启动推送控制 set（集合）走入
        currentAnimator?.cancel()
        val pushSet =  PushAnimatorSet.of(pushView)
        //滑入画面
        val screenWidth = StatusBarUtils.screenWidth
        // Starts one screen width to the right; on a 1080 px screen translationX goes from 1080 to
        // 0.
        val slideWidth = screenWidth + 0.0f
        pushSet.setValues("translationX", slideWidth, 0.0f)
        pushSet.setValues("alpha",        0.0f,              1.0f)
        holder.onHide()

        //播放滑入动画
        pushSet.duration(1000L)
        pushSet.interpolator(AccelerateDecelerateInterpolator())
        pushSet.startListener {
            onPlayStart?.invoke(pushType.typeKey, pushType.typeKey == "GroupRedPacket")
        }
        //调整大小
        val setScaleXY = pushSet.then(pushView)
        setScaleXY.scale(1.0f, 1.0f)
        holder.onShow()

        //停留5秒后滑出画面
        setScaleXY.duration(5000L)
        val setToAnimator = setScaleXY.then(pushView)
        // Exits by the same distance to the left, so 1080 px ends at -1080.
        setToAnimator.setValues("translationX", 0.0f, -screenWidth + 0.0f)
        holder.onRelease()

        setToAnimator.duration(1000L)
        setToAnimator.endListener {
            isPlaying = false
            onPlayEnd?.invoke()
        }

        //构建动画
        currentAnimator = setToAnimator.start()
    }
}
