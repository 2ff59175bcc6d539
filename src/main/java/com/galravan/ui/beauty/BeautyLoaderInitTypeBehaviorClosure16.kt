/*
 * Applies a sticker from a path: it logs the path, resets the sticker auth proxy, then applies a
 * face mask built from the resolved file.
 */
package com.galravan.ui.beauty

import android.util.Log

import java.io.File

internal class BeautyLoaderInitTypeBehaviorClosure16(
    private val beautyLoader: BeautyLoader
) : (String) -> Unit {
    override fun invoke(path: String) {
        Log.d("SDK_Demo", "贴纸 $path")
        // The reset runs before the new mask is applied, and both steps are skipped when
        // stickerModule is null.
        beautyLoader.faceController.stickerModule?.stickerAuthProxy2?.reset()
        val stickerModule = beautyLoader.faceController.stickerModule
        if (stickerModule != null) {
            // The raw path goes through resolvePath before it is wrapped in a File.
            stickerModule.stickerAuthProxy2.applyFaceMask(File(beautyLoader.resolvePath(path)), stickerModule)
        }
    }
}
