/*
 * Click handler for the exposed image whose action depends on the shared login view state. One
 * state requests a weighting packet, another tracks a click, requests a reward and hides the
 * button, and every other state does nothing.
 */
package com.obvovik.app.feature.main.controller

import app.audio.createEvent
import app.audio.param
import android.view.View
import com.android.billingclient.api.AppLog
import com.obvovik.app.event.temp.UseWeightPacketEvent
import com.obvovik.base.event.NoReceiverJsonEvent
import com.obvovik.base.net.request.JsonEventRequest
import app.config2.ApiUrls
import kotlinx.coroutines.flow.MutableStateFlow
import app.state3.LoginStateHolder
import session.SessionStart
import app.state2.ViewState

object MainActivityViewControllerInitBindClosure4 : (View) -> Unit {
    /**
     * This is a getter, so each read and the write below go straight to LoginStateHolder's shared
     * flow.
     */
    private val stateFlow: MutableStateFlow<ViewState> get() = LoginStateHolder.stateFlow

    override fun invoke(v: View) {
        val value = stateFlow.value
        AppLog.d("app-main", "imgExposed Clicked: $value")
        when (value) {
            is ViewState.ShowByWeightingPacket -> {
                // The state is left unchanged here, so the image keeps showing after this request.
                JsonEventRequest(Any(), UseWeightPacketEvent::class.java).apply {
                    setPostEventWhenFail(true)
                    requestData.setRequestUrl(ApiUrls.useWeightingPacketUrl)
                }.enqueue()
            }
            is ViewState.ShowByNoRelyConversation -> {
                val event = createEvent("flow_button_click")
                val serverCurrentTime = SessionStart.getCurrent().serverCurrentTime
                event.param("time", serverCurrentTime.toLong())
                event.track()
                JsonEventRequest(Any(), NoReceiverJsonEvent::class.java).apply {
                    requestData.setRequestUrl(ApiUrls.timePointRewardAddCupidUrl)
                }.enqueue()
                // Hide is set right after enqueueing, without waiting for the request's result.
                stateFlow.value = ViewState.Hide(null)
            }
            else -> {}
        }
    }
}
