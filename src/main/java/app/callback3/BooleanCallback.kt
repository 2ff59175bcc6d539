/*
 * Defines a one-method callback that receives a single Boolean result.
 */
package app.callback3

interface BooleanCallback {
    fun onResult(value: Boolean)
}
