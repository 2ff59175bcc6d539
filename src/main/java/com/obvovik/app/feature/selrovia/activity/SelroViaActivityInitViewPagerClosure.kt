/*
 * This adapter supplies MagicIndicator tab titles, one per entry in titles. Each title is styled
 * with separate normal and selected size, weight and color. Tapping a title moves the activity's
 * view pager to the same index, so tab order must match page order. No indicator is drawn under
 * the tabs.
 */
package com.obvovik.app.feature.selrovia.activity

import android.content.Context
import androidx.core.content.ContextCompat
import com.obvovik.app.feature.chat.listeners.setOnClickInterceptListener
import com.obvovik.app.view.ColorTransitionPagerTitleViewEx
import com.obvovik.heyo.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class SelroViaActivityInitViewPagerClosure(val titles: List<String>, val activity: SelroViaActivity) :
    CommonNavigatorAdapter() {

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val pagerTitleView = ColorTransitionPagerTitleViewEx(context)
        pagerTitleView.normalTextUnit = 2
        pagerTitleView.normalSize = 16f
        pagerTitleView.selectTextUnit = 2
        // Selected titles are set to 24 against 16 for the others, both bold.
        pagerTitleView.selectSize = 24f
        pagerTitleView.normalBold = true
        pagerTitleView.selectBold = true
        pagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.colorWhiteSixtyOpacity))
        pagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.colorWhite))
        // The index stays below getCount, which is titles.size, so this lookup stays in range.
        pagerTitleView.text = titles[index]
        pagerTitleView.setOnClickInterceptListener {
            // Nothing happens if the view binding or pager is null.
            activity.viewBinding?.vpContainer?.setCurrentItem(index)
        }
        return pagerTitleView
    }

    override fun getIndicator(context: Context): IPagerIndicator? {
        // Returning null leaves the navigator without an indicator.
        return null
    }

    override fun getCount(): Int {
        return titles.size
    }
}
