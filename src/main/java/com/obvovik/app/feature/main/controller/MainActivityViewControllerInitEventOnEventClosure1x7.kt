/*
 * Suspending task that shows the guided verify dialog as a system account, unlike the click
 * handler that passes false.
 */
package com.obvovik.app.feature.main.controller

import com.obvovik.app.feature.alvorix.dialog.AlvoRixGuideVerifyDialog
import kotlinx.coroutines.CoroutineScope

class MainActivityViewControllerInitEventOnEventClosure1x7 : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AlvoRixGuideVerifyDialog.show(isSystemAccount = true)
    }
}
