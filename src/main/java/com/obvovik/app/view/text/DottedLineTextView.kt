/*
 * An editable text field that draws a dashed horizontal line under every line of its text, with
 * the same drawing and measuring as DottedLineAppCompatTextView but built on AppCompatEditText.
 * Attributes give colour, stroke width, dash length and gap, defaulting to red, 1, 30 and 15, and
 * one Paint carries them into onDraw. onMeasure grows the height by lineSpacingExtra so the last
 * dash fits.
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
import androidx.appcompat.widget.AppCompatEditText
import com.obvovik.heyo.R.styleable

/**
 * 虚线横线支持
 */
class DottedLineTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        AppCompatEditText(context, attrs, defStyleAttr) {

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
            // Attributes come from the DottedLineAppCompatTextView styleable, so both views accept
            // the same XML settings; the finally block recycles the array even if a read fails.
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
            strokeWidth = this@DottedLineTextView.strokeWidth
            style = Paint.Style.STROKE
            pathEffect = DashPathEffect(floatArrayOf(dashLength, dashGap), 0f)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        for (i in 0 until lineCount) {
            getLineBounds(i, mRect)
            // For lineSpacingExtra 8 and a bottom of 40, inner lines draw at 36 and the last one
            // at 44; lineCount is read on each draw, so lines added while typing get dashes too.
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

        // Height grows by the full extra spacing, leaving room for the last line's dash.
        setMeasuredDimension(measuredWidth, measuredHeight + lineSpacingExtra.toInt())
    }
}
