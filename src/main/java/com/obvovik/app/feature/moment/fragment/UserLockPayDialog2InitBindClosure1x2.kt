/*
 * Click handler that dismisses the lock pay dialog, first posting a LockConversationEvent if the
 * dialog's dismissNeedClosePage flag is set.
 */
package com.obvovik.app.feature.moment.fragment

import android.view.View
import com.obvovik.app.event.newtip.LockConversationEvent

internal class UserLockPayDialog2InitBindClosure1x2(private val dialog: UserLockPayDialog2) : (View) -> Unit {

    override fun invoke(view: View) {
        if (dialog.dismissNeedClosePage) {
            LockConversationEvent("", 0).post()
        }
        dialog.dismiss()
    }
}
