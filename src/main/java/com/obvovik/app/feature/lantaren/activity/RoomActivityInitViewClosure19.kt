/*
 * Click handler that ignores the clicked view and calls RoomActivity.showRecharge.
 */
package com.obvovik.app.feature.lantaren.activity

import android.view.View

internal class RoomActivityInitViewClosure19(private val roomActivity: RoomActivity) : Function1<View, Unit> {
    override fun invoke(it: View) {
        roomActivity.showRecharge()
    }
}
