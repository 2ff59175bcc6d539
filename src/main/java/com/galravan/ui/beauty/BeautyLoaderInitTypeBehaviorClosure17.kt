/*
 * Resets the sticker auth proxy when invoked, and a null sticker module makes this a no-op.
 */
package com.galravan.ui.beauty

internal class BeautyLoaderInitTypeBehaviorClosure17(
    private val beautyLoader: BeautyLoader
) : () -> Unit {
    override fun invoke() {
        beautyLoader.faceController.stickerModule?.stickerAuthProxy2?.reset()
    }
}
