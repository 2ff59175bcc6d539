/*
 * Failure handler that runs the completion callback, hides the view's progress indicator, then
 * logs the throwable's message to analytics and prints its stack trace.
 */
package com.obvovik.app.feature.chat.presenter

import com.android.billingclient.api.AnalyticsLogger

internal class ChatPresenterFetchRoamMessageClosure2(
    private val onComplete: () -> Unit,
    private val presenter: ChatPresenter
) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        onComplete()
        presenter.view.hideProgress()
        AnalyticsLogger.log("chat-transfer", "fetchRoamMessage -> ${throwable.message}")
        throwable.printStackTrace()
    }
}
