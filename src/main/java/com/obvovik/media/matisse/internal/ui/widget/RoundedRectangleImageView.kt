/*
 * An image view that clips its drawing to a rectangle with rounded corners matching the view's
 * measured size. onMeasure rebuilds the clip path from the new size, and onDraw applies it before
 * the image is painted. The corner radius is fixed when the view is built.
 */
package com.obvovik.media.matisse.internal.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class RoundedRectangleImageView : AppCompatImageView {
    private var rect: RectF? = null
    private var path: Path? = null
    private var cornerRadius = 0f

    constructor(context: Context) : super(context) {
        initialize(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initialize(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initialize(context)
    }

    private fun initialize(context: Context) {
        val density = context.resources.displayMetrics.density
        // The radius is 2 dp converted to pixels. At density 3 this is 6 px.
        cornerRadius = density * 2
        path = Path()
        rect = RectF()
    }

    override fun onDraw(canvas: Canvas) {
        path?.let {
            // The clip must come before super.onDraw so the drawable is painted inside the rounded
            // shape.
            canvas.clipPath(it)
        }
        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        rect?.set(0F, 0F, measuredWidth.toFloat(), measuredHeight.toFloat())
        // The reset stops repeated measure passes from stacking one rounded rectangle on another
        // in the path.
        path?.reset()
        rect?.let { path?.addRoundRect(it, cornerRadius, cornerRadius, Path.Direction.CW) }
    }
}
