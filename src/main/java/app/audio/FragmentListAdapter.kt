/*
 * Backs a ViewPager2 with a fixed list of prebuilt fragments: the page count is the list size, and
 * page N returns list element N.
 */
package app.audio

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentListAdapter(
    activity: FragmentActivity, val fragments: List<Fragment>
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
