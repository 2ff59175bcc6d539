package adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.ui.list.TitledFragmentPagerAdapter
import basefragment.BaseGiftFragment

/**
 * Pager adapter of the gift panels (AbstractGiftFragment's gift pages, ChatGiftWithBackpackDialog's
 * tabs): selectPage(position) tells the page fragment it became the selected one, and a gift page
 * resets its gift selection.
 */
class ViewPagerAdapter(
    fragmentManager: FragmentManager,
    fragments: List<Fragment>,
    titles: List<CharSequence>
) : TitledFragmentPagerAdapter(fragmentManager, fragments, titles) {

    /** Each page fragment is its own item, so a new list of pages shows new fragments, not the pager's earlier ones. */
    override fun getItemId(position: Int): Long = System.identityHashCode(fragments[position]).toLong()

    fun selectPage(position: Int) {
        onPageSelected(position)
        (fragments.getOrNull(position) as? BaseGiftFragment)?.resetSelection()
    }
}
