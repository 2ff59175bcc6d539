/*
 * Applies a combined style in order: it clears the current makeup, runs a metadata task on
 * TaskExecutor for the style's resolved path, then sets the style and lookup intensities.
 */
package com.galravan.ui.beauty

import com.galravan.beauty.module.beauty.MakeupType
import com.galravan.ui.ext.config_type.StyleLookupType
import com.galravan.ui.ext.config_type.StyleMakeupType

import app.makeup.MakeupMetadataTask

import app.threadmonitor.TaskExecutor

internal class BeautyLoaderInitTypeBehaviorClosure5(
    private val beautyLoader: BeautyLoader
) : (StyleMakeupType, StyleLookupType) -> Unit {
    override fun invoke(styleMakeupType: StyleMakeupType, styleLookupType: StyleLookupType) {
        // Clearing comes first, so the style and LUT values set below land on a module that has
        // just been cleared.
        beautyLoader.faceController.makeupModule?.clearMakeup()
        val beautyLoader = beautyLoader
        val makeupModule = beautyLoader.faceController.makeupModule
        if (makeupModule != null) {
            TaskExecutor.execute(
                MakeupMetadataTask(makeupModule, beautyLoader.resolvePath(styleMakeupType.path))
            )
        }
        // MAKEUP_STYLE takes the makeup value and MAKEUP_LUT takes the lookup value, and each call
        // is skipped when makeupModule is null.
        beautyLoader.faceController.makeupModule?.setMakeup(MakeupType.MAKEUP_STYLE, styleMakeupType.value)
        beautyLoader.faceController.makeupModule?.setMakeup(MakeupType.MAKEUP_LUT, styleLookupType.value)
    }
}
