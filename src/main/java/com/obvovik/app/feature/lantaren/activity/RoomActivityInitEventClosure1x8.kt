/*
 * Handles a follow-state event made of a uid and a followed flag: it updates the room owner's
 * follow icon and may show a one-time success toast.
 */
package com.obvovik.app.feature.lantaren.activity

import app.engine.ToastHelper
import app.util2.ViewUtils
import com.obvovik.app.feature.lantaren.viewmodel.RoomViewModel
import com.obvovik.heyo.R

/**
 * 关注状态变化观察者
 *
 * 当关注状态发生变化时，更新UI并显示成功提示
 */
internal class RoomActivityInitEventClosure1x8(
    private val vm: RoomViewModel,
    private val activity: RoomActivity
) : (Pair<String, Boolean>) -> Unit {
    override fun invoke(pair: Pair<String, Boolean>) {
        // Skipped for any other uid, or when vm.ownerFollowed is already true.
        if (vm.ownerUid == pair.first && !vm.ownerFollowed) {
            ViewUtils.setVisible(activity.binding.ivFollow, true)
            activity.binding.ivFollow.setImageResource(
                if (pair.second)
                    R.drawable.lantaren_ic_followed
                else
                    R.drawable.lantaren_ic_not_followed
            )
        }

        // Checked even when the uid did not match. Clearing the flag afterwards limits the toast
        // to one per time the flag is set.
        if (activity.showFollowSuccess) {
            ToastHelper.getInstance().show(
                "Follow successfully~",
                true
            )
            activity.showFollowSuccess = false
        }
    }

}
