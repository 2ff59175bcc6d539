/*
 * Restores a view to its neutral pose when its animation ends or is cancelled, then notifies the
 * ResetCallback.
 */
package app.ui.reset

import android.animation.Animator
import android.view.View
import androidx.core.widget.NestedScrollView
import com.obvovik.heyo.R

class ResetAnimatorListener(
    @JvmField val targetView: View,
    @JvmField val callback: ResetCallback,
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
        resetView()
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        resetView()
    }

    /**
     * Zeroes pivot, rotation and horizontal offset, sets alpha to 1, and scrolls any
     * nested_scroll_view child to the top before calling onReset, so the callback sees the fully
     * restored view.
     */
    fun resetView() {
        targetView.pivotX = 0F
        targetView.pivotY = 0F
        targetView.rotation = 0F
        targetView.translationX = 0F
        targetView.alpha = 1F

        val nestedScrollView = targetView.findViewById<NestedScrollView>(R.id.nested_scroll_view)

        nestedScrollView?.scrollTo(0, 0)
        callback.onReset()
    }
}
