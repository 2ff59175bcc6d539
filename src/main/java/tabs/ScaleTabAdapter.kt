/*
 * Builds a tab strip for a ViewPager whose titles are larger scaling text views, grey when
 * unselected and pink when selected, each wrapped in a BackpackPagerTitleView with no badge
 * attached. Clicking a title passes the pager and the tab's index to GiftPagerClickListener. A
 * nullable titles list is accepted: getCount turns null into zero tabs. The indicator is a
 * fixed-width rounded pink line.
 */
package tabs

import android.content.Context
import android.graphics.Color
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.viewpager.widget.ViewPager
import app.engine.AppResources
import app.gift.ui.GiftPagerClickListener
import app.util.ScreenAdapter
import app.util.StatusBarUtils
import com.obvovik.app.widget.tablayout.BackpackPagerTitleView
import com.obvovik.app.widget.tablayout.ScaleTabLayoutTitleView
import com.obvovik.heyo.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class ScaleTabAdapter(
    val titles: List<CharSequence>?, val pager: ViewPager
) : CommonNavigatorAdapter() {

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {

        val badgePagerTitleView = BackpackPagerTitleView(context)
        val scaleTabLayoutTitleView = ScaleTabLayoutTitleView(context)
        scaleTabLayoutTitleView.minScale = 1f
        val screenWidth = StatusBarUtils.screenWidth
        // Padding is horizontal only, with the same scaled value on both sides; top and bottom
        // stay zero.
        scaleTabLayoutTitleView.setPadding((ScreenAdapter.scaleFloat(20f)).toInt(), 0, (ScreenAdapter.scaleFloat(20f)).toInt(), 0)

        // The !! relies on getCount returning 0 for a null list, so this is only called when
        // titles is non-null.
        scaleTabLayoutTitleView.text = titles!![index]
        scaleTabLayoutTitleView.textSize = 18f
        // parseColor reads eight hex digits as alpha first, then red, green and blue, so this grey
        // is partly transparent.
        scaleTabLayoutTitleView.normalColor = Color.parseColor("#B3999999")
        scaleTabLayoutTitleView.selectedColor = AppResources.getColor(R.color.color_FD83B3)
        badgePagerTitleView.setInnerPagerTitleView(scaleTabLayoutTitleView)
        badgePagerTitleView.setAutoCancelBadge(true)
        scaleTabLayoutTitleView.setOnClickListener(GiftPagerClickListener(pager, index, 1))
        return badgePagerTitleView
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        // MODE_EXACTLY keeps the line at lineWidth whatever the title's width.
        indicator.mode = LinePagerIndicator.MODE_EXACTLY
        val screenWidth = StatusBarUtils.screenWidth
        indicator.lineHeight = ScreenAdapter.scaleFloat(4f).toInt()
        indicator.lineWidth = ScreenAdapter.scaleFloat(16f).toInt()
        indicator.roundRadius = ScreenAdapter.scaleFloat(2f).toInt()
        indicator.startInterpolator = AccelerateInterpolator()
        // A factor of 2 makes the deceleration ease out more sharply than the default factor of 1.
        indicator.endInterpolator = DecelerateInterpolator(2.0f)
        indicator.setColors(AppResources.getColor(R.color.color_FD83B3))
        return indicator
    }

    override fun getCount(): Int {
        return titles?.size ?: 0
    }

}
