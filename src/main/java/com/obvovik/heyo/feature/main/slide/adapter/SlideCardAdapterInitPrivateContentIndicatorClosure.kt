/*
 * Feeds a MagicIndicator CommonNavigator with one gradient title per entry in titles plus a single
 * line indicator for the private-content pager. getCount returns titles.size, so the navigator
 * only asks for indexes inside titles, and each title's position should match a page of
 * vpPrivateContent.
 */
package com.obvovik.heyo.feature.main.slide.adapter

import android.content.Context
import android.graphics.Color
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import app.click.setClickAction
import app.ui.binding.SlideCardBinding
import app.util.ScreenAdapter
import app.util.StatusBarUtils
import com.obvovik.app.widget.tablayout.ScaleTabLayoutTitleView as ScaleTabLayoutGradientTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class SlideCardAdapterInitPrivateContentIndicatorClosure(
    private val titles: List<String>,
    private val pagerHolder: SlideCardBinding
) : CommonNavigatorAdapter() {


    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        return ScaleTabLayoutGradientTitleView(context).apply {
            minScale = 0.75f
            textSize = 20f
            normalColor = Color.parseColor("#708723EF")//未选中标题颜色
            selectedColor = Color.parseColor("#6B35FE")//选中标题颜色
            // Each title view captures its own index, so tapping it moves vpPrivateContent to that
            // same page.
            setClickAction {
                pagerHolder.vpPrivateContent.setCurrentItem(index)//点击后跳到当前页
            }
            text = titles[index]//标题内容
        }
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        return LinePagerIndicator(context).apply {
            // MODE_EXACTLY: the fixed lineWidth is used rather than the title width.
            mode = LinePagerIndicator.MODE_EXACTLY
            val screenWidth = StatusBarUtils.screenWidth
            // Sizes pass through ScreenAdapter and toInt truncates, so a scaled value of 4.5
            // becomes 4 pixels.
            lineHeight =
                ScreenAdapter.scaleFloat(3.0f).toInt()//线高度
            lineWidth =
                ScreenAdapter.scaleFloat(12.0f).toInt()//线宽度
            roundRadius = ScreenAdapter.scaleFloat(4.0f).toInt()//线圆角
            // The start edge accelerates and the end edge decelerates with factor 2, so the line
            // stretches and then catches up during a page change.
            startInterpolator = AccelerateInterpolator()
            endInterpolator = DecelerateInterpolator(2.0f)
            setColors(Color.parseColor("#8D20F3"))//线颜色
        }
    }

    /**
     * Drives how many title views and pages the navigator builds; an empty titles list gives no
     * tabs.
     */
    override fun getCount(): Int {
        return titles.size
    }
}
