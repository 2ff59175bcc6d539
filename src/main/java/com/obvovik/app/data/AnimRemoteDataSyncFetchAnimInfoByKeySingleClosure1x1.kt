package com.obvovik.app.data

import com.android.billingclient.api.u1b19u1b18u1b15u1b19u1b19u1b18_2
import io.reactivex.SingleEmitter as ResultEmitter

/**
 * Bridges a nullable lookup result to a single-value emitter: null becomes an error, never a
 * success.
 */
internal class AnimRemoteDataSyncFetchAnimInfoByKeySingleClosure1x1(
    private val emitter: ResultEmitter<AnimRemoteData.AnimInfo>,
    private val key: String, 
) : (AnimRemoteData.AnimInfo?) -> Unit {
    override fun invoke(animInfo: AnimRemoteData.AnimInfo?) {
        if (animInfo != null) {
            emitter.onSuccess(animInfo)
        } else {
            // The emitter is failed before logging, so a null lookup always ends the stream with
            // an error carrying the key.
            emitter.onError(Throwable("syncFetchAnimInfoByKeySingle initiated failed, key = $key"))
            u1b19u1b18u1b15u1b19u1b19u1b18_2.ᬕᬙᬘᬕ("AnimRemoteData", "syncFetchAnimInfoByKeySingle initiated failed, key = $key")
        }
    }
}
