/*
 * A text label whose look is set once from layout attributes. A borderless flag chooses between
 * two text color selectors and decides whether the label gets side padding and a selector
 * background. Every constructor funnels into initAttrs, so a view built in code with null attrs
 * takes the defaults: bordered, with 10dp text.
 */
package com.obvovik.app.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import app.engine.AppResources
import com.obvovik.app.util.extension.dpToPx
import com.obvovik.heyo.R

class OnlineView : AppCompatTextView {

    private var borderless = false

    constructor(context: Context) : super(context) {
        initAttrs(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttrs(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttrs(context, attrs)
    }

    @SuppressLint("ResourceType")
    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.OnlineView)
        // Styleable index 1 is read as a pixel size. It defaults to 10dp, converted through the
        // system display metrics.
        val defaultTextSize = typedArray.getDimensionPixelSize(1, dpToPx(10).toInt())
        borderless = typedArray.getBoolean(0, false)
        val defaultHorizontalPadding = if (borderless) 0 else dpToPx(4).toInt()
        setPaddingRelative(defaultHorizontalPadding, 0, defaultHorizontalPadding, 0)
        compoundDrawablePadding = dpToPx(4).toInt()
        setTextColor(
            AppResources.getColorStateList(
                if (borderless) {
                    R.color.online_text_borderless_selector
                } else {
                    R.color.online_text_selector
                }
            )
        )
        // The size read above is already in pixels, so it is applied with COMPLEX_UNIT_PX rather
        // than being scaled a second time.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSize.toFloat())
        setBackgroundResource(
            if (borderless) {
                0
            } else {
                R.drawable.online_background_selector
            }
        )
        typedArray.recycle()
    }
}
