package app.lantaren.callback

import androidx.viewpager.widget.ViewPager
import app.ui.list.TitledFragmentPagerAdapter

/**
 * Passes only page selection on to the pager adapter; scroll events are ignored.
 */
class LobbyPageChangeAdapter(
    private val pagerAdapter: TitledFragmentPagerAdapter
) : ViewPager.SimpleOnPageChangeListener() {

    override fun onPageSelected(position: Int) {
        pagerAdapter.onPageSelected(position)
    }
}
