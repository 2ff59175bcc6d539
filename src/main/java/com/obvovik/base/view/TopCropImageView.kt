/*
 * An image view that scales its drawable uniformly until it fills the padded content area, pinned
 * to the top-left corner. Any overflow is cropped at the right or bottom edge. Each constructor
 * switches to MATRIX scale type, and onLayout rebuilds the scale after every layout pass.
 */
package com.obvovik.base.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView

class TopCropImageView : AppCompatImageView {
    constructor(context: Context) : super(context) {
        initScaleType()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initScaleType()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initScaleType()
    }

    fun initScaleType() {
        scaleType = ImageView.ScaleType.MATRIX // the image matrix is only applied in MATRIX mode
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        drawable?.let { d ->
            val matrix1 = imageMatrix
            val viewWidth = width - paddingLeft - paddingRight
            val viewHeight = height - paddingTop - paddingBottom
            val drawableWidth = d.intrinsicWidth
            val drawableHeight = d.intrinsicHeight
            // The cross-multiplication compares aspect ratios without dividing. For a 400x200
            // drawable in a 100x100 view, 40000 > 20000, so the scale is 0.5: the image is drawn
            // 200x100 and the right half is clipped. For a 100x400 drawable, the scale is 1 and
            // the bottom is clipped.
            val scale =
                if (drawableWidth * viewHeight > drawableHeight * viewWidth) { // image is wider than ImageView
                    viewHeight / drawableHeight.toFloat()
                } else {
                    viewWidth / drawableWidth.toFloat()
                }
            matrix1.setScale(scale, scale, 0f, 0f) // don't move from top
            imageMatrix = matrix1
        }
    }
}
