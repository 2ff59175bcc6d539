package com.obvovik.app.widget.button

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatButton
import app.loading.LoadingButtonDrawable
import app.loading.LoadingUpdateListener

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

    /**
     * The spinner / check / cross drawn in the middle of the button (LoadingButtonDrawable states
     * 1 to 3); startAnimation turns the spinner on, the owner fades it out and ends its animator.
     */
    val loadingDrawable = LoadingButtonDrawable(24f * resources.displayMetrics.density, this).also {
        it.callback = this
    }

    /** Shows the turning spinner; the button takes no clicks until LoadingEndListener frees it. */
    fun startAnimation() {
        isClickable = false
        loadingDrawable.state = 1
        loadingDrawable.paint.color = loadingDrawable.color
        loadingDrawable.animator?.cancel()
        loadingDrawable.animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 1000L
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener(LoadingUpdateListener(loadingDrawable))
            start()
        }
        invalidate()
    }

    override fun verifyDrawable(who: Drawable): Boolean {
        return who === loadingDrawable || super.verifyDrawable(who)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (loadingDrawable.state != 0) {
            canvas.save()
            canvas.translate((width - loadingDrawable.size) / 2f, (height - loadingDrawable.size) / 2f)
            loadingDrawable.draw(canvas)
            canvas.restore()
        }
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
