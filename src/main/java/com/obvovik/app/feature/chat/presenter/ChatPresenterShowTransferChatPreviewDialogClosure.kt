/*
 * Adapts a ChatPresenter to a no-argument callback that shows the transfer chat preview.
 */
package com.obvovik.app.feature.chat.presenter

internal class ChatPresenterShowTransferChatPreviewDialogClosure(private val presenter: ChatPresenter) : () -> Unit {
    override fun invoke() {
        presenter.showTransferChatPreview()
    }
}
