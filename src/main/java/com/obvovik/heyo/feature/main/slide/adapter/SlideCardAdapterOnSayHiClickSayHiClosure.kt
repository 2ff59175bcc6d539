/*
 * A callback that clears the accost flag on the held user info event when invoked.
 */
package com.obvovik.heyo.feature.main.slide.adapter

import com.obvovik.app.event.user.BaseUserInfoEvent

internal class SlideCardAdapterOnSayHiClickSayHiClosure(private val event: BaseUserInfoEvent) : () -> Unit {

    override fun invoke() {
        clearAccost()
    }

    private fun clearAccost() {
        event.accost = false
    }

}
