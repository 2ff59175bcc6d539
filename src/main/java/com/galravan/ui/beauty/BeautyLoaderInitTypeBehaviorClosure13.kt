/*
 * Replaces the active lookup: clears it, loads the one at loader.resolvePath(path), then sets its
 * intensity to value. Without a lookupManager, nothing happens.
 */
package com.galravan.ui.beauty

internal class BeautyLoaderInitTypeBehaviorClosure13(
    private val loader: BeautyLoader
) : Function2<String, Float, Unit> {
    override fun invoke(path: String, value: Float) {
        loader.faceController.lookupManager?.clearLookup()
        loader.faceController.lookupManager?.loadLookup(loader.resolvePath(path))
        loader.faceController.lookupManager?.setLookupIntensity(value)
    }
}
