/*
 * Zero-argument callback that opens the edit-info screen from the captured activity for the
 * captured card's user, passing the fixed string "whoLikesMe".
 */
package com.obvovik.heyo.feature.likes.viewholder

import androidx.fragment.app.FragmentActivity
import com.obvovik.app.router.Router
import app.usercard.UserCardData

internal class LikeViewHolderHeyoOnItemClickListenerClosure1x1(
    private val topActivity: FragmentActivity,
    private val item: UserCardData
) : () -> Unit {
    override fun invoke() {
        // item.user is read when the callback runs, not when it is constructed.
        Router.instance.openEditInfo(topActivity, item.user, "whoLikesMe")
    }
}
