/*
 * Inflates the same static image and SVGA guard layout into itself but loads nothing into either
 * view; callers can reach only the static image, through mStaticView.
 */
package com.obvovik.app.feature.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.opensource.svgaplayer.SVGAImageView
import com.obvovik.heyo.R.styleable
import com.obvovik.heyo.R

class FamilyDecorationLayout : ConstraintLayout {
    var mStaticView: ImageView? = null
    private var guardView: SVGAImageView? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)

    constructor(context: Context, set: AttributeSet?, defStyle: Int) : super(
        context,
        set,
        defStyle
    ) {
        // The styled attributes are obtained and recycled without any value being read.
        val ta = context?.obtainStyledAttributes(set, styleable.DecorationLayout)
        ta?.recycle()
        inflate(context, R.layout.view_avatar_decoration_layout, this)
        guardView = findViewById(R.id.guard)
        mStaticView = findViewById(R.id.static_img)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
    }
}
