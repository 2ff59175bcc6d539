/*
 * Shows a BlockedUserDialog on the stored activity when this suspend function object is invoked,
 * and does nothing while the app is in the background.
 */
package com.obvovik.app.net

import androidx.fragment.app.FragmentActivity
import com.obvovik.app.feature.chat.dialog.BlockedUserDialog
import app.activity.AppForeground
import kotlinx.coroutines.CoroutineScope

internal class CustomNetworkErrorProcessorCompanionShowBlockedDialogClosure(
    val topActivity: FragmentActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // 仅在应用处于前台时弹出对话框
        if (!AppForeground.instance.isForeground()) return
        val dialog = BlockedUserDialog()
        // The tag lets the fragment manager look this dialog up again by name.
        dialog.show(topActivity.supportFragmentManager, "BlockedUserDialog")
    }
}
