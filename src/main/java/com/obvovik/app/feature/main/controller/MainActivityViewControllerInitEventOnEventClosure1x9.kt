package com.obvovik.app.feature.main.controller

import app.state2.ViewState
import app.state3.LoginStateHolder
import kotlinx.coroutines.CoroutineScope

/**
 * The exposed-entry poll answered canAdd: the entry shows for the conversations no one answered
 * (ViewState.ShowByNoRelyConversation, which outranks the weighting-packet state; the state
 * collector shows the entry on the message and mine tabs).
 */
internal class MainActivityViewControllerInitEventOnEventClosure1x9 : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LoginStateHolder.stateFlow.value = ViewState.ShowByNoRelyConversation
    }
}
