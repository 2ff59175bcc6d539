package basefragment

import app.fragment.base.AppInitHost

/**
 * Base of the gift panel fragments: the tab fragments (AbstractGiftFragment: NormalGiftFragment,
 * BackpackGiftFragment) and the gift pages they hold (BaseGiftListFragment). When its page of a
 * pager becomes the selected one (adapter.ViewPagerAdapter.selectPage), the fragment resets its
 * gift selection; by default that re-announces the current selection.
 */
abstract class BaseGiftFragment : AppInitHost() {

    open fun resetSelection() {
        onSelectionChanged()
    }

    open fun onSelectionChanged() {
    }
}
