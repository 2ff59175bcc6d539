/*
 * Adds a function and a property that report whether an Activity is finishing or already
 * destroyed.
 */
package app.click

import android.app.Activity

fun Activity.isDestroyedOrFinishing(): Boolean {
    return isFinishing || isDestroyed
}

val Activity.isDestroyedOrFinishing: Boolean
    @JvmName("isDestroyedOrFinishingValue")
    get() = isDestroyedOrFinishing()
