package com.obvovik.app.feature.myprivilege.dialog

import app.util2.hide
import app.util2.show
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay

// Hides the close entry and shows it again after three seconds, once the previous job has ended
internal class AmoPrivilegeOpenVipDialogRegisterDelayShowCloseEntryJobClosure(
    private val oldJob: Job?,
    private val dialog: AmoPrivilegeOpenVipDialog
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        // Waiting for the old job to end keeps its delayed show from racing this hide.
        oldJob?.cancelAndJoin()
        dialog.closeEntryView?.hide()
        delay(3000L)
        dialog.closeEntryView?.show()
        // Cleared only when the delay finishes; a cancelled job leaves the field as it was.
        dialog.closeEntryJob = null
    }

}
