/*
 * Waits 3000 ms, then shows the verify-your-profile dialog; cancellation during the delay prevents
 * it.
 */
package com.obvovik.app.feature.main.controller

import com.obvovik.app.feature.recruit.dialog.VerifyYourProfileDialog
import kotlinx.coroutines.delay

class MainActivityViewControllerInitEventOnEventClosure1x5 : suspend () -> Unit {
    override suspend fun invoke() {
        delay(3000)
        VerifyYourProfileDialog.show()
    }
}
