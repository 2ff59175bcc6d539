/*
 * Callback contract an item implements: enabled check, click handling, and release.
 */
package app.callback4

interface ItemCallback {
    fun isEnabled(): Boolean

    fun onItemClick()

    fun onRelease()

}
