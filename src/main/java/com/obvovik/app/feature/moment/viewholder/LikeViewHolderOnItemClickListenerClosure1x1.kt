/*
 * Opens the liked user's detail page from a list item click, tagging the source as "whoLikesMe".
 */
package com.obvovik.app.feature.moment.viewholder

import androidx.fragment.app.FragmentActivity
import com.obvovik.app.router.Router
import app.usercard.UserCardData

internal class LikeViewHolderOnItemClickListenerClosure1x1(
    val topActivity: FragmentActivity,
    val item: UserCardData,
) : () -> Unit {
    override fun invoke() {
        // The source string is passed to the router along with the user taken from the item.
        Router.instance.openUserDetail(topActivity, item.user, "whoLikesMe")
    }
}
