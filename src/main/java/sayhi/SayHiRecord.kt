package sayhi

import app.chat.intent.ChatIntentModel
import app.im.request2.MessageRequest

/** The last say-hi sent from the video match: the chat it went to and its send request. */
class SayHiRecord(val token: ChatIntentModel, val message: MessageRequest)
