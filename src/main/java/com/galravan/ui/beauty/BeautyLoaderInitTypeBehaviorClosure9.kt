/*
 * Loads makeup metadata for a clicked item: if the index maps to a makeup type, it logs the type
 * name and runs a metadata task for the resolved path.
 */
package com.galravan.ui.beauty

import app.makeup.MakeupMetadataTask

import app.threadmonitor.TaskExecutor

import logging.LogUtil

import mapping.BeautyTypeMapping

internal class BeautyLoaderInitTypeBehaviorClosure9(
    private val beautyLoader: BeautyLoader
) : (Int, String) -> Unit {
    override fun invoke(index: Int, path: String) {
        // The makeup type only gates the load and names the log line; the task itself receives
        // just the module and the path.
        val makeupType = BeautyTypeMapping.makeupTypes[index]
        if (makeupType != null) {
            val beautyLoader = beautyLoader
            LogUtil.log("prepareMakeupTypeByClick add makeup ${makeupType.name}")
            val makeupModule = beautyLoader.faceController.makeupModule
            if (makeupModule != null) {
                TaskExecutor.execute(
                    MakeupMetadataTask(makeupModule, beautyLoader.resolvePath(path))
                )
            }
        }
    }
}
