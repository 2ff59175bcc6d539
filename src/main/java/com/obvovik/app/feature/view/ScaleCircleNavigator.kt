/*
 * Draws a row of page dots that follow a pager through the IPagerNavigator callbacks.
 * onPageScrolled and onPageSelected store the position and offset, and onDraw turns them into a
 * per-dot fraction that sets both the radius and the colour of each dot. onMeasure sizes the row
 * from circleCount, maxRadius and circleSpacing, and centerX centres it in the measured width.
 * Taps are handled only while a click listener is set.
 */
package com.obvovik.app.feature.view

import android.animation.ArgbEvaluator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View
import net.lucode.hackware.magicindicator.abs.IPagerNavigator
import kotlin.math.abs
import kotlin.math.max

/**
 * Page dots for a MagicIndicator: circleCount dots in a row, the current one drawn at maxRadius in
 * selectedCircleColor, the others at minRadius in normalCircleColor, blending while the pager
 * scrolls. Tapping a dot reports its index to the click listener.
 */
class ScaleCircleNavigator(context: Context) : View(context), IPagerNavigator {

    fun interface OnCircleClickListener {
        fun onClick(index: Int)
    }

    /**
     * Changing the count changes the measured width, so a new layout is requested.
     */
    var circleCount = 0
        set(value) {
            field = value
            requestLayout()
        }
    /**
     * Pixel sizes come from dp, so at density 2.0 the radii are 6 and 8 px and the spacing is 16
     * px.
     */
    var minRadius = (3 * context.resources.displayMetrics.density).toInt()
    var maxRadius = (4 * context.resources.displayMetrics.density).toInt()
    var normalCircleColor = 0xFF999999.toInt()
    var selectedCircleColor = 0xFF000000.toInt()
    var circleSpacing = (8 * context.resources.displayMetrics.density).toInt()

    private var clickListener: OnCircleClickListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val evaluator = ArgbEvaluator()
    private var currentIndex = 0
    private var scrollPosition = 0
    private var scrollOffset = 0f
    private var downX = 0f
    private var downY = 0f

    fun setCircleClickListener(listener: OnCircleClickListener?) {
        clickListener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Every dot reserves the full selected diameter, so the row does not shift while dots
        // grow. For example, 5 dots with maxRadius 8 and spacing 16 give 80 + 64 = 144 px plus
        // padding, and resolveSize then fits this to the parent's spec.
        val width = if (circleCount <= 0) 0 else
            circleCount * maxRadius * 2 + (circleCount - 1) * circleSpacing + paddingLeft + paddingRight
        val height = maxRadius * 2 + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    private fun centerX(index: Int): Float {
        // The row is centred in the full view width, not inside the padding. For example, with
        // width 200 and total 144, start is 28, dot 0 sits at 36 and dot 1 at 60.
        val total = circleCount * maxRadius * 2 + max(0, circleCount - 1) * circleSpacing
        val start = (width - total) / 2f
        return start + maxRadius + index * (maxRadius * 2 + circleSpacing)
    }

    /** How selected dot i is, from 0 (not at all) to 1 (the current page). */
    private fun selectedFraction(index: Int): Float = when (index) {
        // During a scroll only the dot being left and the next one share the selection. An offset
        // of 0.3 from page 2 gives dot 2 a fraction of 0.7 and dot 3 a fraction of 0.3.
        scrollPosition -> 1f - scrollOffset
        scrollPosition + 1 -> scrollOffset
        else -> 0f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cy = height / 2f
        for (i in 0 until circleCount) {
            val fraction = selectedFraction(i)
            // ArgbEvaluator returns a boxed colour, hence the cast. With radii 6 and 8, a fraction
            // of 0.7 draws a circle of 7.4 px.
            paint.color = evaluator.evaluate(fraction, normalCircleColor, selectedCircleColor) as Int
            canvas.drawCircle(centerX(i), cy, minRadius + (maxRadius - minRadius) * fraction, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val listener = clickListener ?: return super.onTouchEvent(event)
        when (event.action) {
            // Returning true on down is what makes the view receive the matching up.
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                return true
            }
            MotionEvent.ACTION_UP -> {
                for (i in 0 until circleCount) {
                    // The hit test uses the down position, not the up position. Each dot's zone
                    // spans half the pitch on either side and the full view height, so
                    // neighbouring zones meet and the first match wins.
                    if (abs(centerX(i) - downX) <= maxRadius + circleSpacing / 2f &&
                        abs(height / 2f - downY) <= height / 2f
                    ) {
                        listener.onClick(i)
                        break
                    }
                }
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        scrollPosition = position
        scrollOffset = positionOffset
        invalidate()
    }

    /**
     * Selection clears the offset so that the new page's dot is drawn fully selected.
     */
    override fun onPageSelected(position: Int) {
        currentIndex = position
        scrollPosition = position
        scrollOffset = 0f
        invalidate()
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onAttachToMagicIndicator() {}

    override fun onDetachFromMagicIndicator() {}

    /**
     * The count or sizes may have changed, so both measure and draw are redone.
     */
    override fun notifyDataSetChanged() {
        requestLayout()
        invalidate()
    }
}
