/*
 * Completes a Single from a nullable AnimInfo: a value becomes success, and null becomes an error
 * naming giftKey.
 */
package com.obvovik.app.data

import com.android.billingclient.api.AnalyticsLogger
import io.reactivex.SingleEmitter

internal class AnimRemoteDataInitVapAnimSingleClosure1x1(
    private val emitter: SingleEmitter<AnimRemoteData.AnimInfo>,
    private val giftKey: String?
) : (AnimRemoteData.AnimInfo?) -> Unit {
    override fun invoke(animInfo: AnimRemoteData.AnimInfo?) {
        animInfo?.also {
            emitter.onSuccess(it)
        } ?: emitter.onError(Throwable("VapAnimInfo initiated failed, key = $giftKey"))
            .also {
                AnalyticsLogger.warn("AnimRemoteData", "VapAnimInfo initiated failed, key = $giftKey")
            }
    }
}
