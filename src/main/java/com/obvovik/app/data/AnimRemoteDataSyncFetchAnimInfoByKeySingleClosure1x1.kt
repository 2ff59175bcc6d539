/*
 * Callback that completes a Single with a looked-up anim info, or fails it with an error naming
 * the key when the lookup yields null.
 */
package com.obvovik.app.data

import com.android.billingclient.api.AppLog
import io.reactivex.SingleEmitter

internal class AnimRemoteDataSyncFetchAnimInfoByKeySingleClosure1x1(
    private val emitter: SingleEmitter<AnimRemoteData.AnimInfo>,
    private val key: String, 
) : (AnimRemoteData.AnimInfo?) -> Unit {
    override fun invoke(animInfo: AnimRemoteData.AnimInfo?) {
        // Only null counts as failure; any non-null info succeeds.
        if (animInfo != null) {
            emitter.onSuccess(animInfo)
        } else {
            emitter.onError(Throwable("syncFetchAnimInfoByKeySingle initiated failed, key = $key"))
            AppLog.e("AnimRemoteData", "syncFetchAnimInfoByKeySingle initiated failed, key = $key")
        }
    }
}
