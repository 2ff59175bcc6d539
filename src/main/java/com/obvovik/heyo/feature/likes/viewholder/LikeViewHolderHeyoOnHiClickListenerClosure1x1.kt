/*
 * Zero-argument callback that, when invoked, passes the captured user card and view on to
 * LikeViewHolderHeyo.hi.
 */
package com.obvovik.heyo.feature.likes.viewholder

import android.view.View
import app.usercard.UserCardData

internal class LikeViewHolderHeyoOnHiClickListenerClosure1x1(
    private val item: UserCardData, private val view: View
) : () -> Unit {
   override fun invoke() {
        LikeViewHolderHeyo.hi(item, view)
    }
}
