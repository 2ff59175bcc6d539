/*
 * Builds the tab strip for a ViewPager: one title per entry of titles, each a scaling text view
 * inside a badge-capable container, plus a fixed-width pink line indicator. The navigator asks
 * getCount first, then calls getTitleView for each index and getIndicator once, so a null titles
 * list yields no tabs rather than a crash. Only the tab at index 1 reads a stored flag to decide
 * whether it starts with a red dot.
 */
package tabs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.viewpager.widget.ViewPager
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule
import app.engine.AppResources
import app.gift.ui.GiftPagerClickListener
import app.prefs.Prefs
import app.util.ScreenAdapter
import app.util.StatusBarUtils
import com.tencent.mmkv.MMKV
import com.obvovik.app.widget.tablayout.BackpackPagerTitleView
import com.obvovik.app.widget.tablayout.ScaleTabLayoutTitleView
import com.obvovik.heyo.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor

class BackpackTabAdapter(
    val titles: List<CharSequence>?, val pager: ViewPager
) : CommonNavigatorAdapter() {

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {

        val badgePagerTitleView = BackpackPagerTitleView(context)

        // A new badge view is inflated for every title with no parent, so the XML root's layout
        // params are dropped and the container places it by the rules below.
        val badgeView: View = LayoutInflater.from(context).inflate(R.layout.view_backpack_badge, null)
        badgePagerTitleView.badgeView = badgeView
        // Together the two rules pin the badge to the right edge and the top edge of the title's
        // content.
        val xBadgeRule = BadgeRule(BadgeAnchor.CONTENT_RIGHT)
        badgePagerTitleView.xBadgeRule = xBadgeRule

        val yBadgeRule = BadgeRule(BadgeAnchor.CONTENT_TOP)
        badgePagerTitleView.yBadgeRule = yBadgeRule

        val scaleTabLayoutTitleView = ScaleTabLayoutTitleView(context)
        scaleTabLayoutTitleView.minScale = 1f
        val screenWidth = StatusBarUtils.screenWidth
        scaleTabLayoutTitleView.setPadding((ScreenAdapter.scaleFloat(13f)).toInt(), 0, (ScreenAdapter.scaleFloat(13f)).toInt(), 0)

        // Only the second tab reads the dot flag; a missing key falls back to false, so no dot
        // shows until something writes true.
        if (index == 1) {
            val defaultMMKV = MMKV.defaultMMKV()
            badgePagerTitleView.showRedDot = (defaultMMKV.getBoolean(Prefs.PrefKeys.backpackRedDotKey, false))
        }

        scaleTabLayoutTitleView.text = titles!![index]
        scaleTabLayoutTitleView.textSize = 14f
        scaleTabLayoutTitleView.normalColor = AppResources.getColor(R.color.colorOnBackgroundDark)
        scaleTabLayoutTitleView.selectedColor = AppResources.getColor(R.color.color_FD83B3)
        badgePagerTitleView.setInnerPagerTitleView(scaleTabLayoutTitleView)
        badgePagerTitleView.setAutoCancelBadge(true)
        scaleTabLayoutTitleView.setOnClickListener(GiftPagerClickListener(pager, index, 1))
        return badgePagerTitleView
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        // MODE_EXACTLY draws the line at lineWidth instead of following the title's width.
        indicator.mode = LinePagerIndicator.MODE_EXACTLY
        val screenWidth = StatusBarUtils.screenWidth
        indicator.lineHeight = ScreenAdapter.scaleFloat(4f).toInt()
        indicator.lineWidth = ScreenAdapter.scaleFloat(16f).toInt()
        indicator.roundRadius = ScreenAdapter.scaleFloat(2f).toInt()
        indicator.startInterpolator = AccelerateInterpolator()
        indicator.endInterpolator = DecelerateInterpolator(2.0f)
        indicator.setColors(AppResources.getColor(R.color.color_FD83B3))
        return indicator
    }

    override fun getCount(): Int {
        return titles?.size ?: 0
    }

}
