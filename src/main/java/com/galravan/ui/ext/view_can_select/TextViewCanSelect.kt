/*
 * A TextView that switches its text between a dimmed and a full white colour and draws a thin
 * underline while selected. The starting state is read from the isSelect styleable attribute.
 * setSelect recolours the text and requests a redraw, and onDraw uses the size cached by
 * onSizeChanged to place the line one pixel above the bottom edge.
 */
package com.galravan.ui.ext.view_can_select

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.pelmerex.base.R
import util.DensityUtils

class TextViewCanSelect(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * This is its own flag, separate from View.isSelected, and setSelect never touches the
     * framework selected state.
     */
    private var selected = false
    private val paint = Paint(
        Paint.ANTI_ALIAS_FLAG
    )
    /**
     * Set by onSizeChanged so that onDraw can place the underline; both values stay 0 until the
     * first layout.
     */
    private var height: Int = 0
    private var width: Int = 0

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, android.R.attr.textViewStyle)

    init {
        context.obtainStyledAttributes(attrs, R.styleable.TextViewCanSelect).apply {
            // For false, setSelect returns early because the flag already starts out false.
            setSelect(getBoolean(R.styleable.TextViewCanSelect_isSelect, false))
            recycle()
        }
        // This runs after the attribute is applied, so right after construction the text colour is
        // the dimmed one whatever isSelect was.
        setTextColor(ContextCompat.getColor(context, R.color.white_transparent))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (selected) {
            // Underline along the bottom edge while selected
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = DensityUtils.dp(0.3)
            paint.color = ContextCompat.getColor(context, R.color.white)
            // The line is drawn at height minus 1, for example y = 39 in a view 40 px tall, and it
            // spans the full width.
            canvas.drawLine(0f, height.toFloat() - 1f, width.toFloat(), height.toFloat() - 1f, paint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        this.height = h
        this.width = w
    }

    fun setSelect(select: Boolean) {
        // A repeated call with the same value returns before recolouring or invalidating.
        if (selected == select) {
            return
        }
        selected = select
        if (selected) {
            setTextColor(ContextCompat.getColor(context, R.color.white))
        } else {
            setTextColor(ContextCompat.getColor(context, R.color.white_transparent))
        }
        // invalidate makes onDraw run again, which adds or removes the underline.
        invalidate()
    }
}
