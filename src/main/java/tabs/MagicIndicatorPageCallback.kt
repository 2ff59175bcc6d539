/*
 * Relays every page-change event from a ViewPager2 to a MagicIndicator, so the indicator's
 * selection and scroll animation follow the pager.
 */
package tabs

import androidx.viewpager2.widget.ViewPager2

import net.lucode.hackware.magicindicator.MagicIndicator

class MagicIndicatorPageCallback(private val indicator: MagicIndicator) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        indicator.onPageSelected(position)
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        // The offset runs from 0 up to 1 as the page at position slides away, which lets the
        // indicator draw partway between two tabs.
        indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageScrollStateChanged(state: Int) {
        indicator.onPageScrollStateChanged(state)
    }
}
