/*
 * Forwards each of ViewPager2's three page callbacks unchanged to the indicator, so it follows
 * swipes, selection and scroll state.
 */
package indicator

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

/** Drives a MagicIndicator from a ViewPager2's page callbacks (ViewPagerHelper does ViewPager). */
object ViewPager2Helper {

    @JvmStatic
    fun bind(magicIndicator: MagicIndicator?, viewPager: ViewPager2?) {
        // With either view missing, nothing is registered and the call does nothing.
        if (magicIndicator == null || viewPager == null) return
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // positionOffset runs from 0 up to 1 as the pager moves from position toward the next
            // page.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                magicIndicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                magicIndicator.onPageScrollStateChanged(state)
            }
        })
    }
}
