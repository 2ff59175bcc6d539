package com.obvovik.app.widget.animator

import android.animation.ValueAnimator
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ui.layout.ScrollDownRunnable

/**
 * Makes a ViewPager2 as tall as the page on screen: on each page change the pager's height is
 * animated to the measured height of that page, and then the enclosing [scrollView] (if any) is
 * scrolled to its bottom so the grown page is in view.
 */
class ViewPager2ViewHeightAnimator {

    var scrollView: NestedScrollView? = null

    private var animator: ValueAnimator? = null

    private val callback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            pager?.post { animateTo(position) }
        }
    }

    var pager: ViewPager2? = null
        set(value) {
            field?.unregisterOnPageChangeCallback(callback)
            field = value
            value?.registerOnPageChangeCallback(callback)
        }

    private fun pageView(position: Int): View? {
        val list = pager?.getChildAt(0) as? RecyclerView ?: return null
        return list.layoutManager?.findViewByPosition(position)
    }

    private fun animateTo(position: Int) {
        val pager = pager ?: return
        val page = pageView(position) ?: return
        val widthSpec = View.MeasureSpec.makeMeasureSpec(pager.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        page.measure(widthSpec, heightSpec)
        val target = page.measuredHeight
        val start = pager.height
        if (target <= 0 || target == start) return
        animator?.cancel()
        animator = ValueAnimator.ofInt(start, target).apply {
            duration = 200
            addUpdateListener {
                pager.layoutParams = pager.layoutParams.also { lp -> lp.height = it.animatedValue as Int }
            }
            addListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    scrollView?.post(ScrollDownRunnable(this@ViewPager2ViewHeightAnimator))
                }
            })
            start()
        }
    }
}
