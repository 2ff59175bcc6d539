/*
 * Relays each ViewPager page selection to the pager adapter, so the adapter learns which page
 * index became current.
 */
package com.obvovik.heyo.feature.main

import androidx.viewpager.widget.ViewPager
import app.ui.list.TitledFragmentPagerAdapter

/**
 * 页面 ViewPager 切换回调。
 */
class MainActivityPageChangeListener(
    private val pagerAdapter: TitledFragmentPagerAdapter,
) : ViewPager.SimpleOnPageChangeListener() {

    override fun onPageSelected(position: Int) {
        pagerAdapter.onPageSelected(position)
    }
}
