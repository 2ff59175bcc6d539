/*
 * Forwards each selected ViewPager position to the activity's pagerAdapter, doing nothing while
 * that adapter is null.
 */
package register.info

import androidx.viewpager.widget.ViewPager
import com.obvovik.app.feature.register.activity.RegisterInfoActivity

class RegisterPageChangeListener (
    private val activity: RegisterInfoActivity
) : ViewPager.SimpleOnPageChangeListener() {

    override fun onPageSelected(position: Int) {
        activity.pagerAdapter?.onPageSelected(position)
    }
}
