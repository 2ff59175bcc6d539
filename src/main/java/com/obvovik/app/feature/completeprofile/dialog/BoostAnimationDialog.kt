/*
 * Plays a short counting pulse animation in a centered popup and then closes it. onCreate binds
 * the layout and starts two pulse chains, one on the count text and one on the icon, each with its
 * own Random built from the same seed so their durations match step for step. Each pulse's end
 * listener starts the next pulse until maxCount is reached, then restores full size and schedules
 * dismissal.
 */
package com.obvovik.app.feature.completeprofile.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import app.ui.binding.DialogBoostAnimationBinding
import com.lxj.xpopup.core.CenterPopupView
import com.obvovik.heyo.R
import kotlin.random.Random

class BoostAnimationDialog(context: Context) : CenterPopupView(context) {

    lateinit var mBinding: DialogBoostAnimationBinding
    /**
     * Number of pulses per chain; because count starts at 0, the text shows 1 through 9.
     */
    val maxCount = 9
    /**
     * Bounds for each pulse's random resting scale, which falls in [minScale, maxScale).
     */
    val minScale = 0.6f
    val maxScale = 0.8f

    override fun onCreate() {
        mBinding = DialogBoostAnimationBinding.bind(popupImplView)
        // 两个动画使用同一个种子，保证节奏一致
        val seed = System.currentTimeMillis()
        runBoostPulse(mBinding.boostCountText, Random(seed)) {
            mBinding.boostCountText.text = it.toString()
        }
        // No progress callback, so the icon only pulses.
        runBoostPulse(mBinding.iconView, Random(seed))
    }

    override fun getImplLayoutId() = R.layout.dialog_boost_animation

    private fun runBoostPulse(
        target: View,
        random: Random,
        count: Int = 0,
        onProgress: ((Int) -> Unit)? = null
    ) {
        // count is the number of pulses already finished, so the first call reports 1.
        val current = count + 1
        onProgress?.invoke(current)
        
        // 在 minScale 与 maxScale 之间随机取缩放值
        val scale = (maxScale - minScale) * Random.nextFloat() + minScale
        // 1. 放大：随机缩放值 -> 1f (Overshoot 回弹)
        val scaleXUp = ObjectAnimator.ofFloat(target, View.SCALE_X, scale, 1f)
        val scaleYUp = ObjectAnimator.ofFloat(target, View.SCALE_Y, scale, 1f)

        // 2. 缩小：1f -> 随机缩放值
        val scaleXDown = ObjectAnimator.ofFloat(target, View.SCALE_X, 1f, scale)
        val scaleYDown = ObjectAnimator.ofFloat(target, View.SCALE_Y, 1f, scale)

        // Only the durations use the seeded generator; the scale above comes from Kotlin's shared
        // default Random, so text and icon can reach different sizes. The upper bound is
        // exclusive, giving 100 to 400.
        val upDuration = random.nextLong(100, 401)
        val downDuration = random.nextLong(100, 401)

        val scaleUpAnim = AnimatorSet().apply {
            playTogether(scaleXUp, scaleYUp)
            // Each phase runs half the drawn value, so a drawn 300 gives a 150 ms rise.
            this.duration = upDuration / 2
            interpolator = OvershootInterpolator()
        }

        val scaleDownAnim = AnimatorSet().apply {
            playTogether(scaleXDown, scaleYDown)
            this.duration = downDuration / 2
            interpolator = LinearOutSlowInInterpolator()
        }

        AnimatorSet().apply {
            playSequentially(scaleUpAnim, scaleDownAnim)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // For example, after the ninth pulse current is 9, so the else branch runs.
                    if (current < maxCount) {
                        runBoostPulse(target, random, current, onProgress) 
                    } else {
                        // 结束后恢复
                        target.animate().scaleX(1f).scaleY(1f).setDuration(200).start()
                        // Waits one second after starting the 200 ms restore; both chains reach
                        // this branch and each posts its own dismiss.
                        handler.postDelayed({ dismiss() }, 1000)
                    }
                }
            })
        }.start()
    }

    companion object
}
