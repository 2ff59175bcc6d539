/*
 * A small badge text view with 12sp text in colorOnSecondary, drawn on the msg_count_shape
 * background. A single character keeps at least the dimension3 width, and longer labels grow with
 * dimension1 padding on each side.
 */
package com.obvovik.app.widget.textview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.obvovik.heyo.R

class RemindDot : AppCompatTextView {
    /**
     * Delegates with null attrs, so both constructors apply the same styling.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setTextSize(12f)
        setTextColor(ContextCompat.getColor(getContext(), R.color.colorOnSecondary))
        setMinWidth(getResources().getDimensionPixelSize(R.dimen.dimension3))
        val p: Int = getResources().getDimensionPixelSize(R.dimen.dimension1)
        setPadding(p, 0, p, 0)
        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.msg_count_shape))
    }
}
