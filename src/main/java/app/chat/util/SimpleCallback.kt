/*
 * Declares a single no-argument callback for a plain completion signal.
 */
package app.chat.util

interface SimpleCallback {
    fun onCallback()
}
