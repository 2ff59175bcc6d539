/*
 * Closes the top activity and then posts tab action 2 to the controller, but only when that
 * activity is a ChatActivity; otherwise it does nothing.
 */
package com.obvovik.app.feature.main.controller

import androidx.fragment.app.FragmentActivity
import com.obvovik.app.feature.chat.activity.ChatActivity

class MainActivityViewControllerInitEventOnEventClosure1x10(private val topActivity: FragmentActivity, private val controller: MainActivityViewController):()->Unit{
    override fun invoke() {
        if (topActivity is ChatActivity) {
            topActivity.finish()
            controller.postTabAction(2)
        }
    }
}
