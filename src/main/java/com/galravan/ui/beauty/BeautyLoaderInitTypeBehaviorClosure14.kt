/*
 * Clears the active lookup when invoked, and does nothing if no lookup manager exists.
 */
package com.galravan.ui.beauty

internal class BeautyLoaderInitTypeBehaviorClosure14(
    private val beautyLoader: BeautyLoader
) : () -> Unit {
    override fun invoke() {
        beautyLoader.faceController.lookupManager?.clearLookup()
    }
}
