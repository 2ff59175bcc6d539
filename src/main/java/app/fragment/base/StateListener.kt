/*
 * Single-method callback told when a state turns active or inactive.
 */
package app.fragment.base

interface StateListener {
    fun onStateChanged(stateActive: Boolean)
}
