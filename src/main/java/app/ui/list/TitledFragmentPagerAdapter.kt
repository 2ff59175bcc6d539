package app.ui.list

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.fragment.base.BaseFragment

/**
 * ViewPager adapter over a fixed list of fragments; titles[i] is the title of page i (pages past
 * the end of titles have none). Every page the pager keeps is resumed, so the main screen hears
 * its last tab load (BaseMainActivity.onLastFragmentLoaded).
 */
open class TitledFragmentPagerAdapter(
    fragmentManager: FragmentManager,
    val fragments: List<Fragment>,
    val titles: List<CharSequence>
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_SET_USER_VISIBLE_HINT) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence? = titles.getOrNull(position)

    /** The page last selected in the pager this adapter serves (LobbyPageChangeAdapter tells it). */
    var selectedPosition = 0
        private set

    open fun onPageSelected(position: Int) {
        selectedPosition = position
        // The register wizards' pages react to becoming visible through these BaseFragment hooks.
        (fragments.getOrNull(position) as? BaseFragment)?.run { onPageStart(); setDefaultData() }
    }
}
