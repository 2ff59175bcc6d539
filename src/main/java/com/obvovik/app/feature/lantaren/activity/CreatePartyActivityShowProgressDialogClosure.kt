/*
 * Shows the activity's progress dialog from a coroutine by handing a runnable that carries the
 * timeout to the UI thread.
 */
package com.obvovik.app.feature.lantaren.activity

import kotlinx.coroutines.CoroutineScope
import progress.ProgressDialogRunnable

/**
 * @see [com.obvovik.app.feature.lantaren.activity.CreatePartyActivity.showProgressDialog]
 */
internal class CreatePartyActivityShowProgressDialogClosure(
    private val activity: CreatePartyActivity,
    private val timeOut: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // runOnUiThread runs the runnable at once if the caller is already on the main thread and
        // posts it otherwise, so the dialog is built only on the UI thread.
        activity.runOnUiThread(ProgressDialogRunnable(activity, timeOut))
    }
}
