/*
 * Builds a tab strip for a ViewPager2 whose title colours and indicator colours are all supplied
 * by the caller. Each tab is a bold colour-changing text view inside a library badge container,
 * and its click goes to BoldTabClickListener with the pager and the tab's index. The indicator is
 * a rounded line whose width comes from lineWidth.
 */
package tabs

import android.content.Context
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.viewpager2.widget.ViewPager2
import app.util.ScreenAdapter
import app.util.StatusBarUtils
import com.obvovik.app.widget.tablayout.BoldColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView

/**
 * Colours come from the caller: normalColor and selectedColor for the title text, lineColors for
 * the indicator line.
 */
class ColorTabAdapter(
    val titles: List<CharSequence>, val normalColor: Int, val selectedColor: Int, val viewPager: ViewPager2,
    val lineColors: IntArray
) : CommonNavigatorAdapter() {

    /**
     * Base width of the indicator line; getIndicator passes it through ScreenAdapter.scaleFloat
     * and truncates the result to Int before it reaches the indicator.
     */
    val lineWidth = 10

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val badgePagerTitleView = BadgePagerTitleView(context)
        val boldColorTransitionPagerTitleView = BoldColorTransitionPagerTitleView(context)
        boldColorTransitionPagerTitleView.normalColor = normalColor
        boldColorTransitionPagerTitleView.selectedColor = selectedColor
        boldColorTransitionPagerTitleView.setOnClickListener(BoldTabClickListener(viewPager, index))
        boldColorTransitionPagerTitleView.textSize = 14f
        // getCount is titles.size, so every index the navigator asks for is within range.
        boldColorTransitionPagerTitleView.text = titles[index]
        badgePagerTitleView.setInnerPagerTitleView(boldColorTransitionPagerTitleView)
        badgePagerTitleView.setAutoCancelBadge(true)
        return badgePagerTitleView
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        // With MODE_EXACTLY the line is drawn at lineWidth rather than spanning the title.
        indicator.mode = LinePagerIndicator.MODE_EXACTLY
        val screenWidth = StatusBarUtils.screenWidth
        indicator.lineHeight = ScreenAdapter.scaleFloat(4f).toInt()
        indicator.lineWidth = ScreenAdapter.scaleFloat(lineWidth.toFloat()).toInt()
        indicator.roundRadius = ScreenAdapter.scaleFloat(2f).toInt()
        indicator.startInterpolator = AccelerateInterpolator()
        indicator.endInterpolator = DecelerateInterpolator(2.0f)
        // toTypedArray boxes the IntArray into Array<Int> so the spread matches the Integer
        // varargs of setColors.
        indicator.setColors(*lineColors.toTypedArray())
        return indicator
    }

    override fun getCount(): Int {
        return titles.size
    }

}
