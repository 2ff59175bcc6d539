/*
 * Turns auto beauty off by setting AUTOBEAUTY_NULL on the beauty module, if one exists.
 */
package com.galravan.ui.beauty

import com.galravan.beauty.module.beauty.AutoBeautyType

internal class BeautyLoaderInitTypeBehaviorClosure2(
    private val beautyLoader: BeautyLoader
) : () -> Unit {
    override fun invoke() {
        beautyLoader.faceController.beauty?.setAutoBeautyType(AutoBeautyType.AUTOBEAUTY_NULL)
    }
}
