package com.obvovik.app.widget.button

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * Button that can show work in progress: while [isLoading] it draws a turning arc in place of its
 * text and ignores clicks.
 */
class ProgressButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.buttonStyle,
) : AppCompatButton(context, attrs, defStyleAttr) {

    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 3f * resources.displayMetrics.density
        strokeCap = Paint.Cap.ROUND
    }
    private val arcBounds = RectF()
    private var sweepStart = 0f
    private var savedText: CharSequence? = null

    var isLoading: Boolean = false
        set(value) {
            if (field == value) return
            field = value
            if (value) {
                savedText = text
                text = ""
            } else {
                text = savedText
            }
            isClickable = !value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!isLoading) return
        arcPaint.color = currentTextColor
        val size = minOf(width, height) * 0.5f
        val cx = width / 2f
        val cy = height / 2f
        arcBounds.set(cx - size / 2, cy - size / 2, cx + size / 2, cy + size / 2)
        canvas.drawArc(arcBounds, sweepStart, 270f, false, arcPaint)
        sweepStart = (sweepStart + 12f) % 360f
        postInvalidateOnAnimation()
    }
}
