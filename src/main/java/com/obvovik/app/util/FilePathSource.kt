/*
 * Wraps compression of one image file as an RxJava Single source: subscribing launches a coroutine
 * that checks the file, compresses it under a quality and a resolution constraint, and emits the
 * compressed file's path or an error.
 */
package com.obvovik.app.util

import compression.QualityConstraint
import id.zelory.compressor.constraint.ResolutionConstraint
import app.engine.AppResources
import id.zelory.compressor.Compressor
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class FilePathSource(private val filePath: String): SingleOnSubscribe<String> {

    /**
     * Pixel bounds handed to ResolutionConstraint below.
     */
    val width = 640
    val height = 640

    override fun subscribe(emitter: SingleEmitter<String>) {
        try {
            // subscribe returns right after launching, so the compression result reaches the
            // emitter later from the coroutine.
            GlobalScope.launch {
                try {
                    val file = File(filePath)
                    // A missing path or a directory fails the Single before the compressor is
                    // called.
                    if (file.exists() && file.isFile) {
                        val context = AppResources.getContext()
                        val result = Compressor.compress(context, file) {
                            constraint(QualityConstraint()) // combine with compressor constraint
                            constraint(ResolutionConstraint(width, height))
                        }
                        emitter.onSuccess(result.path)
                    }else{
                        emitter.onError(Exception("$filePath is not exist"))
                    }
                } catch (e: Exception) {
                    // Compression failures land here because exceptions thrown inside the launched
                    // coroutine never reach the outer catch.
                    emitter.onError(e)
                }
            }
        } catch (e: Exception) {
            // Only failures while starting the coroutine reach this block.
            e.printStackTrace()
            emitter.onError(e)
        }
    }
}
