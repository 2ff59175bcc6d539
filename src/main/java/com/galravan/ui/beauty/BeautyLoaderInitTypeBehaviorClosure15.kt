/*
 * Passes a float intensity straight to the lookup manager, and skips silently when the manager is
 * null.
 */
package com.galravan.ui.beauty

internal class BeautyLoaderInitTypeBehaviorClosure15(
    private val beautyLoader: BeautyLoader
) : (Float) -> Unit {
    override fun invoke(intensity: Float) {
        beautyLoader.faceController.lookupManager?.setLookupIntensity(intensity)
    }
}
