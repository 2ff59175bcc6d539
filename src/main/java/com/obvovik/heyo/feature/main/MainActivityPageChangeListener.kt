package com.obvovik.heyo.feature.main

import androidx.viewpager.widget.ViewPager
import pager.PageIndexHandler

/**
 * 页面 ViewPager 切换回调。
 */
class MainActivityPageChangeListener(
    private val controller: PageIndexHandler,
) : ViewPager.SimpleOnPageChangeListener() {

    /**
     * Passes the pager position unchanged to the handler as the new index.
     */
    override fun ᬙᬕᬘᬕᬘᬘ(position: Int) {
        controller.onIndexChanged(position)
    }
}
