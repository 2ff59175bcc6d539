/*
 * Turns off one-key beauty by applying AUTOBEAUTY_NULL, and does nothing while the controller's
 * beauty module is null.
 */
package com.galravan.ui.beauty

import com.galravan.beauty.module.beauty.AutoBeautyType

internal class BeautyLoaderInitFragmentClosure4x2(
    private val beautyLoader: BeautyLoader
) : () -> Unit {
    override fun invoke() {
        beautyLoader.faceController.beauty?.applyAutoBeauty(AutoBeautyType.AUTOBEAUTY_NULL)
    }
}
