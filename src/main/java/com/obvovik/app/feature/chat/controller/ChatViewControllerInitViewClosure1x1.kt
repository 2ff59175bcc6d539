/*
 * Opens the notification settings screen through the router on click and ignores the clicked view.
 */
package com.obvovik.app.feature.chat.controller

import android.view.View
import com.obvovik.app.router.Router

/**
 * 消息推送引导点击监听器。
 *
 * 跳转通知设置。
 */
internal object ChatViewControllerInitViewClosure1x1 : (View) -> Unit {
    override fun invoke(it: View) {
        Router.instance.openNotificationSettings()
    }
}
