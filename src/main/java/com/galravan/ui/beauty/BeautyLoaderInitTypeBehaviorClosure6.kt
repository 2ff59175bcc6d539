/*
 * Calls clearMakeup on the makeup module, and does nothing when that module is null.
 */
package com.galravan.ui.beauty

internal class BeautyLoaderInitTypeBehaviorClosure6(
    private val beautyLoader: BeautyLoader
) : () -> Unit {
    override fun invoke() {
        beautyLoader.faceController.makeupModule?.clearMakeup()
    }
}
