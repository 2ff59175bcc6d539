/*
 * Posts a ShaderGradientTask to the discount text view, so it runs later on the UI thread rather
 * than immediately.
 */
package com.obvovik.app.feature.moment.activity

import app.moment.lockpay.ShaderGradientTask

class UserLockPayActivityUpdateColorClosure(private val activity: UserLockPayActivity) : () -> Unit {

    override fun invoke() {
        activity.viewBinding.tvDiscount.post(ShaderGradientTask(activity))
    }
}
