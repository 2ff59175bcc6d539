/*
 * Click handler that asks the controller to hide the gift wall tips.
 */
package com.obvovik.app.feature.chat.controller

import android.view.View

internal class ChatViewControllerInitBindClosure13(private val controller: ChatViewController) : (View) -> Unit {
    override fun invoke(view: View) {
        controller.hideGiftWallTips()
    }
}
