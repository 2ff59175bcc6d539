package com.obvovik.app.feature.moment.fragment

import app.moment.handler.LockDialogGradient

internal class UserLockPayDialog2UpdateColorClosure(private val dialog: UserLockPayDialog2) : () -> Unit {

    override fun invoke() {
        // Posted to tvDiscount's queue, so it runs after the current frame, not inline.
        dialog.viewBinding.tvDiscount.post(LockDialogGradient(dialog))
    }
}
