/*
 * Relays each ViewPager page selection to the pager adapter.
 */
package app.chat.handlers

import androidx.viewpager.widget.ViewPager
import app.ui.list.TitledFragmentPagerAdapter

/**
 * 页变化监听器。
 * onPageSelected(i) → pageHandler.setCurrentPage(i)
 */
class ChatPageChangeListener(
    val pageHandler: TitledFragmentPagerAdapter
) : ViewPager.SimpleOnPageChangeListener() {

    override fun onPageSelected(position: Int) {
        // The selected position goes unchanged to the adapter's own onPageSelected.
        pageHandler.onPageSelected(position)
    }
}
