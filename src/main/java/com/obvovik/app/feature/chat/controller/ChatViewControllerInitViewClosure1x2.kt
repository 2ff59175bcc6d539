/*
 * Hides the notification prompt layout in the chat binding when clicked. Nothing is stored, so
 * only the current view state changes.
 */
package com.obvovik.app.feature.chat.controller

import android.view.View
import app.ui.binding.ActivityAmoChatBinding
import app.util2.ViewUtils

/**
 * 推送提示隐藏点击监听器
 *
 * 点击时将当前的推送提示视图隐藏。
 *
 * @property holder 包含推送提示视图的 ViewBinding。
 */
internal class ChatViewControllerInitViewClosure1x2(
    private val holder: ActivityAmoChatBinding,
) : (View) -> Unit {
    override fun invoke(it: View) {
        // 将代表推送提示的视图（clNotification）隐藏
        ViewUtils.hide(holder.clNotification)
    }
}
