/*
 * Supplies a MagicIndicator CommonNavigator with one badge-capable title per entry in titles and a
 * rounded line indicator, wired to a ViewPager2. The navigator asks getCount for the tab count,
 * then calls getTitleView once per index and getIndicator once. Tapping a title moves the pager,
 * and the pager's own callbacks then update the indicator.
 */
package tabs

import android.content.Context
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import androidx.viewpager2.widget.ViewPager2

import app.engine.AppResources
import app.util.ScreenAdapter
import app.util.StatusBarUtils

import com.obvovik.app.widget.tablayout.ScaleTabLayoutTitleView
import com.obvovik.base.utils.extensions.dpToPx
import com.obvovik.heyo.R

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView

class Pager2BadgeTabAdapter(
    private val titles: List<CharSequence>,
    private val pager: ViewPager2) :
    CommonNavigatorAdapter() {

    /**
     * Unscaled width, turned into pixels by ScreenAdapter.scaleFloat in getIndicator.
     */
    private val lineWidth = 16
    /**
     * The scaling text view is wrapped inside a BadgePagerTitleView so a badge can be attached
     * later. index must be below titles.size, as getCount promises.
     */
    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val titleView = BadgePagerTitleView(context)
        val innerView = ScaleTabLayoutTitleView(context)
        innerView.minScale = 0.9f
        innerView.setText(titles[index])
        // Padding is 8dp on the left and right only, converted to whole pixels.
        innerView.setPadding(8f.dpToPx().toInt(), 0, 8f.dpToPx().toInt(), 0)
        innerView.textSize = 20f
        innerView.setNormalColor(AppResources.getColor(R.color.colorOnBackgroundDark))
        innerView.selectedColor = AppResources.getColor(R.color.colorOnBackground)
        // Only the current item is set here; the selection highlight follows from the pager's
        // page-change events.
        innerView.setOnClickListener { pager.currentItem = index }
        titleView.setInnerPagerTitleView(innerView)
        // With auto-cancel on, the badge container removes any badge once its tab is selected.
        titleView.setAutoCancelBadge(true)
        return titleView
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        // MODE_EXACTLY keeps the line at the fixed lineWidth instead of stretching it to the
        // title's width.
        indicator.mode = LinePagerIndicator.MODE_EXACTLY
        val height = StatusBarUtils.screenWidth
        indicator.lineHeight = ScreenAdapter.scaleFloat(4f).toInt()
        indicator.lineWidth = ScreenAdapter.scaleFloat(lineWidth.toFloat()).toInt()
        indicator.roundRadius = ScreenAdapter.scaleFloat(2f).toInt()
        // During a swipe the start interpolator moves the line's leading edge and the end
        // interpolator moves its trailing edge. Using different curves makes the line stretch and
        // then shrink between tabs.
        indicator.startInterpolator = AccelerateInterpolator()
        indicator.endInterpolator = DecelerateInterpolator(2.0f)
        indicator.setColors(AppResources.getColor(R.color.cpColorBlack))
        return indicator
    }

    /**
     * This value sets how many title views the navigator builds.
     */
    override fun getCount(): Int {
        return titles.size
    }

}
