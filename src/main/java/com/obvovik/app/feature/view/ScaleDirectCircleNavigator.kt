/*
 * Draws a fixed row of page dots whose selection the screen sets with setCurrentIndex instead of
 * through pager callbacks. Every change to the count, radius or colours requests a redraw. Changes
 * that affect the size also request a layout, since onMeasure sizes the row from maxRadius.
 */
package com.obvovik.app.feature.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Page dots set directly by the screen (no pager attached): [circleCount] dots in a row, the one
 * at the current index drawn larger (max radius = min radius + 1/3) in the selected colour.
 */
class ScaleDirectCircleNavigator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val density = context.resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var normalCircleColor = 0xFF999999.toInt()
    private var selectedCircleColor = 0xFF000000.toInt()
    private var minRadius = (3 * density).toInt()
    /**
     * This is derived from minRadius on each read: 6 gives 8, and 2 gives 3 because the step is at
     * least 1.
     */
    private val maxRadius get() = minRadius + maxOf(1, minRadius / 3)
    private val circleSpacing = (8 * density).toInt()
    private var currentIndex = 0

    var circleCount: Int = 0
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    fun setNormalCircleColor(color: Int) {
        normalCircleColor = color
        invalidate()
    }

    fun setSelectedCircleColor(color: Int) {
        selectedCircleColor = color
        invalidate()
    }

    /**
     * maxRadius follows minRadius, so the measured size changes too.
     */
    fun setMinRadius(radius: Int) {
        minRadius = radius
        requestLayout()
        invalidate()
    }

    /**
     * An index outside 0 until circleCount leaves every dot unselected.
     */
    fun setCurrentIndex(index: Int) {
        currentIndex = index
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = if (circleCount == 0) 0 else circleCount * maxRadius * 2 + (circleCount - 1) * circleSpacing
        setMeasuredDimension(
            resolveSize(w + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(maxRadius * 2 + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        if (circleCount <= 0) return
        val total = circleCount * maxRadius * 2 + (circleCount - 1) * circleSpacing
        // The row is centred in the full width. x starts at the first centre and moves one pitch
        // (2 × maxRadius + spacing) per dot, so unselected dots keep the spacing of the selected
        // one.
        var x = (width - total) / 2f + maxRadius
        val y = height / 2f
        for (i in 0 until circleCount) {
            val selected = i == currentIndex
            paint.color = if (selected) selectedCircleColor else normalCircleColor
            canvas.drawCircle(x, y, (if (selected) maxRadius else minRadius).toFloat(), paint)
            x += maxRadius * 2 + circleSpacing
        }
    }
}
