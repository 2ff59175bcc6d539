package app.lantaren.callback

import androidx.viewpager.widget.ViewPager
import app.ui.list.TitledFragmentPagerAdapter

/**
 * Passes only page selection on to the presenter; scroll events are ignored.
 */
class LobbyPageChangeAdapter(
    private val listener: TitledFragmentPagerAdapter
) : ViewPager.SimpleOnPageChangeListener() {

    override fun onPageSelected(position: Int) {
        listener.onPageSelected(position)
    }
}
