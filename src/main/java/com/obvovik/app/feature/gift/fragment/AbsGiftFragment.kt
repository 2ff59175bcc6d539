/*
 * Splits a gift list into pages of eight and shows each page as a four-column grid RecyclerView
 * inside a ViewPager, with a dot indicator when there is more than one page.
 * onViewCreatedSafelyAfterAppFinishInit creates or reuses the pager adapter and attaches the page
 * listener, and bindGiftData must run after it because it writes to the lateinit vpAdapter. When
 * isIndicatorEnabled is true, bindGiftData reports the selected gift to giftActionListener and
 * stores it in pendingSelection so dispatchPendingGift can send it again. Page changes update
 * currentPage and are forwarded to the indicator.
 */
package com.obvovik.app.feature.gift.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.fragment.base.BaseFragment
import app.completeprofile.tags.BundleHelper
import app.diff.MultiTypeAdapter
import app.gift.item.GiftItemViewHolder
import app.gift.request.GiftListType
import app.gift.request.GiftSelectionHelper
import app.gift.task2.GiftItemClickListener
import app.gift.task2.GiftSelectionListener
import app.ui.binding.AbsGiftVp2Binding
import app.util2.ViewUtils
import com.obvovik.app.feature.gift.model.Gift
import com.obvovik.app.feature.view.ScaleCircleNavigator
import com.obvovik.app.util.extension.dpToPx
import com.obvovik.heyo.R

abstract class AbsGiftFragment<GiftItem : Gift> : BaseFragment() {
    @JvmField
    var pendingSelection: Pair<GiftListType, Gift>? = null
    @JvmField
    var giftActionListener: GiftSelectionListener? = null
    protected lateinit var vpAdapter: GiftPagerAdapter
    /**
     * Holds one RecyclerView per page; it is cleared and refilled on every bind, then copied into
     * vpAdapter.
     */
    internal val vpViewList = ArrayList<View>()
    /**
     * Reset to 0 on each bind and updated by onPageSelected.
     */
    internal var currentPage = 0

    // 为true时，绑定数据后派发已选中的礼物
    protected open val isIndicatorEnabled: Boolean
        /**
         * Returns the private showIndicator, which is fixed at true, so only a subclass override
         * can turn it off. It gates only the selection dispatch; indicator visibility depends on
         * page count alone.
         */
        protected get() = showIndicator

    private val showIndicator: Boolean = true

    abstract val giftItemType: GiftListType
    /**
     * Inflated once with no parent, so every onCreateView returns the same root view.
     */
    private val binding: AbsGiftVp2Binding by lazy { AbsGiftVp2Binding.inflate(layoutInflater) }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.pager.removeOnPageChangeListener(mOnPageChangeListener)
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // The adapter is created once and kept, so a recreated view gets the pages from the last
        // bind.
        if (!::vpAdapter.isInitialized) {
            vpAdapter = GiftPagerAdapter()
        }
        binding.pager.adapter = vpAdapter
        binding.pager.addOnPageChangeListener(mOnPageChangeListener)
    }

    fun setGiftActionListener(listener: GiftSelectionListener?) {
        giftActionListener = listener
    }

    // 每页8个礼物，每页一个RecyclerView
    fun bindGiftData(list: List<Gift>?) {
        var currentList: List<Gift>? = list
        val maxPage: Int
        if (currentList != null) {
            // A null list falls back to the store gifts for giftItemType, both here and for
            // currentList just below.
            maxPage = GiftSelectionHelper.pageCount(currentList, 8)
        } else {
            val giftType = giftItemType
            val store = GiftSelectionHelper.getStore(giftType)
            maxPage = GiftSelectionHelper.pageCount(store.gifts, 8)
        }
        if (currentList == null) {
            val giftType = giftItemType
            val store = GiftSelectionHelper.getStore(giftType)
            currentList = store.gifts
        }

        val giftType = this.giftItemType
        // The container is shown only when the list is empty.
        ViewUtils.setVisible(binding.container, currentList.isEmpty())

        vpViewList.clear()
        currentPage = 0
        for (pageIndex in 0 until maxPage) {
            var sublist: List<Gift>? = null
            // Every page before the last takes eight items, and the last takes the rest: with 19
            // gifts and a page count of 3, the slices are [0,8), [8,16) and [16,19).
            if (pageIndex < GiftSelectionHelper.pageCount(
                    currentList,
                    8
                )
                        - 1
            ) {
                sublist = currentList.subList(
                    pageIndex * 8,
                    pageIndex * 8 + 8
                )
            } else {
                sublist = currentList.subList(
                    pageIndex * 8,
                    currentList.size
                )
            }
            val view = LayoutInflater.from(getContext())
                .inflate(R.layout.layout_abs_gift_single_page, binding.pager, false)
            // If the inflated layout is not a RecyclerView, that page is skipped, so vpViewList
            // can end up shorter than maxPage.
            val rv = if (view is RecyclerView) view else null
            val adapter = MultiTypeAdapter<GiftItem>()
            // Mall lists register item type 103, package and normal lists register 102, and any
            // other type registers none.
            if (giftType == GiftListType.MallListType) {
                adapter.registerItemType(103, GiftItemViewHolder::class.java, 8)
            } else if (giftType == GiftListType.PackageListType) {
                adapter.registerItemType(102, GiftItemViewHolder::class.java, 8)
            } else if (giftType == GiftListType.NormalListType) {
                adapter.registerItemType(102, GiftItemViewHolder::class.java, 8)
            }
            // The listener gets the whole list, not this page's slice, along with the page index.
            adapter.setOnItemClickListener(GiftItemClickListener(this, currentList, pageIndex))
            if (rv != null) {
                rv.setAdapter(adapter)
                rv.layoutManager = GridLayoutManager(rv.context, 4)
                BundleHelper.addGridSpacing(4, 8, 4, false, rv)
                adapter.items = sublist as MutableList<GiftItem>
                adapter.notifyDataSetChanged()
                vpViewList += rv
            }
        }


        if (isIndicatorEnabled) {
            // A result of -1 means no gift in the list is selected, and nothing is dispatched.
            val selectedIndex = GiftSelectionHelper.indexOfSelected(currentList)
            if (selectedIndex != -1) {
                giftActionListener?.onGiftSelected(giftItemType, currentList[selectedIndex])
                pendingSelection = Pair(giftItemType, currentList[selectedIndex])
            }
        }

        // Counts only the pages that were actually added, not maxPage.
        val total = vpViewList.size
        ViewUtils.setVisible(binding.indicator, total > 1)
        // The navigator is created again whenever a bind with more than one page yields a page
        // count different from its current circleCount.
        if (total > 1 && (binding.indicator.navigator as? ScaleCircleNavigator)?.circleCount != total) {
            val indicator = ScaleCircleNavigator(requireContext())
            indicator.circleCount = total
            indicator.minRadius = dpToPx(3)
            indicator.maxRadius = dpToPx(4)
            indicator.normalCircleColor = Color.parseColor("#525252")
            indicator.selectedCircleColor = Color.parseColor("#D9D9D9")
            binding.indicator.navigator = indicator
        }
        // Set the pages before the limit so the pager sees the new count.
        vpAdapter.setItems(vpViewList)
        // A limit equal to the page count keeps every page attached while swiping, so grids are
        // not destroyed and rebuilt.
        binding.pager.offscreenPageLimit = vpViewList.size
    }

    /**
     * Resends the stored selection without rebinding. It does nothing if no selection is pending
     * or no listener is set.
     */
    fun dispatchPendingGift() {
        if (pendingSelection != null) {
            val currentType = pendingSelection!!.first
            val currentGift = pendingSelection!!.second
            giftActionListener?.onGiftSelected(currentType, currentGift)
        }
    }

    private val mOnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            binding.indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            currentPage = position
            binding.indicator.onPageSelected(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
            binding.indicator.onPageScrollStateChanged(state)
        }
    }

    /**
     * Uses each page view as its own key object, so isViewFromObject is a plain identity check.
     */
    class GiftPagerAdapter : PagerAdapter() {
        private val items = ArrayList<View>()
        fun setItems(items: List<View>) {
            this.items.clear()
            this.items.addAll(items)
            notifyDataSetChanged()
        }

        override fun getCount(): Int {
            return items.size
        }

        override fun isViewFromObject(
            view: View,
            `object`: Any
        ): Boolean {
            return view == `object`
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Adds the stored view itself, so a page view must not already be attached to another
            // parent.
            container.addView(items[position])
            return items[position]
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        /**
         * Returning POSITION_NONE makes the pager drop and re-instantiate every page after
         * notifyDataSetChanged, so views from the latest setItems replace the old ones.
         */
        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }
    }
}
