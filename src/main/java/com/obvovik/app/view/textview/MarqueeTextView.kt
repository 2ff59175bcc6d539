package com.obvovik.app.view.textview

import android.content.Context
import android.graphics.Canvas
import android.os.Build
import android.util.AttributeSet
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.obvovik.app.base.R

/**
 * Single-line text view that scrolls its text horizontally when the text is wider than the view.
 */
class MarqueeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private lateinit var textView: TextView
    private var speed = 1F
    private var spacing = 100
    private var scrollOffset = 0f
    private var refreshRate = 60

    init {
        attrs?.let {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.MarqueeTextView)
            spacing = ta.getDimensionPixelSize(R.styleable.MarqueeTextView_space, 100)
            // Speed is given in density-independent units per 60 Hz frame and is converted here to
            // pixels; default 0.5.
            speed = ta.getFloat(R.styleable.MarqueeTextView_speed, 0.5F) * context.resources.displayMetrics.density
            ta.recycle()
        } ?: { speed = 0.5F * context.resources.displayMetrics.density }.invoke()
        textView = TextView(context, attrs)

        // Setup child TextView to compute the intrinsic width of the text
        textView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        textView.maxLines = 1
        maxLines = 1

        // Any width change of the inner text, such as after setText or setTextSize, resets the
        // offset to zero and restarts frame callbacks.
        textView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            // restart scrolling whenever the inner text is laid out again
            restartScrolling(this)
        }
    }

    private val frameCallback = object : Choreographer.FrameCallback {
        override fun doFrame(frameTimeNanos: Long) {
            if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                // Step per frame is scaled so on-screen speed matches 60 Hz. At 120 Hz each frame
                // moves half of speed; at 30 Hz it moves double.
                scrollOffset += 60F / refreshRate * speed
            } else {
                scrollOffset -= 60F / refreshRate * speed
            }
            invalidate()
            // Re-posts itself so the callback runs every frame until it is removed in
            // restartScrolling or onDetachedFromWindow.
            Choreographer.getInstance().postFrameCallback(this)
        }
    }

    companion object {
        private fun restartScrolling(marqueeTextView: MarqueeTextView) {
            marqueeTextView.scrollOffset = 0F
            // Removing before posting keeps at most one pending callback, so repeated layouts do
            // not stack up and speed up the scroll.
            Choreographer.getInstance().removeFrameCallback(marqueeTextView.frameCallback)
            marqueeTextView.refreshRate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Throws if the context has no associated display.
                val display = marqueeTextView.context.display!!
                display.refreshRate
            } else {
                val display = (marqueeTextView.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
                display.refreshRate
            }.toInt()
            Choreographer.getInstance().postFrameCallback(marqueeTextView.frameCallback)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Resumes the per-frame callback that was removed when the view was detached.
        Choreographer.getInstance().removeFrameCallback(frameCallback)
        Choreographer.getInstance().postFrameCallback(frameCallback)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Stops the per-frame callback so no frames are scheduled while detached.
        Choreographer.getInstance().removeFrameCallback(frameCallback)
    }

    override fun onDraw(canvas: Canvas) {
        if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            //RTL mode
            if (textView.measuredWidth <= width) {
                // Save the Canvas state and restore it afterwards
                val save = canvas.save()
                try {
                    // The text fits within the container (no scrolling)
                    // canvas.width is the width of the entire drawing area of the View
                    // shift the text by the canvas width minus the measuredWidth of the textView so it is right-aligned
                    canvas.translate((canvas.width - textView.measuredWidth).toFloat(), 0f)
                    textView.draw(canvas)
                } finally {
                    canvas.restoreToCount(save)
                }
            } else {
                // The text is wider than the container (scrolling required)
                // Wrap the offset once a full cycle of text plus spacing has scrolled by
                if (scrollOffset > textView.measuredWidth + spacing) {
                    // Subtracting exactly one cycle keeps the picture continuous, because the
                    // second copy now lands where the first copy was.
                    scrollOffset -= (textView.measuredWidth + spacing)
                }

                // Create a save point
                val save = canvas.save()
                try {
                    // Use scrollOffset to scroll the text
                    canvas.translate(-((textView.measuredWidth - canvas.width)).toFloat() + scrollOffset, 0f)
                    textView.draw(canvas)
                } finally {
                    canvas.restoreToCount(save)
                }

                // Once the end of the text is visible, draw a second copy after the spacing
                if (scrollOffset - (textView.measuredWidth - width) > 0) {
                    // Create a save point
                    val secondSave = canvas.save()
                    try {
                        // Second copy starts one text width plus spacing to the left of the first:
                        // first copy's x is scrollOffset - (measuredWidth - canvas.width), and
                        // this subtracts measuredWidth + spacing more. With width 300, text 500,
                        // spacing 100, offset 250: first copy at 50, second at -550.
                        val xPosition = ((-textView.measuredWidth.toFloat() - spacing) + scrollOffset) - ((textView.measuredWidth) - canvas.width)
                        canvas.translate(xPosition, 0f)
                        textView.draw(canvas)
                    } finally {
                        canvas.restoreToCount(secondSave)
                    }
                }
            }
        } else {
            // LTR mode
            if (textView.measuredWidth <= width) {
                textView.draw(canvas)
            } else {
                // Wrap the offset once a full cycle of text plus spacing has scrolled by
                if (scrollOffset < (-textView.measuredWidth - spacing)) {
                    // Adding back exactly one cycle keeps the picture continuous, because the
                    // second copy now lands where the first copy was.
                    scrollOffset += (textView.measuredWidth + spacing)
                }

                // Create a save point
                val save = canvas.save()
                try {
                    canvas.translate(scrollOffset, 0f)
                    textView.draw(canvas)
                } finally {
                    canvas.restoreToCount(save)
                }

                // Once the end of the text is visible, draw a second copy after the spacing
                if (scrollOffset + (textView.measuredWidth - width) < 0) {
                    // create save point
                    val secondSave = canvas.save()
                    try {
                        // Second copy sits one text width plus spacing to the right of the first.
                        // With text 500, spacing 100, offset -450: first copy at -450, second at
                        // 150.
                        val xPosition = textView.measuredWidth.toFloat() + scrollOffset + spacing
                        canvas.translate(xPosition, 0f)
                        textView.draw(canvas)
                    } finally {
                        canvas.restoreToCount(secondSave)
                    }
                }
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // The inner view gets its own measured width, not this view's width, so a long line is
        // drawn in full and clipped by the canvas.
        textView.layout(left, top, left + textView.measuredWidth, bottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // UNSPECIFIED width lets the inner view report the full single-line text width, which
        // onDraw compares with this view's width.
        textView.measure(
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightMeasureSpec
        )
    }

    override fun setText(text: CharSequence, type: BufferType) {
        super.setText(text, type)

        // setText may run from the super constructor before textView is created
        if (::textView.isInitialized) {
            textView.setText(text)
            requestLayout()
        }
    }

    override fun setTextSize(unit: Int, size: Float) {
        super.setTextSize(unit, size)

        if (::textView.isInitialized) {
            // The size is forwarded together with its unit so the inner view matches this view.
            textView.setTextSize(unit, size)
            requestLayout()
        }
    }
}
