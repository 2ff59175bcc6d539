/*
 * Splits a list of gift items into pages of six, builds one child fragment per page through the
 * subclass's createPageFragment, and shows those pages in a ViewPager with a circle indicator.
 * Callers are expected to run paginateGifts, then pass its result to setFragments. setFragments
 * records whether there was anything to show, and resetSelection uses that flag to either post an
 * empty-gift selection event or reselect the first page. Swipes, indicator clicks and resets all
 * end in the adapter's selectPage.
 */
package com.obvovik.app.feature.gift.fragment

import adapter.ViewPagerAdapter
import androidx.viewpager.widget.ViewPager
import basefragment.BaseGiftFragment
import com.obvovik.app.event.gift.GiftSelectEvent
import com.obvovik.app.feature.gift.model.Gift
import com.obvovik.app.feature.view.ScaleCircleNavigator
import com.obvovik.base.model.User
import com.obvovik.heyo.R
import kotlin.math.min
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import app.engine.AppResources as ResourceUtil

abstract class AbstractGiftFragment<GiftItem> : BaseGiftFragment() {

    abstract val viewPager: ViewPager
    abstract val magicIndicator: MagicIndicator

    private var pagerAdapter: ViewPagerAdapter? = null

    /**
     * Set by setFragments when it got no pages or the fragment was not attached; only
     * resetSelection reads it.
     */
    private var noGifts = false

    protected val fromSource: String? by lazy {
        arguments?.getString("from")
    }

    protected val user: User by lazy {
        // Read once from the "user" argument that the subclass factory puts in the bundle.
        arguments?.getSerializable("user") as User
    }

    fun paginateGifts(list: List<GiftItem>): List<BaseGiftFragment> {
        val pages = mutableListOf<BaseGiftFragment>()
        if (list.isEmpty()) {
            return pages
        }
        // Six gifts per page
        val pageCount = (list.size - 1) / 6 + 1
        var startIndex = 0
        // Ceiling division gives the page count, for example 3 pages for 13 items. The pages then
        // cover [0,6), [6,12) and [12,13), with min cutting the last page at list.size.
        for (pageIndex in 1..pageCount) {
            val range = list.subList(startIndex, min(pageIndex * 6, list.size))
            startIndex += range.size
            pages.add(createPageFragment(pageIndex, range))
        }
        return pages
    }

    fun setFragments(fragmentList: List<BaseGiftFragment>) {
        if (fragmentList.isEmpty() || !isAdded) {
            noGifts = true
            return
        }
        noGifts = false
        val tabList = fragmentList.mapIndexed { i, _ -> "Gift_${i + 1}" }
        val count = fragmentList.size
        pagerAdapter = ViewPagerAdapter(childFragmentManager, fragmentList, tabList)
        viewPager.adapter = pagerAdapter
        // The limit equals the page count, so every page stays alive while swiping.
        viewPager.offscreenPageLimit = count
        viewPager.addOnPageChangeListener(ViewPageChangeListener())
        val circleNavigator = ScaleCircleNavigator(requireContext())
        circleNavigator.circleCount = count
        circleNavigator.normalCircleColor = ResourceUtil.getColor(R.color.color_D9D9D9)
        circleNavigator.selectedCircleColor = ResourceUtil.getColor(R.color.color_2CD2CF)
        circleNavigator.setCircleClickListener {
            viewPager.currentItem = it
            pagerAdapter?.selectPage(it)
        }
        magicIndicator.navigator = circleNavigator
        ViewPagerHelper.bind(magicIndicator, viewPager)
        // Select the first page on the adapter directly, because setting a ViewPager to the
        // position it already holds does not fire onPageSelected.
        viewPager.setCurrentItem(INITIAL_INDEX)
        pagerAdapter?.selectPage(INITIAL_INDEX)
    }

    protected abstract fun createPageFragment(index: Int, giftList: List<GiftItem>): BaseGiftFragment

    final override fun resetSelection() {
        if (noGifts) {
            // With no pages, the selection is cleared by broadcasting the empty gift.
            GiftSelectEvent(Gift.EMPTY_GIFT).post()
            return
        }
        pagerAdapter?.selectPage(INITIAL_INDEX)
    }

    private inner class ViewPageChangeListener : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            pagerAdapter?.selectPage(position)
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
