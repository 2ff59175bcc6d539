package com.obvovik.app.widget.guideview

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

/**
 * The tip view a guide shows next to its highlighted target, and where it goes: above the target
 * for Gravity.TOP, below it otherwise, shifted by the offsets (dp).
 */
interface GuideViewProvider {

    fun createView(inflater: LayoutInflater): View

    fun getGravity(): Int = Gravity.BOTTOM

    fun getOffsetX(): Int = 0

    fun getOffsetY(): Int = 0

    /** Extra space (dp) between the highlight and the tip. */
    fun getPadding(): Int = 0

    /** Further horizontal shift (dp) added to offsetX. */
    fun getExtraOffset(): Int = 0

    /** Horizontal position (dp) of the tip's arrow; the tip is shifted so the arrow meets the target. */
    fun getArrowOffset(): Int = 0

    /** 1 draws a circular highlight; any other value a rounded rectangle. */
    fun getHighlightShape(): Int = 0
}
