package animator

import android.animation.ValueAnimator
import android.view.View

/**
 * A scale animation of one view (both axes together): set the scale range, tune [animator]
 * (duration, interpolator), then start.
 */
class PushAnimator private constructor(private val view: View) {

    val animator: ValueAnimator = ValueAnimator.ofFloat(1f, 1f).apply {
        addUpdateListener {
            val scale = it.animatedValue as Float
            view.scaleX = scale
            view.scaleY = scale
        }
    }

    fun setScale(from: Float, to: Float) {
        animator.setFloatValues(from, to)
    }

    fun start() {
        animator.start()
    }

    companion object {
        /** The scale animation of [view]. */
        @JvmStatic
        fun cupidAndAccostSwitch(view: View): PushAnimator = PushAnimator(view)
    }
}
