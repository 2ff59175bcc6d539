/*
 * Plays a gift animation over chosen seats. For each seat index, one ImageView loads the gift
 * image, rises and pulses, spins while flying to that seat's offset, then shrinks away.
 * enqueueAnimation either starts playback or parks the request in requestQueue while the layout is
 * not ready or a run is active. The view listens to its own AnimatorSet: onAnimationStart shows
 * the images and sets animating, and onAnimationEnd resets them and pulls the next queued request,
 * so queued gifts play one after another. activeOffsets holds the current run's seats and is
 * shared by playAnimation and both callbacks.
 */
package com.obvovik.app.feature.lantaren.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import java.util.concurrent.LinkedBlockingDeque

import app.util2.loadImage

class SeatGiftAnimLayout(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs), Animator.AnimatorListener {
    /**
     * This is the base for the rise target: images move to translationY startY - imageHeight.
     */
    private var startY = 0
    private val imageWidth: Int = 120
    private val imageHeight: Int = 120

    // 注意是线程安全的
    private val requestQueue = LinkedBlockingDeque<GiftRequest>()
    private var containerWidth : Int = 0
    /**
     * Maps each seat index to its target (translationX, translationY) for the current run. It is
     * cleared when a run ends.
     */
    private val activeOffsets = LinkedHashMap<Int, Pair<Int, Int>>()
    /**
     * Must hold offsets for every index passed to playAnimation, because a missing index throws at
     * the lookup.
     */
    private val offsetsByIndex = LinkedHashMap<Int, Pair<Int, Int>>()
    private val seatImageViews = ArrayList<ImageView>()
    /**
     * Stays true from the first run's start until an end callback finds the queue empty. Queued
     * runs keep it true.
     */
    private var animating = false
    var hasReady = false
        private set
    private var animatorSet: AnimatorSet? = null

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The queue is cleared before cancel because cancelling a running Animator also calls
        // onAnimationEnd, which would otherwise start the next queued request.
        requestQueue.clear()
        animatorSet?.cancel()
    }

    /**
     * Synchronized so two callers cannot both pass the animating check. An empty url or index list
     * is dropped without being queued.
     */
    @Synchronized
    fun enqueueAnimation(indexs: List<Int>, url: String?) {
        if (url.isNullOrEmpty() || indexs.isEmpty()) {
            return
        }
        if (!hasReady) {
            requestQueue.add(GiftRequest(url, indexs))
            return
        }
        if (animating) {
            requestQueue.add(GiftRequest(url, indexs))
            return
        }
        playAnimation(indexs, url)
    }

    private class GiftRequest(val url: String, val indexs: List<Int>)

    private fun playAnimation(seatIndexes: List<Int>, url: String) {
        activeOffsets.clear()
        seatIndexes.forEach {
            // Duplicate indexes collapse into one map entry, so each seat animates once per run.
            activeOffsets[it] = offsetsByIndex[it]!!
        }
        if (activeOffsets.isEmpty()) {
            return
        }
        val animations = mutableListOf<Animator>()
        /**
         * The previous set loses this listener so a stale end callback cannot start another run.
         */
        animatorSet?.removeAllListeners()
        animatorSet = AnimatorSet()
        animatorSet?.addListener(this)

        activeOffsets.forEach { (index, offsets) ->
            val root = AnimatorSet()
            val prepareSet = AnimatorSet()
            val dropAndRunSet = AnimatorSet()
            val hideSet = AnimatorSet()
            val image = seatImageViews[index]
            image.loadImage(url)

            // 准备移动动画
            val moveUpAnimator = ObjectAnimator.ofFloat(
                image,
                "translationY",
                startY.toFloat() - imageHeight,
            ).apply {
                interpolator = DecelerateInterpolator()
                duration = 500L
            }
            val moveUpScaleX = ObjectAnimator.ofFloat(
                image,
                "scaleX",
                1.0f,
                1.2f,
                1.0f,
            ).apply {
                duration = 500L
                interpolator = DecelerateInterpolator()
            }
            val moveUpScaleY = ObjectAnimator.ofFloat(
                image,
                "scaleY",
                1.0f,
                1.2f,
                1.0f,
            ).apply {
                duration = 500L
                interpolator = DecelerateInterpolator()
            }
            prepareSet.play(moveUpAnimator).with(moveUpScaleX).with(moveUpScaleY)

            // 旋转动画
            val rotationAnimator = ObjectAnimator.ofFloat(
                image,
                "rotation",
                0f,
                360f,
            ).apply {
                // repeatCount 1 plays the spin twice, two turns in 900 ms, finishing before the
                // 1000 ms move ends.
                duration = 450L
                repeatCount = 1
                interpolator = LinearInterpolator()
            }

            // 向目标点移动的动画
            val dropAnimator = ObjectAnimator.ofFloat(
                image,
                "translationX",
                image.x,
                offsets.first.toFloat()
            )
            val dropYAnimator = ObjectAnimator.ofFloat(
                image,
                "translationY",
                offsets.second.toFloat()
            )
            dropAnimator.duration = 1000L
            dropYAnimator.duration = 1000L
            dropAnimator.interpolator = AccelerateDecelerateInterpolator()
            dropYAnimator.interpolator = AccelerateDecelerateInterpolator()

            // 放大动画
            val dropScaleXAnimator = ObjectAnimator.ofFloat(
                image,
                "scaleX",
                1.0f,
                1.2f,
                1.0f,
            ).apply {
                duration = 2000L
            }
            val dropScaleYAnimator = ObjectAnimator.ofFloat(
                image,
                "scaleY",
                1.0f,
                1.2f,
                1.0f,
            ).apply {
                duration = 2000L
            }
            // after(prepareSet) places prepareSet inside this set ahead of the drop, so root only
            // needs to order hideSet after dropAndRunSet.
            dropAndRunSet.play(rotationAnimator).with(dropAnimator).with(dropYAnimator)
                .with(dropScaleXAnimator).with(dropScaleYAnimator)
                .after(prepareSet)

            // 隐藏动画
            val hideScaleXAnimator = ObjectAnimator.ofFloat(
                image,
                "scaleX",
                1.0f,
                0.0f,
            ).apply {
                duration = 300L
            }
            val hideScaleYAnimator = ObjectAnimator.ofFloat(
                image,
                "scaleY",
                1.0f,
                0.0f,
            ).apply {
                duration = 300L
            }
            hideSet.play(hideScaleXAnimator).with(hideScaleYAnimator)
            root.play(hideSet).after(dropAndRunSet)
            animations.add(root)
        }
        /**
         * Seat timelines run in parallel, and the outer set ends only when all have finished,
         * triggering onAnimationEnd once per run.
         */
        animatorSet?.playTogether(animations)
        animatorSet?.start()
    }

    override fun onAnimationStart(animation: Animator) {
        activeOffsets.forEach {
            seatImageViews[it.key].visibility = VISIBLE
        }
        animating = true
    }

    override fun onAnimationEnd(animation: Animator) {
        activeOffsets.forEach {
            val image = seatImageViews[it.key]
            image.rotation = 0f
            // The image is parked centred above the layout: with containerWidth 720 it lands at x
            // 300, y -120. hideSet leaves its scale at 0, and the next run's scale animators start
            // from 1.0 again.
            image.x = containerWidth / 2f - imageWidth / 2f
            image.y = (-imageHeight).toFloat()
        }
        activeOffsets.clear()
        // The next request is polled directly, so animating stays true between queued runs and
        // enqueueAnimation keeps queuing.
        if (requestQueue.isNotEmpty()) {
            val request = requestQueue.poll()
            if (request != null) {
                playAnimation(request.indexs, request.url)
            }
        } else {
            animating = false
        }
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
