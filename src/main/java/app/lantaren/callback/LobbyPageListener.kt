/*
 * ViewPager2 callback for the party lobby that tells the newly selected page's fragment it has
 * started; scroll and scroll-state events are ignored.
 */
package app.lantaren.callback

import androidx.viewpager2.widget.ViewPager2
import com.obvovik.app.feature.lantaren.activity.PartyLobbyActivity
import app.fragment.base.BaseFragment

class LobbyPageListener(
    private val activity: PartyLobbyActivity
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        // Skips selections made before fragments exist or past the list's end; each entry must be
        // a BaseFragment or the cast fails.
        if (!activity.mFragments.isEmpty() && position < activity.mFragments.size) {
            (activity.mFragments[position] as BaseFragment).onPageStart()
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
