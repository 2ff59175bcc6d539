package app.lantaren.callback

import androidx.viewpager.widget.ViewPager
import app.ui.list.PagerPresenter

/**
 * Passes only page selection on to the presenter; scroll events are ignored.
 */
class LobbyPageChangeAdapter(
    private val listener: PagerPresenter
) : ViewPager.SimpleOnPageChangeListener() {

    override fun onPageSelected(position: Int) {
        listener.onPageSelected(position)
    }
}
