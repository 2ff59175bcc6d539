package app.state

import app.conversation.list.LastMessageMapper

object SharedStateHolder {
    @JvmField
    var state: LastMessageMapper? = null
    @JvmField
    var lastUpdate: Long = 0L
}
