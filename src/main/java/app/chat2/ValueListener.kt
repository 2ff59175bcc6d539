/*
 * Callback for a keyed value change; value may be null.
 */
package app.chat2

interface ValueListener {
    fun onValueChanged(key: String, value: String?)
}
