/*
 * Feeds a ViewPager2 from a mutable list of ready fragment instances. Position maps directly to
 * list index, and item IDs come from the fragments' hash codes.
 */
package app.ui.list

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentAdapter : FragmentStateAdapter {
    var fragments = ArrayList<Fragment>()
    val itemIds = ArrayList<Long>()

    constructor(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
            super(fragmentManager, lifecycle)

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun getItemId(position: Int): Long {
        // Two distinct fragment objects normally get different IDs.
        return fragments[position].hashCode().toLong()
    }

    /**
     * This returns true only for IDs that were added to itemIds. A hash from getItemId counts as
     * present only if it was stored there.
     */
    override fun containsItem(itemId: Long): Boolean {
        return itemIds.contains(itemId)
    }
}
