/*
 * Draws a row of equal circles as a page indicator. The circle at selectedIndex is filled with the
 * selected color and the rest with the normal color. Radius, spacing and colors come from XML
 * attributes as raw integers. After that, changing the index only redraws, while changing the
 * count or radius measures the view again, because its size is computed from them.
 */
package com.obvovik.app.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.obvovik.app.R
import com.obvovik.heyo.R.styleable

class SimpleCircleIndicatorView : View {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        context.obtainStyledAttributes(
            attrs,
            styleable.SimpleCircleIndicatorView
        ).apply {
            indicatorRadius = getInt(1, 10)
            indicatorSpacing = getInt(0, 16)
            selectedColor = getColor(
                2,
                Color.WHITE
            )
            normalColor = getColor(
                3,
                Color.GRAY
            )
            recycle()
        }
        paint.apply {
            isAntiAlias = true
            color = selectedColor
        }
    }

    var selectedIndex = 0
        set(value) {
            field = value
            invalidate()
        }

    var indicatorCount = 1
        set(value) {
            field = value
            requestLayout()
        }

    var indicatorRadius = 10
        set(value) {
            field = value
            requestLayout()
        }
    private var indicatorSpacing = 16
    private var selectedColor = Color.WHITE
    private var normalColor = Color.GRAY
    private val paint = Paint()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        var cx = paddingLeft + indicatorRadius
        val cy = paddingTop + indicatorRadius
        for (i in 0 until indicatorCount) {
            paint.color = if (i == selectedIndex) {
                selectedColor
            } else {
                normalColor
            }
            canvas.drawCircle(cx.toFloat(), cy.toFloat(), indicatorRadius.toFloat(), paint)
            // Centers start one radius inside the left and top padding and step by a diameter plus
            // the spacing. With radius 10, spacing 16 and no padding, the centers fall at x 10, 36
            // and 62.
            cx += indicatorRadius * 2 + indicatorSpacing
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val hp = paddingStart + paddingEnd
        // The measure specs are ignored, so the size fits the circles exactly. For example, three
        // circles of radius 10 with spacing 16 and no padding measure 92 by 20.
        val wp = indicatorRadius * indicatorCount * 2 + hp + ((indicatorCount - 1) * indicatorSpacing)
        val vp = paddingTop + paddingBottom
        val height = indicatorRadius * 2 + vp
        setMeasuredDimension(wp, height)
    }
}
