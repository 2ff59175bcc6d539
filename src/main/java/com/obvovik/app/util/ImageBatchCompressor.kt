/*
 * Compresses a list of image files one after another on a coroutine and reports all compressed
 * paths together through an RxJava Single emitter; the first missing file or compression error
 * fails the whole batch.
 */
package com.obvovik.app.util

import android.text.TextUtils
import compression.QualityConstraint
import app.engine.AppResources
import id.zelory.compressor.Compressor
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import io.reactivex.SingleEmitter

object ImageBatchCompressor {

    /**
     * 依次压缩多张图片，全部完成后回调压缩后的路径
     */
    fun compressBatch(
        filePaths:List<String>,
        emitter: SingleEmitter<List<String>>
        ){
        try {
            GlobalScope.launch {
                // Output paths are kept in input order, with empty entries already dropped.
                val paths = arrayListOf<String>()
                val tempFilePaths = arrayListOf<String>();
                // Empty strings are skipped rather than failing the batch, so ["a.jpg", ""]
                // compresses only a.jpg.
                filePaths.forEach {
                    if (!TextUtils.isEmpty(it)){
                        tempFilePaths.add(it);
                    }
                }

                for (path in tempFilePaths) {
                    val file = File(path)
                    if (file.exists() && file.isFile) {
                        try {
                            val context = AppResources.getContext()
                            // Only the quality constraint applies here, so unlike the single-file
                            // source no resolution limit is set.
                            val result = Compressor.compress(context, File(path)) {
                                constraint(QualityConstraint()) // combine with compressor constraint
                            }
                            paths.add(result.path)
                        } catch (e: Exception) {
                            // The first failure ends the batch, and paths already compressed are
                            // not emitted.
                            return@launch emitter.onError(e)
                        }
                    }else{
                        // A missing file also stops the loop before any remaining entries.
                        emitter.onError(Exception("$path is not exist"))
                        return@launch
                    }
                }
                // Reached only when every non-empty path compressed, so an input with no non-empty
                // entries emits an empty list.
                emitter.onSuccess(paths);
            }
        }catch (e:Exception){
            e.printStackTrace();
            emitter.onError(e);
        }
    }
}
