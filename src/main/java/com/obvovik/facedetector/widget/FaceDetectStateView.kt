/*
 * Draws a circular face-detection frame whose ring color and pulsing alpha follow an integer
 * state. Setting curState fades the current ring to zero alpha, then setNextState picks the new
 * color and starts an endless alpha pulse. A wide stroke in the background color covers the area
 * outside the ring, and state 2 also dims the view and shows centered text. pause and resume stop
 * and restart the animations, and while paused a state change applies its color at once without
 * fading.
 */
package com.obvovik.facedetector.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.Log
import android.view.View

class FaceDetectStateView : View {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private val backgroundColor = 0xFFF5F5F5.toInt()
    private val maskColor = 0x99000000.toInt()
    private val strokeWidth:Float
    private val message = "Recognizing, please wait..."
    private var stateAnimator: ObjectAnimator? = null
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).also { paint ->
        paint.isAntiAlias = true
        paint.textSize = context.resources.displayMetrics.density * 16
    }
    /**
     * Created on first use, this animator pulses strokeColorAlpha from 0 to 255 and back without
     * end, one second each way. Each step goes through the setter, which redraws the view.
     */
    private val alphaAnimatorLazy = lazy {
        ObjectAnimator.ofInt(this, "strokeColorAlpha", 0, 255).apply {
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
            duration = 1000
        }
    }
    private val alphaAnimator by alphaAnimatorLazy
    private var paused = false

    /**
     * These are measured on the first state-2 draw and then reused, because neither the message
     * nor the text size changes.
     */
    private var textWidth: Float? = null
    private var strokeColor: Int? = null
    private var textOffset: Float? = null
        private set

    // Set through reflection by the "strokeColorAlpha" animators
    var strokeColorAlpha = 0
        set(value) {
            field = value
            invalidate()
        }

    companion object {
        /** A face is found and held (green ring). */
        const val STATE_FACE_LOCK = 1

        /** Detection succeeded (dimmed view with the waiting text). */
        const val STATE_SUCCESS = 2
    }

    init {
        strokeWidth = context.resources.displayMetrics.density * 6
    }
    var curState: Int? = null
        set(value) {
            // Setting the same state again is ignored, so a running pulse is not restarted.
            if (field != value) {
                field = value
                Log.d("FaceDetectStateView", ": curState : $field")
                alphaAnimator.cancel()
                if (paused) {
                    setNextState(field)
                } else {
                    // No second fade starts while one is running. Its end listener reads curState
                    // when it finishes, so only the latest state is applied. For example, setting
                    // 0 and then 1 within 300 ms gives a single fade that ends in the color for 1.
                    if (stateAnimator?.isRunning != true) {
                        stateAnimator = ObjectAnimator.ofInt(this, "strokeColorAlpha", strokeColorAlpha, 0).apply {
                            duration = 300L
                            addListener(object : Animator.AnimatorListener {
                                override fun onAnimationRepeat(animation: Animator) = Unit
                                override fun onAnimationEnd(animation: Animator) = setNextState(curState)
                                override fun onAnimationCancel(animation: Animator) = Unit
                                override fun onAnimationStart(animation: Animator) = Unit
                            })
                            start()
                        }
                    }
                }
                invalidate()
            }
        }

    /**
     * Maps a state to the ring color and restarts the pulse unless paused. Any other value,
     * including null, sets strokeColor to 0 and starts no pulse.
     */
    private fun setNextState(next: Int?) {
        when (next) {
            0 -> {
                strokeColor = 0xFFFF534E.toInt()
                if (!paused) {
                    alphaAnimator.start()
                }
            }
            1 -> {
                strokeColor = 0xFF90D9B0.toInt()
                if (!paused) {
                    alphaAnimator.start()
                }
            }
            2 -> {
                strokeColor = 0xFFFFDA7A.toInt()
                if (!paused) {
                    alphaAnimator.start()
                }
            }
            else -> strokeColor = 0
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stateAnimator?.cancel()
        alphaAnimator.cancel()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.let {
            val cx = it.width / 2F
            val cy = it.height / 2F
            paint.color = backgroundColor
            paint.alpha = 255
            when (curState) {
                2 -> {
                    it.drawColor(maskColor)
                    paint.style = Paint.Style.FILL
                    if (textWidth == null) {
                        textWidth = paint.measureText(message)
                        // Ascent is negative, so half of its sum with descent is the shift that
                        // centers the text vertically on cy. For example, an ascent of -30 and a
                        // descent of 8 give an offset of 11.
                        textOffset = Math.abs(paint.ascent() + paint.descent()) / 2
                    }
                    it.drawText(message, cx - textWidth!! / 2, cy + textOffset!!, paint)
                }
            }
            paint.style = Paint.Style.STROKE
            paint.color = backgroundColor
            // Take a 400-pixel width at density 2: strokeWidth is 12, the radius is 282 and the
            // stroke is 200 wide. The background band then spans radii 182 to 382 and reaches past
            // the corners of a square view.
            paint.strokeWidth = cx
            it.drawCircle(cx, cy, cx * 1.5f - strokeWidth * 1.5f, paint)
            strokeColor?.let { color ->
                paint.color = color
                paint.alpha = strokeColorAlpha
                paint.strokeWidth = strokeWidth
                // In the same example the colored ring spans radii 188 to 200. It is drawn last,
                // over the inner edge of the background band.
                it.drawCircle(cx, cy, cx - strokeWidth / 2, paint)
            }

            it.clipRect(0, 0, it.width, it.height)
        }
    }

    /**
     * Only the pulse restarts here. The ring keeps the color from the last applied state.
     */
    fun resume() {
        paused = false
        if (curState != null) {
            alphaAnimator.start()
        }
    }

    fun pause() {
        paused = true
        // Cancelling the fade still fires its end listener. That listener applies curState while
        // paused is already true, so no pulse starts.
        stateAnimator?.cancel()
        alphaAnimator.cancel()
    }
}
