/*
 * Feeds a MagicIndicator tab strip for the wrapper fragment's pager. It builds one title view per
 * entry in fragment.tabTitles, each bold at 18sp, switching between a normal and a selected colour
 * resource. It also builds a single rounded white line indicator. Tapping a title moves the
 * fragment's pager to that title's index.
 */
package com.obvovik.app.feature.selrovia.fragment

import android.content.Context
import android.util.TypedValue
import android.graphics.Color
import android.graphics.Typeface
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import app.util.ScreenAdapter
import app.util.StatusBarUtils
import com.obvovik.app.feature.chat.listeners.setOnClickInterceptListener
import com.obvovik.app.view.ColorTransitionPagerTitleViewEx
import com.obvovik.heyo.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class SelroViaWrapperFragmentInitViewPagerClosure(
    private val fragment: SelroViaWrapperFragment
) : CommonNavigatorAdapter() {

    /**
     * The count comes straight from tabTitles, so every index passed to getTitleView falls within
     * that list.
     */
    override fun getCount(): Int {
        return fragment.tabTitles.size
    }

    /**
     * Builds a fresh title view for each index; the normal and selected sizes and boldness are
     * equal, so only the colour differs between states.
     */
    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val colorTransitionPagerTitleView = ColorTransitionPagerTitleViewEx(context)
        colorTransitionPagerTitleView.normalTextUnit = TypedValue.COMPLEX_UNIT_SP
        colorTransitionPagerTitleView.normalSize = 18f
        colorTransitionPagerTitleView.selectTextUnit = TypedValue.COMPLEX_UNIT_SP
        colorTransitionPagerTitleView.selectSize = 18f
        colorTransitionPagerTitleView.normalBold = true
        colorTransitionPagerTitleView.selectBold = true
        colorTransitionPagerTitleView.normalColor =
            ContextCompat.getColor(context, R.color.colorWhiteSixtyOpacity)
        colorTransitionPagerTitleView.selectedColor =
            ContextCompat.getColor(context, R.color.colorWhite)
        colorTransitionPagerTitleView.text = fragment.tabTitles[index]
        // The tap sets the pager to this tab's index; if binding or pager is null, the safe calls
        // make the tap do nothing.
        colorTransitionPagerTitleView.setOnClickInterceptListener {
            fragment.binding?.pager?.currentItem = index
        }
        return colorTransitionPagerTitleView
    }

    /**
     * MODE_EXACTLY draws the line at the fixed width set below, not at the title's width. Each dp
     * value is scaled by ScreenAdapter and truncated to Int, giving a 4-unit-high, 42-unit-wide
     * line.
     */
    override fun getIndicator(context: Context?): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY)
        val screenWidth = StatusBarUtils.screenWidth
        indicator.setLineHeight(ScreenAdapter.scaleFloat(4f).toInt())
        indicator.setLineWidth(ScreenAdapter.scaleFloat(42f).toInt())
        indicator.setRoundRadius(ScreenAdapter.scaleFloat(4f).toInt())
        // The line's leading edge accelerates and its trailing edge decelerates with factor 2 as
        // it slides between tabs.
        indicator.startInterpolator = AccelerateInterpolator()
        indicator.endInterpolator = DecelerateInterpolator(2.0f)
        indicator.setColors(Color.parseColor("#FFFFFF"))
        return indicator
    }
}
