/*
 * A read-only text view that draws a dashed horizontal line under every line of its text. The init
 * block reads colour, stroke width, dash length and gap from attributes, falling back to red, 1,
 * 30 and 15, and configures one Paint with a dash effect. onDraw uses that paint with the bounds
 * of each text line. onMeasure adds the extra line spacing to the height so the last dash has
 * room.
 */
package com.obvovik.app.view.text

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.obvovik.heyo.R.styleable

/**
 * 虚线横线支持
 */
class DottedLineAppCompatTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        androidx.appcompat.widget.AppCompatTextView(context, attrs, defStyleAttr) {

    private var lineColor: Int = 0
    private var strokeWidth: Float = 0f
    private var dashLength: Float = 0f
    private var dashGap: Float = 0f
    private val mPaint: Paint by lazy {
        Paint()
    }

    private val mRect: Rect by lazy {
        Rect()
    }

    init {
        lineColor = Color.RED
        strokeWidth = 1f
        dashLength = 30f
        dashGap = 15f
        var a: TypedArray? = null
        try {
            // Indices 0 to 3 are positions in the styleable array; the finally block recycles the
            // TypedArray even if a read throws.
            a = context.theme.obtainStyledAttributes(attrs, styleable.DottedLineAppCompatTextView, 0, 0)
            lineColor = a.getColor(0, Color.RED)
            strokeWidth = a.getDimension(3, 1f)
            dashLength = a.getDimension(2, 30f)
            dashGap = a.getDimension(1, 15f)
        } finally {
            a?.recycle()
        }

        mPaint.run {
            isAntiAlias = true
            color = lineColor
            strokeWidth = this@DottedLineAppCompatTextView.strokeWidth
            style = Paint.Style.STROKE
            pathEffect = DashPathEffect(floatArrayOf(dashLength, dashGap), 0f)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        for (i in 0 until lineCount) {
            getLineBounds(i, mRect)
            // With lineSpacingExtra 10 and a line bottom of 50, inner lines draw at 45, inside the
            // spacing, while the last line draws at 55, below its bottom.
            val lineY: Float =
                    if (i == lineCount - 1) {
                        mRect.bottom + lineSpacingExtra / 2
                    } else {
                        mRect.bottom - lineSpacingExtra / 2
                    }
            canvas.drawLine(mRect.left.toFloat(), lineY, mRect.right.toFloat(), lineY, mPaint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Adds the whole lineSpacingExtra, which covers the half-spacing offset of the last dash.
        setMeasuredDimension(measuredWidth, measuredHeight + lineSpacingExtra.toInt())
    }
}
