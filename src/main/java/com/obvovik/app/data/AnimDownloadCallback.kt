/*
 * Bridges a download listener to an RxJava Single: status 1 marks the info ready and emits its
 * resolved file, while any other status or a null file fails the Single with a logged error.
 */
package com.obvovik.app.data

import com.android.billingclient.api.AppLog
import download.DownloadListener
import io.reactivex.SingleEmitter
import java.io.File

class AnimDownloadCallback(private val key: AnimRemoteData.AnimInfo, private val emitter: SingleEmitter<File>): DownloadListener {
    override fun onDownloadResult(status: Int) {
        if (status == 1) {
            // The entry stays in the ready map even if resolveFile then returns null.
            AnimRemoteData.readyAnimInfoMap[key.animKey] = key
            key.resolveFile()?.let { emitter.onSuccess(it) } ?: run {
                emitter.onError(Throwable("downloadAnimFile task failed: key = $key error = $status").also { 
                    AppLog.e("AnimRemoteData", it.message)
                })
            }
        } else {
            emitter.onError(Throwable("downloadAnimFile task failed: key = $key error = $status").also {
                AppLog.e("AnimRemoteData", it.message)
            })
        }
    }

    override fun onFinish() {

    }
}
