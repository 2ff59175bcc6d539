package tabs

import android.content.Context
import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import androidx.viewpager.widget.ViewPager

import app.prefs.Prefs
import app.util.ScreenAdapter
import app.util.StatusBarUtils

import badge.AnchorBadgeRule

import com.tencent.mmkv.MMKV
import com.obvovik.app.widget.tablayout.BackpackPagerTitleView
import com.obvovik.app.widget.tablayout.ScaleTabLayoutTitleView
import com.obvovik.base.utils.extensions.floatDpToPx
import com.obvovik.heyo.R

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor

/**
 * Tab adapter for the backpack pager; each tab is a badge-capable title wrapping a scaling text
 * title. Titles and pager are nullable, but getTitleView dereferences both with !!, so they must
 * be non-null whenever a tab is built or clicked.
 */
class BackpackTabAdapter(
    private val titles: List<CharSequence>?,
    private val normalColor: Int,
    private val selectedColor: Int,
    private val pager: ViewPager?,
    private val indicatorColor: Int?
) :
    CommonNavigatorAdapter() {
    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val titleView = BackpackPagerTitleView(context)

        // Inflated with a null parent, so layout params from the badge layout's root are not
        // applied; the title view sizes it.
        val badgeView =
            LayoutInflater.from(context).inflate(R.layout.view_backpack_badge, null)
        titleView.setBadgeView(badgeView)
        // Badge sits at the right edge and top of the inner title's content, not of the whole tab
        // cell.
        titleView.setXBadgeRule(AnchorBadgeRule(BadgeAnchor.CONTENT_RIGHT))
        titleView.setYBadgeRule(AnchorBadgeRule(BadgeAnchor.CONTENT_TOP))
        val innerView = ScaleTabLayoutTitleView(context)
        innerView.minScale = 1f
        // The second tab restores its stored red-dot state
        if (index == 1) {
            val mmkv: MMKV = MMKV.defaultMMKV()
            val haveRedDot =
                mmkv.getBoolean(Prefs.PrefKeys.backpackRedDotKey, false)
            titleView.setRedDot(haveRedDot)
        }
        // This overrides the 1f set above; the value in effect is 0.9f.
        innerView.setMinScale(0.9f)
        innerView.setText(titles!![index])
        innerView.setPadding(20f.floatDpToPx().toInt(), 0, 20f.floatDpToPx().toInt(), 0)
        innerView.textSize = 18f
        innerView.setNormalColor(normalColor)
        innerView.setSelectedColor(selectedColor)
        innerView.setOnClickListener { pager!!.currentItem = index }
        titleView.setInnerPagerTitleView(innerView)
        // The badge is removed once the tab is selected.
        titleView.setAutoCancelBadge(true)
        return titleView
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        indicator.mode = 2
        val height = StatusBarUtils.screenWidth
        indicator.lineHeight = ScreenAdapter.scaleFloat(4f).toInt()
        indicator.lineWidth = ScreenAdapter.scaleFloat(16f).toInt()
        indicator.roundRadius = ScreenAdapter.scaleFloat(2f).toInt()
        indicator.startInterpolator = AccelerateInterpolator()
        indicator.endInterpolator = DecelerateInterpolator(2.0f)
        indicator.setColors(indicatorColor)
        return indicator
    }

    override fun getCount(): Int {
        // Null titles give zero tabs, so getTitleView is never called with a null list.
        return if (titles != null) titles.size else 0
    }

}
