package app.lantaren.adapter

import androidx.viewpager2.widget.ViewPager2
import app.lantaren.party.PartyTabPage
import com.obvovik.app.feature.lantaren.fragment.PartyLobbyFragment

class PartyPageChangeCallback(private val lobbyFragment: PartyLobbyFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrolled(i: Int, v: Float, i1: Int) {}
    override fun onPageSelected(position: Int) {
        // Guards against a selection event arriving before pages are populated or for a position
        // beyond the list; in those cases nothing refreshes.
        if (lobbyFragment.pageFragments.isNotEmpty() && position < lobbyFragment.pageFragments.size) {
            (lobbyFragment.pageFragments[position] as PartyTabPage).refreshPage()
        }
    }

    override fun onPageScrollStateChanged(i: Int) {}
}
