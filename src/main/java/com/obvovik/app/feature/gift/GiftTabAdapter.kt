package com.obvovik.app.feature.gift

import android.content.Context
import android.graphics.Color
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import com.obvovik.app.widget.tablayout.ScaleTabLayoutTitleView
import com.obvovik.app.widget.tablayout.SortPagerTitleView
import com.obvovik.base.utils.extensions.dpToPx
import app.gift.ui.GiftPagerClickListener
import app.gift.ui.GiftTabClickListener
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView
import app.util.ScreenAdapter
import gifttab.GiftTabType

/**
 * Builds the gift dialog's tab titles and indicator line, one title per entry in tabList.
 */
class GiftTabAdapter(
    @JvmField val tabList: List<LantaRenGiftDialog.Tab>,
    @JvmField val dialog: LantaRenGiftDialog
) : CommonNavigatorAdapter() {

    /**
     * Every title is wrapped in a BadgePagerTitleView, and that wrapper is what the navigator
     * receives.
     */
    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val badgePagerTitleView = BadgePagerTitleView(context)
        val titleView: TextView
        val innerTitleView: IPagerTitleView
        // Both titleView and innerTitleView must be assigned in every branch, so each tab type
        // needs its own branch here.
        when (tabList[index].tabType) {
            GiftTabType.Lucky -> {
                val scaleTitleView = ScaleTabLayoutTitleView(dialog.requireContext()).apply {
                    minScale = 1f
                    textSize = 16f
                    setPadding(dpToPx(8f).toInt(), 0, dpToPx(8f).toInt(), 0)
                    normalColor = Color.parseColor("#808080")
                    selectedColor = Color.parseColor("#FFC01C")

                    setOnClickListener(GiftPagerClickListener(dialog, index, 0))
                }
                titleView = scaleTitleView
                innerTitleView = scaleTitleView
            }
            GiftTabType.Normal -> {
                val sortTitleView = SortPagerTitleView(dialog.requireContext()).apply {
                    setPadding(dpToPx(8f).toInt(), 0, dpToPx(8f).toInt(), 0)
                    textSize = 16f
                    normalColor = Color.parseColor("#808080")
                    selectedColor = Color.parseColor("#FFC01C")
                    setOnClickListener(GiftTabClickListener(dialog, index, this, tabList))
                }
                badgePagerTitleView.setInnerPagerTitleView(sortTitleView)
                titleView = sortTitleView
                innerTitleView = sortTitleView
            }
        }
        titleView.text = tabList[index].title
        badgePagerTitleView.setInnerPagerTitleView(innerTitleView)
        return badgePagerTitleView
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context).apply {
            // MODE_EXACTLY draws the line at the fixed lineWidth rather than the title's width.
            setMode(LinePagerIndicator.MODE_EXACTLY)

            // toInt() drops the fraction so the sizes land on whole pixels, e.g. a scaled 4.6
            // becomes 4.0.
            lineHeight = ScreenAdapter.scaleFloat(4f).toInt().toFloat()
            lineWidth = ScreenAdapter.scaleFloat(8f).toInt().toFloat()
            roundRadius = ScreenAdapter.scaleFloat(2f).toInt().toFloat()
            startInterpolator = AccelerateInterpolator()
            // The end edge decelerates more strongly than the default factor of 1, so the line
            // settles gently under the new tab.
            endInterpolator = DecelerateInterpolator(2.0f)
            setColors(Color.parseColor("#FFC01C"))
        }

        return indicator
    }

    override fun getCount(): Int {
        // Must match the number of titles, because getTitleView indexes tabList directly.
        return tabList.size
    }
}
