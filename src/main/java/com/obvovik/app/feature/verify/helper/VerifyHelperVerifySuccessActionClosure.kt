/*
 * Writes each bitmap in bitmapList as a JPEG into VerifyHelper.verifyDir, then passes the paths
 * that were written to getVerifyImages and subscribes with a
 * VerifyHelperVerifySuccessActionClosure1x1x1 built from the activity and both callbacks. It runs
 * as a suspend function over a CoroutineScope and does nothing when bitmapList is null.
 */
package com.obvovik.app.feature.verify.helper

import android.app.Activity
import android.graphics.Bitmap
import android.util.Log
import io.reactivex.functions.Consumer
import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class VerifyHelperVerifySuccessActionClosure(
	val bitmapList: List<Bitmap>?,
	val activity: Activity,
	val successCall: () -> Unit,
	val failCall: () -> Unit
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		bitmapList?.also {
			val savePath = VerifyHelper.verifyDir
			// Writes every bitmap as a JPEG into the verify directory and collects the saved paths
			val filePaths = suspendCoroutine<MutableList<String>> { continuation ->
				val savedPaths: MutableList<String> = ArrayList()
				for (bm in it) {
					//保存图片的格式
					val mPhotoName = "cp_${System.currentTimeMillis()}.jpg"
					Log.d("Save Bitmap", "Save Path=$savePath")
					var isSave: String? = null
					try {
						val path = File(savePath)
						// If the directory neither exists nor can be created, isSave stays null
						// and this bitmap is skipped.
						if (path.exists() || path.mkdirs()) {
							val file = File(savePath, mPhotoName)
							val fileoutPutStream = FileOutputStream(file)
							bm.compress(Bitmap.CompressFormat.JPEG, 80, fileoutPutStream)
							fileoutPutStream.flush()
							fileoutPutStream.close()
							Log.d("Save Bitmap", "The picture is save to your phone!${file.path}")
							isSave = file.path
						}
					} catch (e: IOException) {
						e.printStackTrace()
					}
					// Only bitmaps written without an IOException add a path, so filePaths may be
					// shorter than the input or empty.
					isSave?.also {
						savedPaths.add(it)
					}
				}
				continuation.resume(savedPaths)
			}
			Log.d("FaceDetectActivity", "filePaths size:---- " + filePaths.size + "}")
			
			getVerifyImages(filePaths)
				.applySchedulers()
				.subscribe(Consumer(VerifyHelperVerifySuccessActionClosure1x1x1(activity, successCall, failCall)::invoke))
		}
	}
}
