/*
 * Waits one second when invoked as a suspend function, then shows VerifyHumanGuideFinishDialog.
 */
package com.obvovik.app.feature.recruit.activity

import com.obvovik.app.feature.recruit.dialog.VerifyHumanGuideFinishDialog
import kotlinx.coroutines.delay

class FakeChatActivityInitViewOnVideoCompleteClosure4x1x1 : suspend () -> Unit {

    override suspend fun invoke() {
        delay(1000)
        VerifyHumanGuideFinishDialog.show()
    }
}
