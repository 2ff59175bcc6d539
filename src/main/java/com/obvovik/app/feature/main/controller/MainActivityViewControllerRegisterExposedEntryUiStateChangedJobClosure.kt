/*
 * Watches the exposed-entry UI state store and passes every emitted state to
 * ExposedEntryUiStateCollector, which updates the controller's view. An earlier watcher is stopped
 * before this one starts.
 */
package com.obvovik.app.feature.main.controller

import app.state3.LoginStateHolder as ExposedEntryUiStateStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

// Stops the previous job, then follows the exposed entry UI state.
internal class MainActivityViewControllerRegisterExposedEntryUiStateChangedJobClosure(
    private val oldJob: Job?,
    private val controller: MainActivityViewController
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Joining the old job first means two collectors never update imgExposed at the same time.
        oldJob?.cancelAndJoin()
        ExposedEntryUiStateStore.stateFlow.collect(ExposedEntryUiStateCollector(controller))
    }
}
