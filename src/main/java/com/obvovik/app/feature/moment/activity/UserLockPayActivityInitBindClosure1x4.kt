/*
 * Opens DeleteAccountActivity from the lock-pay activity with an explicit Intent when the bound
 * view is clicked, whichever view that was.
 */
package com.obvovik.app.feature.moment.activity

import android.content.Intent
import android.view.View
import com.obvovik.app.feature.setting.activity.DeleteAccountActivity
import com.obvovik.app.router.Router

class UserLockPayActivityInitBindClosure1x4(private val activity: UserLockPayActivity) : (View) -> Unit {

    override fun invoke(v: View) {
        Router.getInstance()
        activity.startActivity(Intent(activity, DeleteAccountActivity::class.java))
    }
}
