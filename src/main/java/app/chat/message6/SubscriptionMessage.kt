/*
 * Reads the subscription id from attrs once at construction and reports view type 1052.
 */
package app.chat.message6

import message.AppMessage

class SubscriptionMessage(message: AppMessage) : BaseChatMessage(message) {
    val subId: String

    init {
        subId = attrs.optString("subId")
    }

    override fun getViewType(): Int {
        return 1052
    }
}
