package tabs

import android.content.Context
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.viewpager.widget.ViewPager
import app.util.ScreenAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * Plain title tabs over a ViewPager (the backpack screen: "Discount Mall" / "Backpack"): titles in
 * normalColor, the selected one in selectedColor, a short rounded line in indicatorColor; a tap
 * shows that page. The ViewPager2 twin with several indicator colours is ColorTabAdapter.
 */
class TitleNavigatorAdapter(
    val titles: List<CharSequence>,
    val normalColor: Int,
    val selectedColor: Int,
    val pager: ViewPager,
    val indicatorColor: Int
) : CommonNavigatorAdapter() {

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val titleView = ColorTransitionPagerTitleView(context)
        titleView.normalColor = normalColor
        titleView.selectedColor = selectedColor
        titleView.textSize = 16f
        titleView.text = titles[index]
        titleView.setOnClickListener { pager.currentItem = index }
        return titleView
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        indicator.mode = LinePagerIndicator.MODE_EXACTLY
        indicator.lineHeight = ScreenAdapter.scaleFloat(4f)
        indicator.lineWidth = ScreenAdapter.scaleFloat(16f)
        indicator.roundRadius = ScreenAdapter.scaleFloat(2f)
        indicator.startInterpolator = AccelerateInterpolator()
        indicator.endInterpolator = DecelerateInterpolator(2.0f)
        indicator.setColors(indicatorColor)
        return indicator
    }

    override fun getCount(): Int = titles.size
}
