/*
 * Provides a draggable floating image positioned against a reference view, which is found by an
 * attribute id within the parent. The first draw places it at the reference's right edge and
 * records the reference's top on screen in referenceY. Touch moves are clamped to bounds built
 * from referenceY, the reference size and keyboardHeight. On release, a touch with no drag counts
 * as a debounced click, and the bubble then snaps to the left or right side. setKeyboardHeight
 * shares keyboardHeight and referenceY with the drawing and drag code, so its clamp uses
 * referenceY = 0 until the first draw has set it.
 */
package com.obvovik.app.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.click.lastClickTime
import com.obvovik.heyo.R.styleable
import com.obvovik.app.util.extension.dpToPx
import com.obvovik.app.util.extension.scaleFloat
import com.obvovik.app.util.extension.screenHeight
import com.obvovik.heyo.R
import androidx.core.math.MathUtils
import kotlin.math.abs
import kotlin.math.max

class IntimacyBubbleView(context: Context, attrs: AttributeSet?) :
    AppCompatImageView(context, attrs) {

    /**
     * lastRaw holds the previous event's point for per-move deltas, while downRaw keeps the DOWN
     * point for the drag threshold.
     */
    private var lastRawX: Int = 0
    private var lastRawY: Int = 0
    private var hasMoved: Boolean = false
    private var downRawX: Int = 0
    private var downRawY: Int = 0
    private var keyboardHeight: Int = 0
    private var clickCallback: (() -> Unit)? = null

    private var referenceViewId: Int? = View.NO_ID
    private var referenceView: View? = null

    private var needsPositioning = true
    private var referenceY: Float = 0F

    init {
        context.obtainStyledAttributes(attrs, styleable.IntimacyBubbleView).apply {
            referenceViewId = getResourceId(0, View.NO_ID)
            recycle()
        }
        setImageResource(R.drawable.ic_intimacy_gift_float_view)
    }

    /**
     * A found view is cached for good. A null result is not cached, so every later call searches
     * the parent again.
     */
    private fun getReferenceView(): View? {
        referenceView?.let {
            return it
        }

        val id = referenceViewId ?: View.NO_ID
        val rootView = parent as? View?
        val view = rootView?.findViewById<View>(id)
        referenceView = view
        return view
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!needsPositioning) return
        // Nothing in this class sets the flag back to true, so only the first draw positions the
        // bubble.
        needsPositioning = false

        val reference = getReferenceView() ?: return

        // Example: a reference 1080 wide, a bubble 150 wide and a scaled margin of 48 give
        // translationX = 1080 - 150 - 48 = 882.
        this.translationX = (reference.width - width) - 16f.scaleFloat
        val location = IntArray(2)
        reference.getLocationOnScreen(location);
        referenceY = location.getOrNull(1)?.toFloat() ?: 0F

        // With a keyboard, the bubble is first pushed to the screen height. setKeyboardHeight then
        // clamps it back into the range that excludes the keyboard. Without one, its bottom sits
        // at mid-screen.
        if (keyboardHeight > 0) {
            referenceY += keyboardHeight
            this.translationY = screenHeight().toFloat()
            setKeyboardHeight(keyboardHeight)
        } else {
            val screenHeight = screenHeight()
            translationY = screenHeight / 2f - height
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val rawX = event.rawX.toInt()
        val rawY = event.rawY.toInt()
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastRawX = rawX
                lastRawY = rawY
                downRawX = rawX
                downRawY = rawY
                hasMoved = false
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val diffX = rawX - lastRawX
                val diffY = rawY - lastRawY
                val reference = getReferenceView()
                if (reference != null) {
                    val referenceWidth = reference.width
                    val referenceHeight = reference.height
                    val offsetX = translationX
                    val offsetY = translationY

                    val newTranslationX: Float = offsetX + diffX
                    val newTranslationY: Float = offsetY + diffY

                    val minMargins = 16.0F.scaleFloat;

                    val minX = minMargins
                    // The max() calls keep each upper bound at or above its lower bound, which
                    // MathUtils.clamp requires. Example Y: referenceY 200, reference height 1800,
                    // bubble 150 and no keyboard give maxY = 200 + 1800 - 150 = 1850.
                    val maxBlockWidth = abs(referenceWidth - width).toFloat()
                    val maxX = max(minX, maxBlockWidth)

                    val minY = referenceY
                    val maxBlockHeight = abs(referenceY + referenceHeight - height - keyboardHeight)
                    val maxY = max(minY, maxBlockHeight)

                    translationX = MathUtils.clamp(newTranslationX, minX, maxX)
                    translationY = MathUtils.clamp(newTranslationY, minY, maxY)

                    // These are updated only when a reference exists, so without one the next
                    // delta is measured from the older point.
                    lastRawX = rawX
                    lastRawY = rawY
                }

                // Moves of up to 10px from the DOWN point on both axes do not count as a drag, so
                // the final UP can still be a click.
                if (abs(rawX - downRawX) > 10 || abs(rawY - downRawY) > 10) {
                    hasMoved = true
                }
            }
            MotionEvent.ACTION_UP -> {
                if (!hasMoved) {
                    // a click within 500 ms of the previous one is ignored
                    val currentTimeMillis = System.currentTimeMillis()
                    val elapsed = currentTimeMillis - lastClickTime
                    // A gap of 1–499 ms after the shared lastClickTime is dropped. Only an
                    // accepted click updates that time, and a zero or negative gap is accepted.
                    val isFastClick = if (elapsed in 1L until 500L) {
                        true
                    } else {
                        lastClickTime = currentTimeMillis
                        false
                    }
                    if (!isFastClick) {
                        clickCallback?.invoke()
                    }
                }

                // The snap compares the left edge plus the margin with half the reference width.
                // Example: with width 1080 and translationX 400, 400 + 48 < 540, so the bubble
                // snaps left.
                val reference = getReferenceView()
                if (reference != null) {
                    val screenWidth = reference.width
                    val centerX = screenWidth / 2
                    if (translationX + 16.0F.scaleFloat < centerX) {
                        translationX = (16f).dpToPx()
                    } else {
                        translationX = (screenWidth - width) - 16f.scaleFloat
                    }
                }
                parent?.requestDisallowInterceptTouchEvent(false)
                hasMoved = false
            }
        }
        // Consuming every event keeps the whole gesture in this view.
        return true
    }

    /**
     * A height of 0 returns before re-clamping, so the bubble stays where it is. Any other height
     * lowers the bottom bound by that height, using the current referenceY.
     */
    fun setKeyboardHeight(height: Int) {
        this.keyboardHeight = height
        if (height == 0) return

        val reference = getReferenceView() ?: return
        val referenceHeight = reference.height
        val minY = referenceY
        val maxBlockHeight = abs(referenceY + referenceHeight - this.height - height)
        val maxY = Math.max(minY, maxBlockHeight)
        this.translationY = MathUtils.clamp(this.translationY, minY, maxY)
    }

    fun setClickViewCallback(callback: () -> Unit) {
        clickCallback = callback
    }
}
