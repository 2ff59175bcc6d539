/*
 * Adapts the owner's fetchLastLocation into a no-argument function that can be passed as a
 * callback.
 */
package com.obvovik.app.feature.fate

internal class FetchLocationAction(
    private val owner: TempFragment,
) : () -> Unit {

    override fun invoke() {
        owner.fetchLastLocation()
    }
}
