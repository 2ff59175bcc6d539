/*
 * Receives call events: busy, enabled, visible and active flags, start and stop, room messages,
 * user sets, tokens, results, errors, readiness, level and progress.
 */
package app.call.listener

import room.RoomMessage

interface CallEventListener {
    fun setBusy(busy: Boolean)
    fun setEnabled(enabled: Boolean)
    fun setVisible(visible: Boolean)
    fun setActive(active: Boolean)

    fun onStart()
    fun onStop()

    fun onMessage(message: RoomMessage)
    fun onUsers(users: Set<String>)
    fun onToken(token: String)
    fun onResult(reason: String, code: Int)
    fun onError(error: String)
    fun onReady()
    fun setLevel(level: Int)
    fun onProgress(current: Int, total: Int)
}
