/*
 * Declares three no-argument hooks, onStart, onPause and onFinish, for implementers.
 */
package app.chat.util

interface ParseStateListener {
    fun onStart()

    fun onPause()

    fun onFinish()
}
