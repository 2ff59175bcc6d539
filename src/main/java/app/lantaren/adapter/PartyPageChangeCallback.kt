/*
 * Tells a lobby page fragment it has started whenever ViewPager2 selects its page; scroll events
 * are ignored.
 */
package app.lantaren.adapter

import androidx.viewpager2.widget.ViewPager2
import app.fragment.base.BaseFragment
import com.obvovik.app.feature.lantaren.fragment.PartyLobbyFragment

class PartyPageChangeCallback(private val lobbyFragment: PartyLobbyFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrolled(i: Int, v: Float, i1: Int) {}
    override fun onPageSelected(position: Int) {
        // The bounds check skips positions with no fragment, such as position 2 when pages holds
        // two entries.
        if (lobbyFragment.pages.isNotEmpty() && position < lobbyFragment.pages.size) {
            (lobbyFragment.pages[position] as BaseFragment).onPageStart()
        }
    }

    override fun onPageScrollStateChanged(i: Int) {}
}
