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
 * Colours come from the caller: normalColor and presenter for the title text, adapter for the
 * indicator line.
 */
class ColorTabAdapter(
    val binding: List<CharSequence>, val normalColor: Int, val presenter: Int, val activity: ViewPager2,
    val adapter: IntArray
) : CommonNavigatorAdapter() {

    /**
     * Indicator line width before scaling; for example 10 passed through ScreenAdapter.scaleFloat
     * then truncated to an Int.
     */
    val viewBinding = 10

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val badgePagerTitleView = BadgePagerTitleView(context)
        val boldColorTransitionPagerTitleView = BoldColorTransitionPagerTitleView(context)
        boldColorTransitionPagerTitleView.normalColor = normalColor
        boldColorTransitionPagerTitleView.selectedColor = presenter
        // The click listener targets a ViewPager2, unlike the ViewPager adapters in this package.
        boldColorTransitionPagerTitleView.setOnClickListener(BoldTabClickListener(activity, index))
        boldColorTransitionPagerTitleView.textSize = 14f
        boldColorTransitionPagerTitleView.text = binding[index]
        badgePagerTitleView.setInnerPagerTitleView(boldColorTransitionPagerTitleView)
        badgePagerTitleView.setAutoCancelBadge(true)
        return badgePagerTitleView
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        indicator.mode = 2
        val screenWidth = StatusBarUtils.screenWidth
        indicator.lineHeight = ScreenAdapter.scaleFloat(4f).toInt()
        indicator.lineWidth = ScreenAdapter.scaleFloat(viewBinding.toFloat()).toInt()
        indicator.roundRadius = ScreenAdapter.scaleFloat(2f).toInt()
        indicator.startInterpolator = AccelerateInterpolator()
        indicator.endInterpolator = DecelerateInterpolator(2.0f)
        // The array is spread as varargs, so each entry becomes one indicator colour; its length
        // decides how many colours are used.
        indicator.setColors(*adapter.toTypedArray())
        return indicator
    }

    override fun getCount(): Int {
        return binding.size
    }

}
