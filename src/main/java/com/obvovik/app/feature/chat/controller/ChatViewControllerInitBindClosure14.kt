/*
 * Click handler that asks the controller to dismiss the gift tips.
 */
package com.obvovik.app.feature.chat.controller

import android.view.View

internal class ChatViewControllerInitBindClosure14(private val controller: ChatViewController) : (View) -> Unit {
    override fun invoke(view: View) {
        controller.dismissGiftTips()
    }
}
