/*
 * A pager title that changes its text size and fake-bold styling as its tab becomes selected or
 * deselected. Callers should set the size fields before the title is selected, because their
 * defaults of 0 are applied as they stand.
 */
package com.obvovik.app.view

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class ColorTransitionPagerTitleViewEx(context: Context) :
    ColorTransitionPagerTitleView(context) {
    var selectSize = 0F
    var normalSize = 0F
    /**
     * Both units are TypedValue COMPLEX_UNIT_* codes passed to setTextSize, and 0 means pixels.
     */
    var selectTextUnit = 0
    var normalTextUnit = 0
    var selectBold = false
    var normalBold = false

    // A size of exactly 1F leaves the current text size untouched
    override fun onSelected(index: Int, totalCount: Int) {
        if (selectSize != 1F)
            setTextSize(selectTextUnit, selectSize)
        paint.isFakeBoldText = selectBold
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        if (normalSize != 1F)
            setTextSize(normalTextUnit, normalSize)
        paint.isFakeBoldText = normalBold
    }
}
