/*
 * Send-button handler that passes the editor text to the presenter, then clears the editor and
 * calls showEmptyView.
 */
package com.obvovik.app.feature.chat.controller

import android.view.View

internal class ChatViewControllerInitBindClosure12(private val controller: ChatViewController) : (View) -> Unit {
    override fun invoke(view: View) {
        // Empty input is ignored, so no blank message reaches the presenter.
        if (controller.binding.editText.length() > 0) {
            controller.presenter.onMessage(controller.binding.editText.text.toString(), "")
            // The text has already been read above, so clearing here loses nothing.
            controller.binding.editText.setText("")
            controller.showEmptyView()
        }
    }
}
