/*
 * Process-wide holder for a LastMessageMapper and lastUpdate, null and 0 until assigned.
 */
package app.state

import app.conversation.list.LastMessageMapper

object SharedStateHolder {
    @JvmField
    var lastMessageMapper: LastMessageMapper? = null
    @JvmField
    var lastUpdate: Long = 0L
}
