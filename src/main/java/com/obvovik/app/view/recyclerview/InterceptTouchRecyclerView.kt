/*
 * A RecyclerView that claims a touch gesture from its parents as soon as the gesture starts.
 */
package com.obvovik.app.view.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class InterceptTouchRecyclerView : RecyclerView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onTouchEvent(e: MotionEvent): Boolean {
        // On ACTION_DOWN it asks its ancestors not to intercept the rest of the gesture, so the
        // gesture is not taken away from this list.
        if (e.action == MotionEvent.ACTION_DOWN) {
            requestDisallowInterceptTouchEvent(true)
        }
        return super.onTouchEvent(e)
    }
}
