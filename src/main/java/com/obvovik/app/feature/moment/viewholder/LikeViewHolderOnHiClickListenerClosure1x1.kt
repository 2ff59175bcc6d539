/*
 * Wraps the hi action as a no-argument function so it can run later with the captured item and
 * view.
 */
package com.obvovik.app.feature.moment.viewholder

import android.view.View
import app.usercard.UserCardData

internal class LikeViewHolderOnHiClickListenerClosure1x1(
    val item: UserCardData,
    val holder: LikeViewHolder,
    val view: View
) : () -> Unit {
    override fun invoke() {
        holder.hi(item, view)
    }
}
