/*
 * Scrolls the animator's scroll view to its bottom, and does nothing while that view is null.
 */
package app.ui.layout

import com.obvovik.app.widget.animator.ViewPager2ViewHeightAnimator

class ScrollDownRunnable(private val owner: ViewPager2ViewHeightAnimator): Runnable {
    override fun run() {
        // 130 is View.FOCUS_DOWN
        owner.scrollView?.fullScroll(130)
    }
}
