/*
 * Applies each emitted exposed-entry state to the controller's imgExposed view: a Hide state hides
 * it at once, while any other state shows it only when the controller's currentIndex is 2 or 3.
 */
package com.obvovik.app.feature.main.controller

import com.android.billingclient.api.AppLog
import kotlinx.coroutines.flow.FlowCollector
import app.state2.ViewState
import app.util2.ViewUtils

class ExposedEntryUiStateCollector(private val controller: MainActivityViewController) :
    FlowCollector<ViewState> {

    override suspend fun emit(value: ViewState) {
        AppLog.d(
            "exposedEntryUiStateChangedJob",
            "exposedEntryUiStateChanged: $value"
        )
        if (value is ViewState.Hide) {
            ViewUtils.hide(controller.viewBinding.imgExposed)
            return
        }
        // At any other index a non-Hide state leaves the view as it was, so it is neither shown
        // nor hidden.
        if (controller.currentIndex == 3 || controller.currentIndex == 2) {
            ViewUtils.show(controller.viewBinding.imgExposed)
        }
    }
}
