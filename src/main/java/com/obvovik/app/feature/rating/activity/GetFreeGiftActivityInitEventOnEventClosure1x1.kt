/*
 * Returns true only when the path list has at least one entry.
 */
package com.obvovik.app.feature.rating.activity

internal object GetFreeGiftActivityInitEventOnEventClosure1x1 : (List<String>) -> Boolean {
    override fun invoke(paths: List<String>): Boolean = paths.isNotEmpty()
}
