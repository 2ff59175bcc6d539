package listener

import androidx.viewpager.widget.ViewPager
import com.obvovik.heyo.feature.register.activity.RegisterInfoActivity

/**
 * Page changes of the heyo register wizard (as register.info.RegisterPageChangeListener for the
 * app wizard): the selected page goes to the pager adapter, which runs the page's hooks.
 */
class RegisterInfoPageChangeListener(private val activity: RegisterInfoActivity) :
    ViewPager.SimpleOnPageChangeListener() {

    override fun onPageSelected(position: Int) {
        activity.pagerAdapter?.onPageSelected(position)
    }
}
