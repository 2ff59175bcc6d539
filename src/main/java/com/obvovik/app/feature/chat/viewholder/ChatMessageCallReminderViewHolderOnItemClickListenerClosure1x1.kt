/*
 * Callback that takes no arguments and does nothing.
 */
package com.obvovik.app.feature.chat.viewholder

internal object ChatMessageCallReminderViewHolderOnItemClickListenerClosure1x1 : () -> Unit {

    override fun invoke() {
        // no operation
    }
}
