/*
 * A single-line text view that scrolls its text as an endlessly repeating marquee. TextView runs a
 * marquee when the view is focused or selected, so the constructor makes the view focusable and
 * isFocused always reports true.
 */
package com.obvovik.app.widget.textview

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class MarqueeTextView : AppCompatTextView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        isFocusable = true
        isFocusableInTouchMode = true
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.MARQUEE
        // A limit of -1 repeats the marquee indefinitely.
        marqueeRepeatLimit = -1
    }

    /**
     * Always reports focus so the marquee keeps scrolling.
     */
    override fun isFocused(): Boolean {
        return true
    }
}
