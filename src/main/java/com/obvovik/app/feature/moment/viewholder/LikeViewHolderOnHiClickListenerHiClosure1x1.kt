/*
 * Marks a greeting as done: it switches the hi icon to the message icon and clears the item's
 * accost flag.
 */
package com.obvovik.app.feature.moment.viewholder

import com.obvovik.heyo.R
import app.usercard.UserCardData

internal class LikeViewHolderOnHiClickListenerHiClosure1x1(
    val holder: LikeViewHolder,
    val item: UserCardData
) : () -> Unit {
    override fun invoke() {
        // imgHi may be null in this binding, and the safe call skips the update when it is absent.
        holder.viewBinding.imgHi?.run {
            // A view that is no longer attached is left alone, and the flag stays unchanged in
            // that case too.
            if (isAttachedToWindow) {
                setImageResource(R.drawable.like_list_message_ic)
                item.accost = false
            }
        }
    }
}
