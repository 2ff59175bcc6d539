package com.obvovik.app.feature.chat.presenter

import app.functional.Supplier
import app.threadmonitor.BaseChatTask

class ChatPresenterClosure(
    private val finishAction: Runnable,
    private val presenter: ChatPresenter,
    private val supplier: Supplier<Boolean>
) : BaseChatTask() {

    override fun onResult(data: Boolean) {
        presenter.host.hideLoading()
        // The loading indicator is hidden first, so it clears even when the supplier reports
        // false.
        if (!supplier.get()) {
            presenter.host.log("user is null fetch from memory.")
        }
    }

    /**
     * finishAction runs here rather than in onResult, so it fires once the task ends.
     */
    override fun onFinish() {
        finishAction.run()
    }
}
