/*
 * Coroutine body that builds a RatingDialog carrying the caller's origin under the "from"
 * argument, shows it through the activity's fragment manager, and then marks it as shown.
 */
package com.obvovik.app.feature.rating.dialog

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope

internal class RatingDialogCompanionShowClosure1x1(val from: String, val activity: FragmentActivity) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val bundle = Bundle()
        bundle.putString("from", from)
        val dialog = RatingDialog().apply {
            arguments = bundle
        }
        dialog.show(activity.supportFragmentManager,"AmoPrivilegeOpenVipDial")
        // The flag is set as soon as show() queues the fragment transaction, so it can be true
        // before the dialog is on screen.
        RatingDialog.shown = true
    }
}
