/*
 * Coroutine body that CommitmentDetailDialog.show() passes to launchWhenResumed. It creates a new
 * dialog and shows it on the activity's support fragment manager, tagged with the class's simple
 * name.
 */
package com.obvovik.app.feature.chat.dialog

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope

internal class CommitmentDetailDialogCompanionShowClosure1x1(
    private val activity: FragmentActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        CommitmentDetailDialog()
            .show(activity.supportFragmentManager, CommitmentDetailDialog::class.simpleName)
    }
}
