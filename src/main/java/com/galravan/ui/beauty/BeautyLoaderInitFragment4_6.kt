/*
 * Clears the current makeup through the makeup module, if one exists.
 */
package com.galravan.ui.beauty

internal class BeautyLoaderInitFragment4_6(private val loader: BeautyLoader) :
    () -> Unit {
    override fun invoke() {
        loader.faceController.makeupModule?.clearMakeup()
    }
}
