/*
 * Click handler that passes every click on the view to controller.dispatchAction().
 */
package com.obvovik.app.feature.chat.controller

import android.view.View

internal class ChatViewControllerInitBindClosure27(
    private val controller: ChatViewController
) : (View) -> Unit {
    override fun invoke(it: View) {
        controller.dispatchAction()
    }
}
