/*
 * Click handler that opens the controller's call menu on every click of the view.
 */
package com.obvovik.app.feature.chat.controller

import android.view.View

internal class ChatViewControllerInitBindClosure3(
    private val controller: ChatViewController
) : (View) -> Unit {
    override fun invoke(it: View) {
        controller.showCallMenu()
    }
}
