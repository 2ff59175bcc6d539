/*
 * Forwards page selections in the wrapper's ViewPager2 to the matching child fragment and then
 * refreshes the wrapper's current tab.
 */
package app.selrovia.handler

import androidx.viewpager2.widget.ViewPager2
import com.obvovik.app.feature.selrovia.fragment.SelroViaWrapperFragment

class WrapperPageChangeCallback(
    val fragment: SelroViaWrapperFragment
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // This ignores selections that arrive before the child fragments exist or that point past
        // them.
        if (fragment.fragments.isEmpty() || position >= fragment.fragments.size) {
            return
        }
        fragment.fragments[position].onPageStart()
        fragment.updateCurrentTab()
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
