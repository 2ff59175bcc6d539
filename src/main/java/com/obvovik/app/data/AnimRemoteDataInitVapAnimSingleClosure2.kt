/*
 * Turns a VAP animation's info into a Single that yields its file. The type must be "vap". A local
 * file is reused when this gift key is already in the shared AnimRemoteData.animInfoMap or the
 * file's md5 matches giftHash. Otherwise the Single comes from a SingleCreate around
 * AnimDownloadHolder.
 */
package com.obvovik.app.data

import app.anim.AnimDownloadHolder
import com.android.billingclient.api.AnalyticsLogger
import com.obvovik.base.utils.extensions.md5
import io.reactivex.Single
import io.reactivex.internal.operators.single.SingleCreate
import io.reactivex.internal.operators.single.SingleJust
import java.io.File

internal class AnimRemoteDataInitVapAnimSingleClosure2 constructor(
    private val giftKey: String
) : (AnimRemoteData.AnimInfo) -> Single<out File> {

    override fun invoke(animInfo: AnimRemoteData.AnimInfo): Single<out File> {
        // A wrong type is logged and thrown directly from invoke; it is not emitted as a Single
        // error.
        if ("vap" != animInfo.animType) {
            val message = "VapAnimInfo key = $giftKey 资源类型错误: ${animInfo.animType} != vap"
            AnalyticsLogger.logError("AnimRemoteData", message)
            throw Throwable(message)
        }
        val vapAnimFile = animInfo.resolveFile()

        if (vapAnimFile != null) {
            // A local file is reused when this key was verified before or its md5 matches
            val animInfoMap = AnimRemoteData.animInfoMap
            var valid = true
            if (animInfoMap[giftKey] == null) {
                // Only an unseen key costs an md5 pass; once stored, later calls skip hashing.
                valid = vapAnimFile.md5().equals(animInfo.giftHash, false)
                if (valid) {
                    animInfoMap[giftKey] = animInfo
                }
            }
            if (valid) {
                return SingleJust(vapAnimFile)
            }
        }
        // Reached when no local file resolves or its md5 differs from giftHash.
        return SingleCreate(AnimDownloadHolder(animInfo))
    }
}
