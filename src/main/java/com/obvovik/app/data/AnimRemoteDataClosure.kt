package com.obvovik.app.data

import com.android.billingclient.api.AppLog
import download.DownloadListener

/**
 * Hears one animation file download started by createDownloadTask: a finished download marks the
 * info ready (fetchVapAnimInfo answers from memory), a failure is logged.
 */
internal class AnimRemoteDataClosure(
    private val animInfo: AnimRemoteData.AnimInfo,
    private val localSavePath: String,
    private val remoteUrl: String
) : DownloadListener {
    override fun onDownloadResult(status: Int) {
        if (status == 1 && AnimRemoteData.isValidFile(animInfo.resolveFile())) {
            AnimRemoteData.readyAnimInfoMap[animInfo.animKey] = animInfo
        } else {
            AppLog.e(
                "AnimRemoteData",
                "download failed: url = $remoteUrl path = $localSavePath error = $status"
            )
        }
    }

    override fun onFinish() {
    }
}
