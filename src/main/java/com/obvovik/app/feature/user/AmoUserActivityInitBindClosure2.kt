/*
 * Click handler that closes the profile screen by finishing the activity.
 */
package com.obvovik.app.feature.user

import android.view.View

internal class AmoUserActivityInitBindClosure2(
    private val activity: AmoUserActivity
): (View) -> Unit {
    override fun invoke(it: View) {
        activity.finish()
    }
}
