/*
 * Base for onboarding fragments whose event arrives as a binder under the "event" bundle key. The
 * event is passed to the subclass through parseArgumentsToView and then kept for getViewEvent.
 * Subclasses also get a pop-in animation for a constraint Group and an endless drift-and-pulse
 * animation for one view. A further routine sizes and places a guide overlay over a GuideRect,
 * then makes a click on the overlay call showGuideRect.
 */
package com.obvovik.app.waitress.guide.fragments

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.DialogFragment
import app.click.setClickAction
import app.ui.girlguide.ViewAlvoRixGuideBinding
import com.obvovik.app.base.mvvm.BaseViewBindingFragment
import com.obvovik.app.entity.alvorix.GuideRect
import com.obvovik.app.events.user.onboarding.AbstractOnboardingViewEvent
import app.guide.aidl.EventIpc
import androidx.viewbinding.ViewBinding

abstract class AbstractOnboardingFragment<T : ViewBinding> : BaseViewBindingFragment<T>() {

    @JvmField
    var viewEvent: AbstractOnboardingViewEvent? = null

    abstract fun parseArgumentsToView(event: AbstractOnboardingViewEvent)

    /**
     * Final, so every subclass gets its event through this binder path. A null bundle or a dead
     * binder leaves viewEvent null.
     */
    final override fun processArguments(bundle: Bundle?) {
        if (bundle == null) return
        val ibinder = bundle.getBinder("event")
        if (ibinder != null && ibinder.pingBinder() && ibinder.isBinderAlive) {
            // The event is non-null asserted, so a null from the remote side throws.
            // parseArgumentsToView runs before viewEvent is assigned, so calling getViewEvent from
            // inside it throws.
            val event = EventIpc.Stub.asInterface(ibinder).event!!
            parseArgumentsToView(event)
            viewEvent = event
        }
    }

    /**
     * The default only marks the rect as round. applyRectToView calls this when the overlay root
     * is clicked.
     */
    open fun showGuideRect(view: ViewAlvoRixGuideBinding, rect: GuideRect) {
        rect.round = true
    }

    fun animateGroupIn(group: Group) {
        val viewRoot = view ?: return
        for (resId in group.referencedIds) {
            // Each referenced child fades in from transparent and scales up from zero over 350 ms.
            // The loop stops at the first referenced id not found under the fragment view.
            val findViewById = viewRoot.findViewById<View?>(resId) ?: break

            // 1. 透明度动画 (0 -> 1)
            val alphaAnim = ObjectAnimator.ofFloat(findViewById, View.ALPHA, 0f, 1f)

            // 2. 缩放动画 (0 -> 1.0)
            val scaleXAnim = ObjectAnimator.ofFloat(findViewById, View.SCALE_X, 0f, 1f)
            val scaleYAnim = ObjectAnimator.ofFloat(findViewById, View.SCALE_Y, 0f, 1f)


            // 3. 将它们合并为一个 AnimatorSet 并同时播放
            AnimatorSet().apply {
                playTogether(alphaAnim, scaleXAnim, scaleYAnim)
                duration = 350 // 动画时长，350毫秒
                start()
            }
        }
    }

    fun getViewEvent(): AbstractOnboardingViewEvent {
        // Throws IllegalArgumentException until processArguments has stored an event.
        return requireNotNull(viewEvent)
    }

    fun dismissParentDialog() {
        (parentFragment as? DialogFragment)?.dismiss()
    }

    fun setGuideViewByRect(
        view: ViewAlvoRixGuideBinding,
        rect: GuideRect
    ): Boolean {
        // Returns whether the runnable was queued. The placement runs later on the UI thread and
        // reads the parent's size at that point.
        return view.root.post { applyRectToView(this, view, rect) }
    }

    companion object {

        @JvmStatic
        fun applyRectToView(
            fragment: AbstractOnboardingFragment<*>,
            view: ViewAlvoRixGuideBinding,
            rect: GuideRect,
        ): Unit {
            // A visible rect shows its bitmap in the content image. Otherwise the root background
            // is made transparent and the image is left unchanged.
            if (rect.visible) {
                view.ivContent.setImageBitmap(rect.bitmap)
            } else {
                view.root.setBackgroundColor(Color.TRANSPARENT)
            }

            // 直接设置视图尺寸
            val lp1: ViewGroup.LayoutParams = view.ivContent.layoutParams
            lp1.width = rect.right - rect.left
            lp1.height = rect.bottom - rect.top
            view.ivContent.layoutParams = lp1

            val rootView = view.root
            var left = rect.left
            var top = rect.top
            var right = rect.right
            var bottom = rect.bottom

            // 处理 dx 和 dy 参数
            if (rect.offset != 0 || rect.position != 0) {
                left -= rect.position
                top -= rect.offset
                right += rect.position
                bottom += rect.offset
            }

            // 设置 RootView 的 LayoutParams 和 Margins
            val lpRoot =
                rootView.layoutParams as ViewGroup.MarginLayoutParams
            lpRoot.width = right - left
            lpRoot.height = bottom - top

            // 获取父布局尺寸计算 end 和 bottom margin
            val parentView = rootView.parent as View
            val parentWidth = parentView.width
            val parentHeight = parentView.height

            // With a parent 1080 wide, the example above gets an end margin of 1080 minus 310,
            // which is 770.
            lpRoot.setMargins(left, top, parentWidth - right, parentHeight - bottom)
            rootView.layoutParams = lpRoot

            rootView.setClickAction {
                fragment.showGuideRect(view, rect)
            }
        }

    }

    fun startFloatAnimation(
        view: View,
        floatRangeDp: Float = 20f,
        floatRangeVertical: Float = 0f
    ) {
        val originX = view.translationX
        val originY = view.translationY

        val floatDistance = floatRangeDp

        val breatheScaleXAnimator = ObjectAnimator.ofFloat(view, View.SCALE_X, 1.03f, 1.0f)
        val breatheScaleYAnimator = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1.03f, 1.0f)

        // X runs from the origin plus the range back to the origin. Y does the same with the
        // vertical range, and scale runs from 1.03 to 1.0.
        val floatXAnimator = ObjectAnimator.ofFloat(
            view,
            View.TRANSLATION_X,
            originX + floatDistance,
            originX
        )
        val floatYAnimator =
            ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, originY + floatRangeVertical, originY)

        // 设置动画重复和时长
        listOf(
            breatheScaleXAnimator,
            breatheScaleYAnimator,
            floatXAnimator,
            floatYAnimator
        ).forEach { animator ->
            animator.repeatMode = ValueAnimator.REVERSE
            // Runs forever until the view is detached from its window, when the set is cancelled.
            animator.repeatCount = ValueAnimator.INFINITE
            // With REVERSE and INFINITE, each leg takes 888 ms, so a full cycle takes 1776 ms.
            animator.duration = 888 // 动画单程时长
        }

        // 合并启动
        val floatSet = AnimatorSet().apply {
            playTogether(
                floatXAnimator,
                floatYAnimator,
                breatheScaleXAnimator,
                breatheScaleYAnimator
            )
            interpolator = AccelerateDecelerateInterpolator()
        }
        floatSet.start()
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) {
                // Because the listener removes itself first, it runs on the first detach only.
                v.removeOnAttachStateChangeListener(this)
                floatSet.cancel()
            }
        })
    }
}
