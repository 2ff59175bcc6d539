/*
 * A button that gives press feedback by animating its own alpha and vertical offset. It dims and
 * shifts on touch down and springs back on release or cancel. On release it fires its click only
 * after the 150 ms return animation ends. The two press values come from styled attributes and
 * fall back to the field defaults.
 */
package com.obvovik.app.view.button

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatButton
import com.obvovik.app.R
import com.obvovik.heyo.R.styleable

class TransparentButton : AppCompatButton {

    var pressedAlpha = 0.9f
    var pressedTranslationY = 6f

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, DEFAULT_FLAG)

    /**
     * Index 0 holds the alpha and index 1 the offset. getDimension returns pixels, but the 6f
     * default is used as raw pixels when the attribute is absent.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        context.obtainStyledAttributes(attrs, styleable.TransparentButton).apply {
            pressedAlpha = getFloat(0, pressedAlpha)
            pressedTranslationY = getDimension(1, pressedTranslationY)
            recycle()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (isEnabled) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    animate().alpha(pressedAlpha).translationY( pressedTranslationY).setDuration(50L).start()
                }

                MotionEvent.ACTION_UP -> {
                    // performClick runs in the end action, so click listeners fire about 150 ms
                    // after the finger lifts.
                    animate().alpha(1f).translationY(0f).setDuration(150L)
                        .withEndAction { performClick() }
                        .start()
                }

                MotionEvent.ACTION_CANCEL -> {
                    // A cancelled gesture restores the look without clicking.
                    animate().alpha(1f).translationY(0f).setDuration(150L).start()
                }
            }
            // Every event is consumed while enabled, so later events of the gesture keep coming
            // here.
            return true
        }
        return false
    }

    companion object {
        /**
         * Passed as defStyleAttr; 0 means no default style attribute is applied.
         */
        const val DEFAULT_FLAG = 0
    }
}
