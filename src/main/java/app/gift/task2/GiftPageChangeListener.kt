/*
 * Passes ViewPager page positions to the fragment's presenter; the state callback ᬕᬘᬙᬘᬕ does
 * nothing.
 */
package app.gift.task2

import androidx.viewpager.widget.ViewPager
import com.obvovik.app.feature.gift.fragment.AbstractGiftFragment

class GiftPageChangeListener(@JvmField val fragment: AbstractGiftFragment<Any>) : ViewPager.SimpleOnPageChangeListener() {
    override fun ᬕᬘᬙᬘᬕ(state: Int) {}

    override fun ᬙᬕᬘᬕᬘᬘ(position: Int) {
        // If the presenter is null, the call is skipped.
        fragment.presenter?.selectPage(position)
    }
}
