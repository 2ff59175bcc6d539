package com.obvovik.app.feature.login.activity

import com.obvovik.app.event.login.LoginCellphoneClickNextEvent
import com.obvovik.app.event.login.LoginCodeClickBackEvent
import com.obvovik.base.event.SimpleEventHandler
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The phone sign-in screen's pages: "next" on the number page (LoginCellphoneFragment) goes to
 * the code page, "back" on the code page (LoginCodeFragment) returns to the number page.
 */
class LoginCellphonePageHandler(private val activity: LoginCellphoneActivity) : SimpleEventHandler() {

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LoginCellphoneClickNextEvent) {
        activity.binding.viewPager.currentItem = 1
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LoginCodeClickBackEvent) {
        activity.binding.viewPager.currentItem = 0
    }
}
