package app.receipt

/**
 * A read receipt the app understands: the chat (the app's chat id, not the IM vendor's session id)
 * and the time up to which the other side has read it. Built from the IM vendor's MessageReceipt
 * by androidx.camera.camera2.internal.ReadMessageTask.
 */
data class ChatReceipt(val chatId: String, val time: Long)
