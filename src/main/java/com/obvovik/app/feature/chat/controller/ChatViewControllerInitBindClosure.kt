/*
 * Click handler for the back view that only logs the click through the controller.
 */
package com.obvovik.app.feature.chat.controller

import android.view.View

internal class ChatViewControllerInitBindClosure(private val controller: ChatViewController) : (View) -> Unit {
    override fun invoke(view: View) {
        controller.logClick("click back.")
    }
}
