/*
 * Forwards each ViewPager2 page selection to the fragment at the same index by calling its
 * onPageStart, and ignores scroll callbacks.
 */
package app.selrovia.handlers

import androidx.viewpager2.widget.ViewPager2
import app.fragment.base.BaseFragment

public class PageChangeDispatcher(
    val callbacks: List<BaseFragment>,
) : ViewPager2.OnPageChangeCallback() {

    public override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int,
    ) {
    }

    public override fun onPageSelected(position: Int) {
        if (callbacks.isEmpty()) return
        // A position past the end of the list, such as position 2 with two fragments, is dropped
        // instead of throwing.
        if (position < callbacks.size) {
            callbacks[position].onPageStart()
        }
    }

    public override fun onPageScrollStateChanged(state: Int) {
    }


}
