/*
 * Bundles a chat intent model with a message request into one value, with equality taken from
 * both.
 */
package app.sayhi.model

import app.chat.intent.ChatIntentModel
import app.im.request2.MessageRequest

data class SayHiWrapper(@JvmField val chatIntentModel: ChatIntentModel, @JvmField val messageRequest: MessageRequest)
