package listener

import com.obvovik.app.event.login.JumpLoginInfoPageEvent
import com.obvovik.base.event.SimpleEventHandler
import com.obvovik.heyo.feature.register.activity.RegisterInfoActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Page navigation of the heyo register wizard: every page posts JumpLoginInfoPageEvent; back
 * moves one page earlier (leaving the wizard from the first page), forward one page later. The
 * last page (RegisterUploadPhotoFragment) submits the profile itself and its
 * app.register2.RegisterEventHandler handles the answer.
 */
class RegisterInfoEventHandler(private val activity: RegisterInfoActivity) : SimpleEventHandler() {

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: JumpLoginInfoPageEvent) {
        val viewPager = activity.viewBinding.viewPager
        if (event.isBack) {
            if (viewPager.currentItem == RegisterInfoActivity.START_PAGE) {
                activity.finish()
            }
            viewPager.setCurrentItem(viewPager.currentItem - 1)
        } else {
            viewPager.setCurrentItem(viewPager.currentItem + 1)
        }
    }
}
