/*
 * A ConstraintLayout with the same press feedback as the transparent button. It reads the button's
 * own styleable and uses the same alpha, offset and timings. Because the whole layout is animated,
 * its children dim and move with it. The container's onTouchEvent only sees touches that no child
 * consumed first, and it performs the click after the release animation ends.
 */
package com.obvovik.app.view.constraint

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import com.obvovik.app.R
import com.obvovik.heyo.R.styleable

class TransparentConstraintLayout : ConstraintLayout {

    var pressedAlpha = 0.9f
    var pressedTranslationY = 6f

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, DEFAULT_FLAG)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        context.obtainStyledAttributes(attrs, styleable.TransparentButton).apply {
            pressedAlpha = getFloat(0, pressedAlpha)
            // Same attribute indices as the button: 0 is the alpha and 1 is the offset in pixels.
            // The 6f default is taken as raw pixels.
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
                    // The click is delayed until the 150 ms restore animation finishes.
                    animate().alpha(1f).translationY(0f).setDuration(150L)
                        .withEndAction { performClick() }
                        .start()
                }

                MotionEvent.ACTION_CANCEL -> {
                    animate().alpha(1f).translationY(0f).setDuration(150L).start()
                }
            }
            // Returning true while enabled keeps the rest of the gesture on this layout. When
            // disabled it returns false and nothing animates.
            return true
        }
        return false
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
