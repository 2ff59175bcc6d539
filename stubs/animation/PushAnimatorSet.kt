package animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.view.View

/**
 * Stand-in for the chained view-animator library the room banners use (not on Maven Central):
 * of(view) opens a chain, each step animates view properties together, then(view) appends the next
 * step, start() plays the steps one after another. A step's start listener runs when it starts,
 * its end listener only when it ran to the end (not when the chain was cancelled).
 */
class PushAnimatorSet private constructor(private val chain: Chain, private val view: View) {

    fun interface StartListener {
        fun onStart()
    }

    fun interface StopListener {
        fun onStop()
    }

    private class Chain {
        val steps = ArrayList<PushAnimatorSet>()
        var set: AnimatorSet? = null
    }

    private val animators = ArrayList<Animator>()
    private var duration = 300L
    private var interpolator: TimeInterpolator? = null
    private var startListener: StartListener? = null
    private var endListener: StopListener? = null

    fun setValues(property: String, vararg values: Float): PushAnimatorSet = apply {
        animators.add(ObjectAnimator.ofFloat(view, property, *values))
    }

    /** Scales the view on both axes through the given values. */
    fun scale(vararg values: Float): PushAnimatorSet = apply {
        animators.add(ObjectAnimator.ofFloat(view, "scaleX", *values))
        animators.add(ObjectAnimator.ofFloat(view, "scaleY", *values))
    }

    fun interpolator(interpolator: TimeInterpolator): PushAnimatorSet = apply { this.interpolator = interpolator }

    fun duration(duration: Long): PushAnimatorSet = apply { this.duration = duration }

    fun startListener(listener: StartListener): PushAnimatorSet = apply { startListener = listener }

    fun endListener(listener: StopListener): PushAnimatorSet = apply { endListener = listener }

    fun then(view: View): PushAnimatorSet = PushAnimatorSet(chain, view).also { chain.steps.add(it) }

    fun start(): PushAnimatorSet {
        chain.set?.cancel()
        val stepSets = chain.steps.map { it.toAnimatorSet() }
        val set = AnimatorSet()
        set.playSequentially(stepSets)
        chain.set = set
        set.start()
        return chain.steps[0]
    }

    fun cancel() {
        chain.set?.cancel()
    }

    private fun toAnimatorSet(): AnimatorSet {
        val set = AnimatorSet()
        set.playTogether(animators)
        set.duration = duration
        interpolator?.let { set.interpolator = it }
        set.addListener(object : AnimatorListenerAdapter() {
            private var cancelled = false

            override fun onAnimationStart(animation: Animator) {
                startListener?.onStart()
            }

            override fun onAnimationCancel(animation: Animator) {
                cancelled = true
            }

            override fun onAnimationEnd(animation: Animator) {
                if (!cancelled) endListener?.onStop()
            }
        })
        return set
    }

    companion object {
        @JvmStatic
        fun of(view: View): PushAnimatorSet = Chain().let { chain ->
            PushAnimatorSet(chain, view).also { chain.steps.add(it) }
        }
    }
}
