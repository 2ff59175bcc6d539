/*
 * Zero-argument callback that records a chat analytics event, then posts a main-screen tab-switch
 * event, in that order.
 */
package com.obvovik.app.feature.chat.presenter

import com.android.billingclient.api.AnalyticsLogger
import com.obvovik.app.events.app.MainGoTabByIndexEvent

internal class ChatPresenterCheckGirlCompleteScoreClosure(
    private val presenter: ChatPresenter
) : Function0<Unit> {
    override fun invoke() {
        AnalyticsLogger.log("app-chat", "GIRL_PASSED_BY_MALE_AI")
        MainGoTabByIndexEvent().post()
    }
}
