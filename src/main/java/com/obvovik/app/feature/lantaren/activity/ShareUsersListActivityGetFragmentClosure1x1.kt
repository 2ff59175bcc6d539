/*
 * When invoked, it casts its untyped receiver to ShareUsersListActivity and refreshes that
 * activity's toolbar title.
 */
package com.obvovik.app.feature.lantaren.activity

internal class ShareUsersListActivityGetFragmentClosure1x1(
    private val receiver: Any?
) : () -> Unit {
    override fun invoke() {
        ShareUsersListActivity.updateToolbarTitle(receiver as ShareUsersListActivity)
    }
}
