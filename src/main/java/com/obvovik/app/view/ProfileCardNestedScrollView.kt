/*
 * A nested scroll container that takes a child's scroll for itself before the child gets to
 * scroll.
 */
package com.obvovik.app.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.widget.NestedScrollView

class ProfileCardNestedScrollView : NestedScrollView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    // Scroll this view first when the child scrolls upward and report what was consumed
    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        if (dy > 0) {
            val old = scrollY
            scrollBy(0, dy)
            // Only the distance actually moved is reported. For example, with 30px of range left
            // and dy of 50, 30 is consumed and 20 is left for the child. When dy is 0 or less,
            // nothing is consumed here.
            consumed[1] = scrollY - old
        }
    }
}
