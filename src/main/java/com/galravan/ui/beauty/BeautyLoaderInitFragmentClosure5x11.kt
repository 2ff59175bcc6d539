/*
 * Clears the current makeup through the loader's makeup module, when one exists.
 */
package com.galravan.ui.beauty

internal class BeautyLoaderInitFragmentClosure5x11(
    private val loader: BeautyLoader
) :
    () -> Unit {
    override fun invoke() {
        loader.faceController.makeupModule?.clearMakeup()
    }
}
