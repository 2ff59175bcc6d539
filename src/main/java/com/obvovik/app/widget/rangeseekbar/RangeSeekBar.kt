/*
 * A two-thumb or one-thumb slider over the fixed range 0..100. setRange and setProgress choose the
 * mode and clamp the values. xOf and valueOf map between values and x along a track inset by the
 * thumb radius. A touch picks a thumb on press and moves it with moveTo. Every change, whether set
 * in code or dragged, goes to the listener through notifyChanged.
 */
package com.obvovik.app.widget.rangeseekbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * A seek bar with two thumbs over [minProgress]..[maxProgress] (the home filter's age range), or
 * one thumb once it is given a single value with [setProgress] (the distance bar). Dragging a thumb
 * reports through [OnRangeChangedListener]: start, each change, stop.
 */
class RangeSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    /**
     * onRangeChanged also fires for setRange and setProgress, not only for drags. In single mode
     * its right value is always maxProgress.
     */
    interface OnRangeChangedListener {
        fun onRangeChanged(leftValue: Float, rightValue: Float)
        fun onStartTouch()
        fun onStopTouch()
    }

    /** One thumb; [progress] is its value within the bar's range. */
    class SeekBar(var progress: Float)

    val minProgress: Float = 0f
    val maxProgress: Float = 100f

    val leftSeekBar = SeekBar(minProgress)
    val rightSeekBar = SeekBar(maxProgress)

    /** True once the bar holds a single value (one thumb, read from [leftSeekBar]). */
    var isSingleMode: Boolean = false
        private set

    private var listener: OnRangeChangedListener? = null
    /**
     * The thumb picked at ACTION_DOWN; null between gestures, so moveTo does nothing then.
     */
    private var dragging: SeekBar? = null

    private val density = resources.displayMetrics.density
    private val thumbRadius = 10f * density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#E0E0E0"); strokeWidth = 3f * density; strokeCap = Paint.Cap.ROUND
    }
    private val rangePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FF4E7C"); strokeWidth = 3f * density; strokeCap = Paint.Cap.ROUND
    }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val thumbStroke = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FF4E7C"); style = Paint.Style.STROKE; strokeWidth = 2f * density
    }

    fun setOnRangeChangedListener(listener: OnRangeChangedListener?) {
        this.listener = listener
    }

    /** Puts the two thumbs at [left] and [right] (clamped to the bounds, left never past right). */
    fun setRange(left: Number, right: Number) {
        isSingleMode = false
        // Example: setRange(80, 20) gives 20..80, and setRange(-5, 150) gives 0..100.
        val l = left.toFloat().coerceIn(minProgress, maxProgress)
        val r = right.toFloat().coerceIn(minProgress, maxProgress)
        leftSeekBar.progress = minOf(l, r)
        rightSeekBar.progress = maxOf(l, r)
        notifyChanged()
        invalidate()
    }

    /** Makes this a one-thumb bar holding [value]. */
    fun setProgress(value: Number) {
        isSingleMode = true
        leftSeekBar.progress = value.toFloat().coerceIn(minProgress, maxProgress)
        // The right thumb is parked at the maximum; it is neither drawn nor dragged in this mode.
        rightSeekBar.progress = maxProgress
        notifyChanged()
        invalidate()
    }

    private fun notifyChanged() {
        listener?.onRangeChanged(leftSeekBar.progress, rightSeekBar.progress)
    }

    /**
     * Inset by the thumb radius so a thumb at either end is drawn whole.
     */
    private val trackStart get() = paddingLeft + thumbRadius
    private val trackEnd get() = width - paddingRight - thumbRadius

    /**
     * Example: width 300, no padding, density 2: thumb radius 20, track 20..280, so value 25 sits
     * at x = 20 + 0.25 × 260 = 85.
     */
    private fun xOf(value: Float): Float =
        trackStart + (value - minProgress) / (maxProgress - minProgress) * (trackEnd - trackStart)

    private fun valueOf(x: Float): Float {
        // Touches past either end are clamped to the range bounds; this is the inverse of xOf.
        val f = ((x - trackStart) / (trackEnd - trackStart)).coerceIn(0f, 1f)
        return minProgress + f * (maxProgress - minProgress)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Tall enough for a thumb with its stroke, plus the vertical padding.
        val wanted = (thumbRadius * 2 + thumbStroke.strokeWidth * 2).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(wanted, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val cy = paddingTop + (height - paddingTop - paddingBottom) / 2f
        canvas.drawLine(trackStart, cy, trackEnd, cy, trackPaint)
        val lx = xOf(leftSeekBar.progress)
        if (isSingleMode) {
            // In single mode the filled part runs from the track start to the thumb.
            canvas.drawLine(trackStart, cy, lx, cy, rangePaint)
        } else {
            canvas.drawLine(lx, cy, xOf(rightSeekBar.progress), cy, rangePaint)
        }
        drawThumb(canvas, lx, cy)
        if (!isSingleMode) drawThumb(canvas, xOf(rightSeekBar.progress), cy)
    }

    private fun drawThumb(canvas: Canvas, x: Float, y: Float) {
        canvas.drawCircle(x, y, thumbRadius, thumbPaint)
        canvas.drawCircle(x, y, thumbRadius, thumbStroke)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                dragging = if (isSingleMode) leftSeekBar else {
                    val dl = abs(event.x - xOf(leftSeekBar.progress))
                    val dr = abs(event.x - xOf(rightSeekBar.progress))
                    // The nearest thumb wins. When both are equally near, as when the thumbs
                    // overlap, the left one is taken if the touch is left of them or the right one
                    // sits at the maximum, so the thumbs can still be pulled apart.
                    val pickLeft = dl < dr || (dl == dr &&
                        (event.x < xOf(leftSeekBar.progress) || rightSeekBar.progress >= maxProgress))
                    if (pickLeft) leftSeekBar else rightSeekBar
                }
                // Stops a scrolling parent from taking over the drag.
                parent?.requestDisallowInterceptTouchEvent(true)
                listener?.onStartTouch()
                // The picked thumb jumps to the touch point at once.
                moveTo(event.x)
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                moveTo(event.x)
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                moveTo(event.x)
                dragging = null
                parent?.requestDisallowInterceptTouchEvent(false)
                listener?.onStopTouch()
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    private fun moveTo(x: Float) {
        val thumb = dragging ?: return
        var v = valueOf(x)
        if (!isSingleMode) {
            // Each thumb stops at the other one, so left ≤ right always holds.
            v = if (thumb === leftSeekBar) minOf(v, rightSeekBar.progress) else maxOf(v, leftSeekBar.progress)
        }
        // The listener and redraw run only when the value really changed.
        if (v != thumb.progress) {
            thumb.progress = v
            notifyChanged()
            invalidate()
        }
    }
}
