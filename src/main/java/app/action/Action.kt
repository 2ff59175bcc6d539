/*
 * Defines a one-method callback with no arguments and no result.
 */
package app.action

interface Action {
    fun invoke()
}
