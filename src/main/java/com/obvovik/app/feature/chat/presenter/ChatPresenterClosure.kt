package com.obvovik.app.feature.chat.presenter

import app.functional.Supplier
import app.threadmonitor.BaseChatTask
import com.android.billingclient.api.AppLog

class ChatPresenterClosure(
    private val finishAction: Runnable,
    private val presenter: ChatPresenter,
    private val supplier: Supplier<Boolean>
) : BaseChatTask() {

    override fun onFinished(fromCancelled: Boolean) {
        presenter.view.hideProgress()
        // The loading indicator is hidden first, so it clears even when the supplier reports
        // false.
        if (!supplier.get()) {
            AppLog.d("app-chat", "user is null fetch from memory.")
        }
    }

    /**
     * finishAction runs here, on the task thread, before onFinished is posted to the main thread.
     */
    override fun doInBackground() {
        finishAction.run()
    }
}
