/*
 * Runs as a suspend function inside a coroutine and decrements the dialog's countdownSeconds field
 * in place, so the counter ends at zero when it started positive.
 */
package com.obvovik.app.feature.main.dialog

import com.obvovik.heyo.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Shows the remaining seconds on the confirm button once per second, then enables it.
internal class OJAccountExpirationReminderDialogStartCountdownClosure(
    private val dialog: ReminderDialog
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // For example, a start of 3 shows 3s, 2s and 1s over about three seconds; a start of zero
        // or less enables at once, and a null binding only skips the UI updates.
        while (dialog.countdownSeconds > 0) {
            dialog.binding?.tvConfirm?.text = "${dialog.getString(R.string.oj_system_account_expiration_reminder)}(${dialog.countdownSeconds}s)"
            delay(1000)
            dialog.countdownSeconds--
        }
        dialog.binding?.tvConfirm?.isEnabled = true
        dialog.binding?.tvConfirm?.text = dialog.getString(R.string.oj_system_account_expiration_reminder)
    }
}
